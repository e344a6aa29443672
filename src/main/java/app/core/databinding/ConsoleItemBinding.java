/*
 * Base binding for the console_item layout: it holds one bindable item variable and inflates the
 * layout through data binding. Subclasses supply setItem, and the short inflate form uses the
 * default binding component.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class ConsoleItemBinding extends ViewDataBinding {
  /**
   * Holds whatever was last passed to setItem; this class only reads it back.
   */
  @Bindable
  protected Object mItem;

  public ConsoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ConsoleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsoleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates console_item and has the data binding runtime build the binding for
    // its root.
    return ViewDataBinding.<ConsoleItemBinding>inflateInternal(inflater, R.layout.console_item, root, attachToRoot, component);
  }
}
