package app.chat.home.popularity.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class PopularityBinding extends ViewsOnlyBinding {
  @NonNull
  public final Button rewardButton;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animView;

  public PopularityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button rewardButton, ImageView rewardIcon, TextView countText, TextView ratioText, ImageView back, com.airbnb.lottie.LottieAnimationView animView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardButton = rewardButton;
    this.rewardIcon = rewardIcon;
    this.countText = countText;
    this.ratioText = ratioText;
    this.back = back;
    this.animView = animView;
  }
}
