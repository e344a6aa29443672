/*
 * Maps an already inflated view tree into twelve slots, casts each slot to its view type for the
 * base class, keeps the root ConstraintLayout itself, and then marks itself dirty. It tracks no
 * observed fields and executeBindings applies nothing, so a rebind only clears the dirty flag and
 * never touches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import net.kandroidrz.pfpctseasy.hb.R;

public class LotteryResultBindingImpl extends LotteryResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these ids fill slots 1 to 11, and
        // slot 0, which has no entry here, is cast to the ConstraintLayout kept in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re2, 1);
        sViewsWithIds.put(R.id.xb4, 2);
        sViewsWithIds.put(R.id.x41, 3);
        sViewsWithIds.put(R.id.g6y, 4);
        sViewsWithIds.put(R.id.g7e, 5);
        sViewsWithIds.put(R.id.rze, 6);
        sViewsWithIds.put(R.id.d6r, 7);
        sViewsWithIds.put(R.id.sf4, 8);
        sViewsWithIds.put(R.id.sc, 9);
        sViewsWithIds.put(R.id.pe1, 10);
        sViewsWithIds.put(R.id.rzq, 11);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    public LotteryResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover index 0 plus the eleven ids above; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LotteryResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the id map; for example bindings[5], the view with id g7e, becomes
        // smallCion, which the base class stores as loadingAnimation.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[10]
            , (FrameLayout) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[8]
            , (LottieAnimationView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (ResidueDegreeView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind as soon as the binding exists.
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
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does; nothing else is applied.
            mDirtyFlags = 0;
        }
    }
}
