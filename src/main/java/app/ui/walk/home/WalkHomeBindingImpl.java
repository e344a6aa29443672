/*
 * Binds the walk home section, which has no variables or expressions, by locating its 35 views and
 * tracking one dirty bit. The public constructor has mapBindings walk the root view and fill the
 * bindings array from the id table. The private constructor casts each slot into the base class
 * fields, clears the root tag and invalidates. invalidateAll schedules a pass, executeBindings
 * clears the flag, and hasPendingBindings reads it in between, with every flag access under the
 * instance lock.
 */
package app.ui.walk.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.kandroidrz.pfpctseasy.hb.R;

public class WalkHomeBindingImpl extends WalkHomeBinding  {

    /**
     * Maps each listed view id to a slot from 1 to 34; slot 0 is the root, found through its tag,
     * so it has no entry. For example R.id.i8y takes slot 24, which ends up as ivIcon.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_z, 1);
        sViewsWithIds.put(R.id.vrn, 2);
        sViewsWithIds.put(R.id.jr2, 3);
        sViewsWithIds.put(R.id.z5, 4);
        sViewsWithIds.put(R.id.ea5, 5);
        sViewsWithIds.put(R.id.fz5, 6);
        sViewsWithIds.put(R.id.xhz, 7);
        sViewsWithIds.put(R.id.qdl, 8);
        sViewsWithIds.put(R.id.h1d, 9);
        sViewsWithIds.put(R.id.ap_, 10);
        sViewsWithIds.put(R.id.x42, 11);
        sViewsWithIds.put(R.id.guq, 12);
        sViewsWithIds.put(R.id.k2c, 13);
        sViewsWithIds.put(R.id.mgw, 14);
        sViewsWithIds.put(R.id.jwr, 15);
        sViewsWithIds.put(R.id.m5q, 16);
        sViewsWithIds.put(R.id.eg8, 17);
        sViewsWithIds.put(R.id.hgi, 18);
        sViewsWithIds.put(R.id.tv_walk_water_title, 19);
        sViewsWithIds.put(R.id.tv_walk_water_tip, 20);
        sViewsWithIds.put(R.id.blj, 21);
        sViewsWithIds.put(R.id.tv_walk_run_title, 22);
        sViewsWithIds.put(R.id.tv_walk_run_tip, 23);
        sViewsWithIds.put(R.id.i8y, 24);
        sViewsWithIds.put(R.id.tv_walk_getup_title, 25);
        sViewsWithIds.put(R.id.tv_walk_getup_tip, 26);
        sViewsWithIds.put(R.id.jec, 27);
        sViewsWithIds.put(R.id.tv_walk_sleep_title, 28);
        sViewsWithIds.put(R.id.tv_walk_sleep_tip, 29);
        sViewsWithIds.put(R.id.vip, 30);
        sViewsWithIds.put(R.id.c1s, 31);
        sViewsWithIds.put(R.id.d0z, 32);
        sViewsWithIds.put(R.id.r11, 33);
        sViewsWithIds.put(R.id.qlf, 34);
    }

    public WalkHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 35 as the slot count, one more than the highest slot in the table, so slot 34
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class, or a ClassCastException is thrown when the
     * binding is built. Slot 0, the root, becomes rlRoot, and slot 2 becomes arcProgress.
     */
    private WalkHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.mc.cpyr.running.common.widgets.WalkArcProgressView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is the one slot found by tag rather than by id, so its tag is cleared here.
        this.rlRoot.setTag(null);

        setRootTag(root);
        // The field initializer has set every bit before this body runs; invalidateAll narrows
        // that to 0x1, and hasPendingBindings returns true until the first pass.
        invalidateAll();
    }

    /**
     * Replaces any bits with 0x1 under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it never
     * sees a half-written long.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions, so a pass just clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
