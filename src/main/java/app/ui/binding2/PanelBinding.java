/*
 * Binds a panel layout that has no variables. A static id table tells mapBindings which array slot
 * each child view goes in, and the mapped array feeds the base constructor. mDirtyFlags records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, while executeBindings
 * only clears it, so no view values are written.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public class PanelBinding extends AbstractPanelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is 1 once construction finishes; 0 means nothing is pending. It is only
     * read and written inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Maps six child view ids to slots 1 to 6; slot 0 is left for the root, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anh, 1);
        sViewsWithIds.put(R.id.r_z, 2);
        sViewsWithIds.put(R.id.yhk, 3);
        sViewsWithIds.put(R.id.tao, 4);
        sViewsWithIds.put(R.id.jr4, 5);
        sViewsWithIds.put(R.id.nnh, 6);
    }

    public PanelBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View v) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 7, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private PanelBinding(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes rootLayout; the other slots are cast and
        // passed in the order the base expects, for example slot 6 as the Button.
        super(dataBindingComponent, v, 0, (TextView) bindings[1], (Button) bindings[6], (TextView) bindings[5], (ImageView) bindings[3], (LinearLayoutCompat) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every variable id, so no variable is ever reported as unhandled.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
