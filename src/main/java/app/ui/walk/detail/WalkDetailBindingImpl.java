/*
 * Binds the walk detail layout, which has no variables or expressions, so its work is finding
 * views and tracking a single dirty bit. mapBindings fills a 25-slot array using the id table, and
 * the private constructor casts each slot into the base class. invalidateAll and executeBindings
 * set and clear the dirty bit under the instance lock, so hasPendingBindings can report whether a
 * rebind is still due.
 */
package app.ui.walk.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.kandroidrz.pfpctseasy.hb.R;

public class WalkDetailBindingImpl extends WalkDetailBinding  {


    /**
     * Assigns each listed view id a fixed slot from 1 to 24; slot 0 is the root, found by its tag.
     * For example R.id.xta takes slot 24, which the constructor passes on as tvTitle.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_z, 1);
        sViewsWithIds.put(R.id.epl, 2);
        sViewsWithIds.put(R.id.vrn, 3);
        sViewsWithIds.put(R.id.jr2, 4);
        sViewsWithIds.put(R.id.jx9, 5);
        sViewsWithIds.put(R.id.xm8, 6);
        sViewsWithIds.put(R.id.z5, 7);
        sViewsWithIds.put(R.id.ea5, 8);
        sViewsWithIds.put(R.id.aax, 9);
        sViewsWithIds.put(R.id.xhz, 10);
        sViewsWithIds.put(R.id.qdl, 11);
        sViewsWithIds.put(R.id.sd5, 12);
        sViewsWithIds.put(R.id.pdb, 13);
        sViewsWithIds.put(R.id.n_u, 14);
        sViewsWithIds.put(R.id.qjm, 15);
        sViewsWithIds.put(R.id.wmt, 16);
        sViewsWithIds.put(R.id.thx, 17);
        sViewsWithIds.put(R.id.psl, 18);
        sViewsWithIds.put(R.id.uox, 19);
        sViewsWithIds.put(R.id.xuv, 20);
        sViewsWithIds.put(R.id.il5, 21);
        sViewsWithIds.put(R.id.m9e, 22);
        sViewsWithIds.put(R.id.uqr, 23);
        sViewsWithIds.put(R.id.xta, 24);
    }

    public WalkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * The base class argument order decides which slot becomes which field; rlRoot, for instance,
     * is slot 0. A view whose class differs from its cast throws ClassCastException here, while
     * the binding is built.
     */
    private WalkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.mc.cpyr.running.common.widgets.WalkArcProgressView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the root's binding tag once the root has been located.
        this.rlRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a rebind; the constructor calls it, so
     * hasPendingBindings reports true until the first executeBindings pass.
     */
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

    /**
     * Stores nothing and reports any variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply, so a pass only clears the flags, which makes hasPendingBindings
     * return false again.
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
