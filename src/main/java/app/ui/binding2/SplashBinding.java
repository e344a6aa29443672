package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final ImageView popupAnchor;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Object mViewModel;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView detailView, TextView summaryView, TextView progressText, LottieAnimationView progressAnimation, ImageView popupAnchor, TextView titleText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.detailView = detailView;
    this.summaryView = summaryView;
    this.progressText = progressText;
    this.progressAnimation = progressAnimation;
    this.popupAnchor = popupAnchor;
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.lf_, root, attachToRoot, component);
  }
}
