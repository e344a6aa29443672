/*
 * Finds the layout's views and fills the fields of RunMineLayoutHomeBinding. The public
 * constructor calls mapBindings, which walks the view tree and stores each view whose id appears
 * in sViewsWithIds at the slot given there. The private constructor then casts each slot to its
 * field, with slot 0 kept as the top LinearLayout. mDirtyFlags records whether a bind is pending;
 * with no variables, executeBindings only clears it.
 */
package com.cc.bb.module_mine.databinding;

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

import net.kandroidrz.pfpctseasy.hb.R;

public class RunMineLayoutHomeBindingImpl extends RunMineLayoutHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 12; slot 0 is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_withdraw_list, 1);
        sViewsWithIds.put(R.id.mine5_money_tips, 2);
        sViewsWithIds.put(R.id.withdraw_btn, 3);
        sViewsWithIds.put(R.id.mine_new_user_lyt, 4);
        sViewsWithIds.put(R.id.mine_new_user_finger, 5);
        sViewsWithIds.put(R.id.mine5_money_finger, 6);
        sViewsWithIds.put(R.id.mine5_money_lyt, 7);
        sViewsWithIds.put(R.id.mine5_money_withdraw_btn, 8);
        sViewsWithIds.put(R.id.step_next_btn, 9);
        sViewsWithIds.put(R.id.video_btn, 10);
        sViewsWithIds.put(R.id.wechat_btn, 11);
        sViewsWithIds.put(R.id.mine_ad_lyt, 12);
    }

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll sets it to 1; 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public RunMineLayoutHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RunMineLayoutHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Mapping is done, so this view's tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
