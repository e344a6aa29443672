/*
 * Abstract binding that exposes one FrameLayout, container, set once by the constructor from the
 * subclass's view lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public OverlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
