package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView playButton;

  @Bindable
  protected Object mViewModel;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView percentText, LottieAnimationView animation, ImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.percentText = percentText;
    this.animation = animation;
    this.playButton = playButton;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }
}
