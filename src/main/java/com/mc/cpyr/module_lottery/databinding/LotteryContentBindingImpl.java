/*
 * Finds the seven id-bearing views of lottery_content and fills LotteryContentBinding's fields.
 * mapBindings puts each listed id at its slot in an eight-entry array, with slot 0 holding the top
 * LinearLayout. The constructor casts each slot and schedules a first bind. With no variables or
 * expressions, binding only clears mDirtyFlags; FragmentLotteryBindingImpl invalidates and
 * executes this binding as part of its own.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import net.kandroidrz.pfpctseasy.hb.R;

public class LotteryContentBindingImpl extends LotteryContentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor; for example, pools_rv at 4
        // becomes poolsRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_tab_content1_ads, 1);
        sViewsWithIds.put(R.id.fund_pool_text, 2);
        sViewsWithIds.put(R.id.residue_degree, 3);
        sViewsWithIds.put(R.id.pools_rv, 4);
        sViewsWithIds.put(R.id.iv_gold_tower_pointer, 5);
        sViewsWithIds.put(R.id.iv_start, 6);
        sViewsWithIds.put(R.id.operation_rv, 7);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public LotteryContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 plus the ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LotteryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (ResidueDegreeView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind.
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
            // Nonzero, including the starting -1, means a bind is pending;
            // FragmentLotteryBindingImpl checks this too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views are left to the code that uses the fields.
            mDirtyFlags = 0;
        }
    }
}
