/*
 * Exposes the wallet layout's inner ConstraintLayout, name text and UserWalletView as final
 * fields, filled once by WalletBinding's constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalletBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final AppCompatTextView nameText;
  
  @NonNull
  public final UserWalletView walletView;
  
  /**
   * The parameter order (inset view, layout, name, wallet) must match the casts in WalletBinding,
   * since slots are mapped by position.
   */
  public WalletBindingBase(Object bindingComponent, View root, int localFieldCount, AutoInsetView insetView, ConstraintLayout rootLayout, AppCompatTextView nameText, UserWalletView walletView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.walletView = walletView;
  }
}
