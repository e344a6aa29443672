package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class NativeAdBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout mediaContainer;

  public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView descText, ImageView logoImage, ImageView closeButton, FrameLayout mediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.logoImage = logoImage;
    this.closeButton = closeButton;
    this.mediaContainer = mediaContainer;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, R.layout.native_ad, root, attachToRoot, component);
  }
}
