/*
 * Binds a layout that includes run_mine_layout_home and forwards each lifecycle step to that
 * included binding. mapBindings builds the include's binding into slot 1, and the constructor
 * registers it as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on mineInc.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.databinding.MineHomeBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public class MineBindingImpl extends MineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    // Two slots: the root at 0 and the include at 1. setIncludes records that the include sits
    // directly under slot 0, uses run_mine_layout_home and is stored at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"run_mine_layout_home"},
        new int[] {1},
        new int[] {R.layout.run_mine_layout_home});
    VIEW_IDS = new SparseIntArray();
  }

  public MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, VIEW_IDS));
  }

  private MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MineHomeBinding) bindings[1]);
    // Marks mineInc as a child of this binding, so rebind requests from mineInc are routed through
    // this binding.
    setContainedBinding(this.mineInc);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Invalidating the include here means a full refresh of the outer layout also rebinds the
    // inner one.
    mineInc.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The outer binding counts as pending while the include still has work, even after its own
    // flags are cleared.
    if (mineInc.hasPendingBindings()) {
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
    // Forwarded so the include observes the same lifecycle owner as the outer binding.
    mineInc.setLifecycleOwner(lifecycleOwner);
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
    // Runs the include's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(mineInc);
  }
}
