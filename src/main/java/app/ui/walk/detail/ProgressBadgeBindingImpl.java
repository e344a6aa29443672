/*
 * Binds a small badge layout with no bound variables: the constructor maps the seven views, then
 * invalidates so the first executeBindings paints the badge text's background. mDirtyFlags,
 * guarded by the instance lock, is the only state linking invalidation to binding.
 */
package app.ui.walk.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;


import net.kandroidrz.pfpctseasy.hb.R;

public class ProgressBadgeBindingImpl extends ProgressBadgeBinding  {


    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array. Slots 0 and 1 (container and badge
        // text) are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ct0, 2);
        sViewsWithIds.put(R.id.wah, 3);
        sViewsWithIds.put(R.id.m3t, 4);
        sViewsWithIds.put(R.id.lee, 5);
        sViewsWithIds.put(R.id.fme, 6);
    }

    public ProgressBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProgressBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clContainer.setTag(null);
        this.tvBadge.setTag(null);

        setRootTag(root);
        // Sets bit 0 so the pending bind draws the background once.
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
                // No variables exist, so every id is accepted and ignored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidation made during binding stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // builds the badge's rectangle shape drawable after an invalidation
        if ((dirtyFlags & 0x1L) != 0) {
            DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
            builder.cornerRadii(10.0F, 10.0F, 0.0F, 10.0F);
            builder.solidColor("#ED3D10");
            tvBadge.setBackground(builder.build());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
