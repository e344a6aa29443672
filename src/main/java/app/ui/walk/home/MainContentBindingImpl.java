/*
 * Binds the main content layout and drives the home section included inside it. The include table
 * places the nested binding into the bindings array, and the constructor registers it as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass their work on to that nested binding too, and its change reports arrive through
 * onFieldChange.
 */
package app.ui.walk.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.kandroidrz.pfpctseasy.hb.R;

public class MainContentBindingImpl extends MainContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the view at slot 1, whose nested binding takes slot 2 of an
        // 8-slot array; the string names the included layout and R.layout.ube is its resource.
        // Slot 1 becomes scrollView and slot 2 becomes includedHeader.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"vest_a02_layout_home02"}, new int[] {2}, new int[] {R.layout.ube});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.q7r, 3);
        sViewsWithIds.put(R.id.gpq, 4);
        sViewsWithIds.put(R.id.gpz, 5);
        sViewsWithIds.put(R.id.afb, 6);
        sViewsWithIds.put(R.id.czk, 7);
    }

    public MainContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the nested binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (WalkHomeBinding) bindings[2]
            , (com.mc.cpyr.running.common.widgets.UserWalletView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.rlHeader.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includedHeader);
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 for a full rebind, then invalidates the nested binding too, so both re-run on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can have pending work even when this binding's own flags are clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedHeader((WalkHomeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 sets bit 0x1 and returns true so a rebind follows; any other id is ignored
     * and returns false.
     */
    private boolean onChangeIncludedHeader(WalkHomeBinding IncludedHeader, int fieldId) {

            // field id 0 stands for "all fields changed"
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
        // Runs the nested binding's pending work on every pass, after this binding's flags are
        // cleared.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
