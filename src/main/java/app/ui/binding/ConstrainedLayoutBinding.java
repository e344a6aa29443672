/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding one ImageView, which is
 * found by id and passed to the base class. It binds no expressions. setVariable accepts only id 3
 * and discards the value, and executeBindings just clears the dirty flags. Rebinding therefore
 * changes nothing on screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model3.Placeholder;

import net.kandroidrz.pfpctseasy.hb.R;

public class ConstrainedLayoutBinding extends ViewBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds bit flags for pending work. -1 marks everything dirty until the constructor's
     * invalidateAll sets it to 2, and executeBindings resets it to 0.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // The image view's id maps to slot 1 of the bindings array; slot 0 holds the root, read
        // back below as mboundView0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.d10, 1);
        sViewsWithIds = sparseIntArray;
    }

    public ConstrainedLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 2 sizes the bindings array for the root and the single image view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private ConstrainedLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the view so it can
        // be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding, androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only dirty bit this class sets; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding, androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Returning false for any other id tells the caller the variable does not belong to this
        // layout. For id 3 the value is cast, so a non-Placeholder throws ClassCastException, but
        // it is not stored.
        if (3 != i2) {
            return false;
        }
        Placeholder state = (Placeholder) obj;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding, androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
