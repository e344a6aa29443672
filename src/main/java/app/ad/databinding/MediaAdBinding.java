package app.ad.databinding;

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

public abstract class MediaAdBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final FrameLayout mediaContainer;

  public MediaAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView, FrameLayout mediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.mediaContainer = mediaContainer;
  }

  @NonNull
  public static MediaAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaAdBinding>inflateInternal(inflater, R.layout.media_ad, root, attachToRoot, component);
  }
}
