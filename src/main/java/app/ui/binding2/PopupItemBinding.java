/*
 * Binds a popup item layout that has no variables, in the same shape as the panel binding. A
 * static id table fixes each child's slot for mapBindings, and the mapped array is cast and handed
 * to PopupBindingBase. A dirty flag marks pending rebinds, but executeBindings only clears it, so
 * no view values are written here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.popup.view.IconImageView;

import net.kandroidrz.pfpctseasy.hb.R;

public class PopupItemBinding extends PopupBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids take slots 1 to 7 and slot 0 is the root, which gives the 8 passed to
        // mapBindings; editing this table means changing that count and the casts below.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.bfy, 2);
        sViewsWithIds.put(R.id.uoo, 3);
        sViewsWithIds.put(R.id.i0b, 4);
        sViewsWithIds.put(R.id.ynn, 5);
        sViewsWithIds.put(R.id.uqe, 6);
        sViewsWithIds.put(R.id.u1b, 7);
    }

    public PopupItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View v) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 8, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private PopupItemBinding(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
        // Each slot is cast to the type the base constructor takes, for example slot 1
        // (content_layout) as a CardView and slot 2 as an IconImageView; a layout whose view in a
        // slot has another type fails here with ClassCastException.
        super(dataBindingComponent, v, 0, (FrameLayout) bindings[6], (FrameLayout) bindings[5], (CardView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[7], (IconImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared and setRootTag then ties this binding to the root view, before
        // invalidateAll schedules the first pass.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field changes are ignored and none is reported as handled.
        return false;
    }
}
