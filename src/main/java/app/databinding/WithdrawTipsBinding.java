package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class WithdrawTipsBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final ImageView closeButton;

  public WithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemMoney, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoney = itemMoney;
    this.closeButton = closeButton;
  }

  @NonNull
  public static WithdrawTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawTipsBinding>inflateInternal(inflater, R.layout.run_mine_withdraw_tips_dialog, root, attachToRoot, component);
  }
}
