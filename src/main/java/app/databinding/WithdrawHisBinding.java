package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public abstract class WithdrawHisBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextToolbar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  public WithdrawHisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, RecyclerView recyclerView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
