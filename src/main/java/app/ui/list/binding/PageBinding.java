package app.ui.list.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class PageBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View dividerView;

  public PageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countView, TextView labelView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.labelView = labelView;
    this.dividerView = dividerView;
  }
}
