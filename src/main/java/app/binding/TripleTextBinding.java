/*
 * Concrete binding for the three-text layout: a static table maps three view ids to slots,
 * mapBindings collects the views into a four-element array, and the private constructor casts each
 * slot to its field. With no variables, a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public class TripleTextBinding extends BaseTripleTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is not listed; mapBindings fills it from the view tagged for binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.qrw, 1);
    sViewsWithIds.put(R.id.mri, 2);
    sViewsWithIds.put(R.id.d3t, 3);
  }

  public TripleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reversed against field order: slot 3 (R.id.d3t) becomes firstText and slot 1
    // (R.id.qrw) becomes thirdText.
    super(bindingComponent, root, 0
        , (FontScaleTextView) bindings[3]
        , (FontScaleTextView) bindings[2]
        , (FontScaleTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tag mapBindings relied on, then links this binding to root and schedules the
    // first rebind.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 replaces the all-ones starting value when the constructor calls this.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set without storing it, as nothing is bound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
