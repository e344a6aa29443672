package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class NewsEmptyBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView emptyView;

  public NewsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
