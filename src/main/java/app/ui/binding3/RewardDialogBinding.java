package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class RewardDialogBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout rewardButton;

  @NonNull
  public final LinearLayout amountPanel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView rewardButtonText;

  public RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, FrameLayout adContainer, FrameLayout rewardButton, LinearLayout amountPanel, TextView amountText, TextView rewardText, TextView rewardButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.adContainer = adContainer;
    this.rewardButton = rewardButton;
    this.amountPanel = amountPanel;
    this.amountText = amountText;
    this.rewardText = rewardText;
    this.rewardButtonText = rewardButtonText;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardDialogBinding>inflateInternal(inflater, R.layout.reward_popup, root, attachToRoot, component);
  }
}
