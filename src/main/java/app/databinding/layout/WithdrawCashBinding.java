package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class WithdrawCashBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CashProgressLayout cashProgress;

  public WithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cashText, TextView tipText, TextView confirmButton, TextView withdrawButton, ImageView closeButton, CashProgressLayout cashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashText = cashText;
    this.tipText = tipText;
    this.confirmButton = confirmButton;
    this.withdrawButton = withdrawButton;
    this.closeButton = closeButton;
    this.cashProgress = cashProgress;
  }

  @NonNull
  public static WithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WithdrawCashBinding>inflateInternal(inflater, R.layout.cornucopia_withdraw_cash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
