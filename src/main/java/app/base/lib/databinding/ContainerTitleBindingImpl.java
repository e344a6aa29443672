/*
 * Concrete binding for container_title that nests the app bar binding from an include. It forwards
 * lifecycle, invalidation, pending checks and execution to that nested binding. The parent's dirty
 * flag and the child's state are kept separately, so each of these calls handles both.
 */
package app.base.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.base.lib.databinding.AppBarBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public class ContainerTitleBindingImpl extends ContainerTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    // Three slots in all; the include entry at index 0 places the app_bar binding into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"app_bar"},
        new int[] {1},
        new int[] {R.layout.app_bar});
    VIEW_IDS = new SparseIntArray();
    // The content container takes slot 2, after the included app bar.
    VIEW_IDS.put(R.id.content_container, 2);
  }

  public ContainerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing sIncludes makes mapBindings build the app bar's own binding for slot 1 instead of a
    // plain view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
  }

  private ContainerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarBinding) bindings[1]
        , (FrameLayout) bindings[2]);
    // Registers appBar as a contained binding of this one, so the app bar's rebind requests go
    // through this parent.
    setContainedBinding(this.appBar);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Invalidating the parent also invalidates the included app bar, so both are marked dirty
    // together.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the app bar counts as pending here even when this binding's own flag is
    // clear.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down, so the included binding follows the same lifecycle.
    appBar.setLifecycleOwner(lifecycleOwner);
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
    // Runs the app bar's bindings after this binding clears its own flag, since it has none of its
    // own to apply.
    executeBindingsOn(appBar);
  }
}
