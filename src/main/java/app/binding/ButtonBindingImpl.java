/*
 * Concrete binding for the button layout. The public constructor walks the view tree once with
 * mapBindings and gets an array in which slot 0 is the root and slots 1 to 4 hold the views whose
 * ids are listed in VIEW_IDS. It then passes those views to the superclass. The binding has no
 * variables and no observed fields, so a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.kandroidrz.pfpctseasy.hb.R;

public class ButtonBindingImpl extends ButtonBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a pending rebind; zero means the views are up to date.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count and must exceed the largest index in VIEW_IDS, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows VIEW_IDS: slot 4 is the icon, 3 the button, 1 the frame and 2 the
        // label.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (FontScaleButton) bindings[3]
                , (FrameLayout) bindings[1]
                , (FontScaleTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that layout processing left on the root layout, freeing the view tag.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ynn, 1);
        VIEW_IDS.put(androidx.work.R.id.title, 2);
        VIEW_IDS.put(R.id.ctw, 3);
        VIEW_IDS.put(R.id.w7h, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 under the lock so hasPendingBindings sees the change from any thread.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, though no value is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. Resetting the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
