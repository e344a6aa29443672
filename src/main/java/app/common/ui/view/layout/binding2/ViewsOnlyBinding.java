package app.common.ui.view.layout.binding2;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// the base of the hand-written bindings that hold their layout's views but bind no variable: pending until the
// first rebind, which has nothing to set
public abstract class ViewsOnlyBinding extends ViewDataBinding {
  public long mDirtyFlags = -1L;

  protected ViewsOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
