package app.walk.run.feature.signin.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public abstract class GetUpEarlyHistoryBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextToolbar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  public GetUpEarlyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }
}
