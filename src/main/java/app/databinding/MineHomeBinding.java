package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class MineHomeBinding extends ViewsOnlyBinding {
  @NonNull
  public final Button mine5MoneyWithdrawBtn;

  @NonNull
  public final FrameLayout mine5MoneyLyt;

  @NonNull
  public final ImageView mine5MoneyFinger;

  public MineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mine5MoneyWithdrawBtn, FrameLayout mine5MoneyLyt, ImageView mine5MoneyFinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mine5MoneyWithdrawBtn = mine5MoneyWithdrawBtn;
    this.mine5MoneyLyt = mine5MoneyLyt;
    this.mine5MoneyFinger = mine5MoneyFinger;
  }
}
