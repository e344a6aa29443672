/*
 * Builds a page binding from an inflated tree whose slot 1 hosts an included layout; that layout's
 * binding arrives in slot 2 and is linked as a child. Invalidation, pending checks, the lifecycle
 * owner and execution all pass through to the child, and a change reported by the child sets bit
 * 0x1. The view model setter and setVariable accept a value but keep none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.turntable.viewmodel.TurntableViewModel;
import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import net.kandroidrz.pfpctseasy.hb.R;

public class WalletPageBindingImpl extends WalletPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers R.layout.myy as the one layout included under slot 1, which the constructor
        // casts to the NestedScrollView.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {},
            new int[] {},
            new int[] {R.layout.myy});
        // These ids fill slots 3 to 6; slots 0 to 2 hold the root layout, the scroll view and the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p66, 3);
        sViewsWithIds.put(R.id.dgz, 4);
        sViewsWithIds.put(R.id.mmw, 5);
        sViewsWithIds.put(R.id.op6, 6);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public WalletPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalletPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding, the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (LotteryResultBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            , (AutoInsetView) bindings[3]
            , (NestedScrollView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (UserWalletView) bindings[5]
            );
        // Links contentBinding to this binding as its container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.contentBinding);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here; bit 0x1 is the one onFieldChange raises for the child.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated before this binding requests its own rebind.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; the value is cast, which throws ClassCastException for another
        // type, and then dropped, while other ids return false.
        if (8 == variableId) {
            TurntableViewModel viewModel = (TurntableViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does nothing with the view model, so calling it changes no state.
     */
    @Override
    public void setViewModel(@Nullable TurntableViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LotteryResultBinding binding = (LotteryResultBinding) object;
        // fieldId 0 reports a change to the child as a whole and raises bit 0x1; any other field
        // id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(contentBinding);
    }
}
