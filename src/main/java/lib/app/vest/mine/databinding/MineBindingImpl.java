/*
 * Concrete binding for the mine screen layout, with no variables or expressions. mapBindings walks
 * the view tree into three slots: 0 for the root LinearLayout, 1 for actionBtn and 2 for the
 * included layout's binding. The private constructor then passes these slots to MineBinding.
 * invalidateAll and executeBindings also forward to the included binding, so both refresh
 * together.
 */
package lib.app.vest.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cc.bb.module_mine.databinding.RunMineLayoutHomeBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public class MineBindingImpl extends MineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; setIncludes says the view in slot 0 contains run_mine_layout_home,
        // whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"run_mine_layout_home"},
            new int[] {2},
            new int[] {R.layout.run_mine_layout_home});
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.action_btn to slot 1, so mapBindings stores that view there.
        sViewsWithIds.put(R.id.action_btn, 1);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RunMineLayoutHomeBinding) bindings[2]
            );
        // Registers mineInc as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.mineInc);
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
        mineInc.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included one is dirty; for example, flags at 0
     * here with mineInc dirty still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineInc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Passes the owner on to the included binding, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineInc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing of its own to bind, so it clears the flags and lets the included binding run its
     * bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineInc);
    }
}
