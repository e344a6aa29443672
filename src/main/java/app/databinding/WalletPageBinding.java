/*
 * Abstract binding base for a page that nests a second binding, contentBinding, and exposes the
 * root layout, a scroll view and a wallet view as fields. A subclass supplies the views and the
 * nested binding and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.turntable.viewmodel.TurntableViewModel;
import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalletPageBinding extends ViewDataBinding {

  /**
   * Fixed at 0 by the static initializer.
   */
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final LotteryResultBinding contentBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final UserWalletView walletView;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * back, statusBar and toolbar are accepted but not stored.
   */
  public WalletPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, LotteryResultBinding contentBinding, RelativeLayout rootLayout,
      AutoInsetView statusBar, NestedScrollView scrollView, RelativeLayout toolbar,
      UserWalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.walletView = walletView;
  }

  public abstract void setViewModel(@Nullable TurntableViewModel viewModel);
}
