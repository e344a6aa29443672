/*
 * Concrete binding for the title layout. mapBindings returns four slots: slot 0 is the root, and
 * slots 1 to 3 hold the views whose ids are listed in VIEW_IDS. Without variables or observed
 * fields, the dirty flag is the only state. invalidateAll sets that flag and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.kandroidrz.pfpctseasy.hb.R;

public class TitleBindingImpl extends TitleBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus indexes 1 to 3 from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the title, slot 2 the icon, slot 1 the subtitle and slot 0 the root layout.
        super(bindingComponent, root, 0
                , (FontScaleTextView) bindings[3]
                , (ImageView) bindings[2]
                , (FontScaleTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        // Clears the tag that layout processing left on the root, freeing the view tag.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled.
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.qrw, 1);
        VIEW_IDS.put(R.id.vx6, 2);
        VIEW_IDS.put(R.id.d3t, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although no variable is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
