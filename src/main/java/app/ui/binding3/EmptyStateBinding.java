/*
 * Binds an empty-state layout. A static map gives each child view id a slot index. The constructor
 * looks those views up once through mapBindings and hands them to BindingBase. No variables or
 * observable fields feed the binding, so its only state is a dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public class EmptyStateBinding extends BindingBase {
  /**
   * Maps view ids to slots 1 to 5 of the array that mapBindings fills; the 6 passed to mapBindings
   * is one more than the highest slot, which leaves slot 0 for the root.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.gwt, 1);
    sparseIntArray.put(R.id.emptyIv, 2);
    sparseIntArray.put(R.id.emptyContent, 3);
    sparseIntArray.put(R.id.emptyBtn, 4);
    sparseIntArray.put(R.id.e0, 5);
  }
  
  /**
   * Starts at -1 so every bit reads as dirty; the constructor's invalidateAll then sets it to 1,
   * and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout mboundView0;
  
  public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  
  // Receives the views found by mapBindings: the root at 0, the others at their viewIdMap index
  private EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton)bindings[4], (AppCompatTextView)bindings[3], (Group)bindings[5], (AppCompatImageView)bindings[2], (ProgressBar)bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    // The root's tag is cleared after lookup, and setRootTag then links the root view to this
    // binding.
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      long l = this.mDirtyFlags;
      if (l != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
