package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class PopupAdBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout topAdContainer;

  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final ImageView closeButton;

  public PopupAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout topAdContainer, FrameLayout bottomAdContainer, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAdContainer = topAdContainer;
    this.bottomAdContainer = bottomAdContainer;
    this.closeButton = closeButton;
  }

  @NonNull
  public static PopupAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAdBinding>inflateInternal(inflater, R.layout.popup_ad_fragment, root, attachToRoot, component);
  }
}
