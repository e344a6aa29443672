/*
 * Concrete binding for the withdraw layout. A static table gives each view id a slot, mapBindings
 * walks the inflated tree to fill a ten-slot array, and the constructor passes slots 1 to 9 to the
 * base class while keeping slot 0, the LinearLayout root. There are no variables or observed
 * fields, so binding comes down to one dirty bit. invalidateAll sets the bit and executeBindings
 * clears it.
 */
package core.withdraw.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

import net.kandroidrz.pfpctseasy.hb.R;

public class WithdrawLayoutMainBindingImpl extends WithdrawLayoutMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root. For example, the view with id
        // cash_text goes into bindings[9], which the constructor casts to TextView.
        sViewsWithIds.put(R.id.rv_withdraw, 1);
        sViewsWithIds.put(R.id.tv_service, 2);
        sViewsWithIds.put(R.id.tv_ad_withdraw, 3);
        sViewsWithIds.put(R.id.tv_withdraw, 4);
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.withdraw_view, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.coin_count_text, 8);
        sViewsWithIds.put(R.id.cash_text, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings stays true until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public WithdrawLayoutMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must equal the highest slot in sViewsWithIds plus one; otherwise slot 9 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private WithdrawLayoutMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CommonWithdrawView) bindings[5]
            , (CommonWithdrawView) bindings[6]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
