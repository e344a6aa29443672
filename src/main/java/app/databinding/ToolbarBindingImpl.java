/*
 * Maps an inflated view tree into five slots, hands four of them to a base class that keeps none,
 * and holds the root ConstraintLayout itself. Its dirty flag is set on construction and cleared by
 * executeBindings, which applies nothing else, so binding never changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.kandroidrz.pfpctseasy.hb.R;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 4; slot 0 becomes mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rze, 1);
        sViewsWithIds.put(R.id.d6r, 2);
        sViewsWithIds.put(R.id.sc, 3);
        sViewsWithIds.put(R.id.pe1, 4);
    }

    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base constructor's parameter order, bindings[4] goes to canUse, bindings[3] to
        // finish, bindings[2] to finishImg and bindings[1] to im1.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
