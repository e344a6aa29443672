/*
 * Base for the hn5 item binding, which holds no view references, only a bindable item of any type
 * that subclasses set through setItem.
 */
package app.lifecycle.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeItemBinding extends ViewDataBinding {
  @Bindable
  protected Object mItem;

  public WelcomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }
}
