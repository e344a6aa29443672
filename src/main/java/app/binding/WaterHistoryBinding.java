package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public abstract class WaterHistoryBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public WaterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
