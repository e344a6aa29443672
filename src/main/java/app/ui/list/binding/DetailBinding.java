package app.ui.list.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView dateView;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountView, TextView descView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.descView = descView;
    this.dateView = dateView;
  }
}
