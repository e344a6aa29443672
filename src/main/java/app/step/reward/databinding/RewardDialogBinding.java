package app.step.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class RewardDialogBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView doubleAmountText;

  @NonNull
  public final Button showAdButton;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final FrameLayout adContainer;

  public RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView doubleAmountText, Button showAdButton, TextView dismissButton, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.doubleAmountText = doubleAmountText;
    this.showAdButton = showAdButton;
    this.dismissButton = dismissButton;
    this.adContainer = adContainer;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardDialogBinding>inflateInternal(inflater, R.layout.step_reward_dialog, root, attachToRoot, component);
  }
}
