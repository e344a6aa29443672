package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class WithdrawTimeTipsBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout flCashoutTipAdLayout;

  @NonNull
  public final Button showAdButton;

  @NonNull
  public final ImageView closeTopButton;

  @NonNull
  public final TextView closeBottomButton;

  public WithdrawTimeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCashoutTipAdLayout, Button showAdButton, ImageView closeTopButton, TextView closeBottomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCashoutTipAdLayout = flCashoutTipAdLayout;
    this.showAdButton = showAdButton;
    this.closeTopButton = closeTopButton;
    this.closeBottomButton = closeBottomButton;
  }

  @NonNull
  public static WithdrawTimeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawTimeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawTimeTipsBinding>inflateInternal(inflater, R.layout.run_mine_withdraw_time_tips_dialog, root, attachToRoot, component);
  }
}
