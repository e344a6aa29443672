package app.ad.databinding;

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
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class FullAdBinding extends ViewsOnlyBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView closeView;

  public FullAdBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, ImageView logoView, TextView titleView, TextView descView, ImageView iconView, FrameLayout mediaContainer, ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.logoView = logoView;
    this.titleView = titleView;
    this.descView = descView;
    this.iconView = iconView;
    this.mediaContainer = mediaContainer;
    this.closeView = closeView;
  }

  @NonNull
  public static FullAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullAdBinding>inflateInternal(inflater, R.layout.full_ad, root, attachToRoot, component);
  }
}
