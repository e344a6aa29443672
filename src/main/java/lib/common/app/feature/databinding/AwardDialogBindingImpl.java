/*
 * Concrete binding for the award dialog layout, which has no variables or expressions. mapBindings
 * fills eight slots: slot 0 holds the root LinearLayout, and slots 1 to 7 hold the views listed in
 * sViewsWithIds. The private constructor hands these to AwardDialogBinding in slot order. The
 * dirty flags only mark a pending rebind, because executeBindings has nothing to apply.
 */
package lib.common.app.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.kandroidrz.pfpctseasy.hb.R;

public class AwardDialogBindingImpl extends AwardDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers fix the constructor's cast order; for example, R.id.ad_container maps
        // to slot 3, which is cast to FrameLayout and stored as adContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_icon, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.amount_text, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.value_text, 7);
    }

    public long mDirtyFlags = -1L;

    public AwardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AwardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CountDownCloseView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The root is held as rootLayout in the parent, so its tag is cleared there; setRootTag
        // then stores this binding on root.
        this.rootLayout.setTag(null);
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

    /**
     * True while any dirty bit is set, for example 1 after invalidateAll, and false once
     * executeBindings zeroes them.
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
