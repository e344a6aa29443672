package app.step.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class StepRewardBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView stepCountText;

  @NonNull
  public final ProgressBar stepProgress;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button signButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout rewardCell1;

  @NonNull
  public final FrameLayout rewardCell2;

  @NonNull
  public final FrameLayout rewardCell3;

  @NonNull
  public final FrameLayout rewardCell4;

  @NonNull
  public final FrameLayout rewardCell5;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  public StepRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stepCountText, ProgressBar stepProgress, Button finishButton, Button signButton, FrameLayout adContainer, FrameLayout rewardCell1, FrameLayout rewardCell2, FrameLayout rewardCell3, FrameLayout rewardCell4, FrameLayout rewardCell5, LottieAnimationView firstAnimation, LottieAnimationView secondAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepCountText = stepCountText;
    this.stepProgress = stepProgress;
    this.finishButton = finishButton;
    this.signButton = signButton;
    this.adContainer = adContainer;
    this.rewardCell1 = rewardCell1;
    this.rewardCell2 = rewardCell2;
    this.rewardCell3 = rewardCell3;
    this.rewardCell4 = rewardCell4;
    this.rewardCell5 = rewardCell5;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
  }

  @NonNull
  public static StepRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepRewardBinding>inflateInternal(inflater, R.layout.step_reward, root, attachToRoot, component);
  }
}
