package app.databinding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class WalletBinding extends ViewsOnlyBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView balance;

  public WalletBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView goldText, TextView balance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goldText = goldText;
    this.balance = balance;
  }
}
