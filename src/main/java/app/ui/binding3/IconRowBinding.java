/*
 * Binds a row layout that holds an icon and two text views. viewIdMap assigns the slots, and the
 * constructor resolves them with mapBindings and passes them to IconRowBindingBase. The binding
 * has no variables, so it keeps only a dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public class IconRowBinding extends IconRowBindingBase {
  /**
   * Slots 1 to 3 hold the image and the two text views; mapBindings is asked for 4 slots so the
   * root ConstraintLayout can take slot 0.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.pyx, 1);
    sparseIntArray.put(R.id.rad, 2);
    sparseIntArray.put(R.id.m7g, 3);
  }
  
  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets it to 1;
   * hasPendingBindings stays true until executeBindings writes 0.
   */
  public long mDirtyFlags = -1L;
  
  public IconRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  
  // Receives the views found by mapBindings: the root at 0, the others at their viewIdMap index
  private IconRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
    this.rootLayout.setTag(null);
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
    // Returns true for any id and stores nothing; no field here holds a variable.
    return true;
  }
}
