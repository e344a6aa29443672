package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class FeedEmptyBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView retry;

  public FeedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView view, TextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.retry = retry;
  }
}
