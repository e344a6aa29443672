/*
 * Abstract binding with one bindable MessageItem variable. Subclasses implement setItem, and
 * getItem returns the last stored value, which is null until one is set.
 */
package app.chat.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.view.binding.MessageItem;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @Bindable
  protected MessageItem mItem;

  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }
}
