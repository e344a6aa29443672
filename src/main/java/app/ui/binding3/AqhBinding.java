/*
 * Binds a layout whose only tracked view is its FrameLayout root; VIEW_IDS stays empty and no
 * child fields are exposed. It extends ViewDataBinding directly. Its methods only manage the dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public class AqhBinding extends ViewDataBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
  }

  public AqhBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 holds just the root; with VIEW_IDS empty, no child id is matched.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEW_IDS));
  }

  private AqhBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, which is why onFieldChange never has anything to handle.
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
