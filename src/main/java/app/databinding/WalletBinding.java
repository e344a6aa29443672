package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.vellafen.baselib.view.state.StateLayout;

public abstract class WalletBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextToolbar titleBar;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView redTicketText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final TextView linkButton;

  public WalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, StateLayout stateLayout, TextView redTicketText, TextView balanceText, RecyclerView recyclerView, FrameLayout overlayContainer, Button withdrawButton, TextView linkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.stateLayout = stateLayout;
    this.redTicketText = redTicketText;
    this.balanceText = balanceText;
    this.recyclerView = recyclerView;
    this.overlayContainer = overlayContainer;
    this.withdrawButton = withdrawButton;
    this.linkButton = linkButton;
  }
}
