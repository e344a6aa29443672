package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class GuideBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View popup;

  @NonNull
  public final ImageView playButton;

  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, View popup, ImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.popup = popup;
    this.playButton = playButton;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, R.layout.lock_guide, root, attachToRoot, component);
  }
}
