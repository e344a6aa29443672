/*
 * Concrete binding for the web detail layout, which includes a header layout. mapBindings fills
 * nine slots and creates the HeaderBinding for the include listed in INCLUDES. The header is then
 * registered as a contained binding so its dirty state, lifecycle owner and binding passes follow
 * this one. Bit 2 of mDirtyFlags marks this binding's own rebind, and bit 1 is raised when the
 * header reports a change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.kandroidrz.pfpctseasy.hb.R;

public class WebDetailBindingImpl extends WebDetailBinding {

    /**
     * Describes the single include: inside slot 0, the layout R.layout.wb0 goes to binding slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids to slots 2 to 8. Slot 1 is left to the include.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public WebDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the included header at 1, and indexes 2 to 8 from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private WebDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included header is observed as local field 0. The
        // root at slot 0 becomes contentLayout, and slot 2 goes to the unstored ConstraintLayout
        // argument.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[7]
                , (HeaderBinding) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (WebView) bindings[8]
                , (ProgressBar) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Registers the header as a child, so its changes report back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.header);
        // Clears the processing tag on the root layout, which is contentLayout.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Sized to the same nine slots that mapBindings uses.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0
                , new String[]{"wb0"}
                , new int[]{1}
                , new int[]{R.layout.wb0});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.zy3, 2);
        VIEW_IDS.put(R.id.qlz, 3);
        VIEW_IDS.put(R.id.lqk, 4);
        VIEW_IDS.put(R.id.c0a, 5);
        VIEW_IDS.put(R.id.q1o, 6);
        VIEW_IDS.put(R.id.p_r, 7);
        VIEW_IDS.put(R.id.rzm, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only this binding's own bit, 2. Bit 1 is reserved for header changes.
            this.mDirtyFlags = 2L;
        }
        // The header is invalidated as well, so a full rebind refreshes both bindings.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, even when this binding's flags
        // are zero.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        // 0 is the catch-all field id (BR._all)
        if (fieldId == 0) {
            // Bit 1 records that the header changed.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Returning true asks the framework to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the header observes data with the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears both bits, then runs the header's pass so the child stays in step with the
            // parent.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
    }
}
