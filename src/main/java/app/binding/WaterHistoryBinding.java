/*
 * Abstract binding holding a TextToolbar and a RecyclerView, both set once by the constructor; the
 * concrete subclass finds them in the inflated view tree and passes them in.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public abstract class WaterHistoryBinding extends ViewDataBinding {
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
