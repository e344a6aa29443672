/*
 * Typed holder for a layout whose only exposed view is a toolbar. It stores the view given by the
 * concrete binding and has no inflate factories of its own.
 */
package app.base.lib.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
