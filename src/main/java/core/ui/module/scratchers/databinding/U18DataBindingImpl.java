/*
 * Binds a LinearLayout-rooted layout holding five child views found by id and passes them, in slot
 * order, to the superclass constructor. Construction tags the root with this binding and
 * invalidates it. executeBindings only clears the dirty flag and writes no view. Dirty state is
 * guarded by the instance lock.
 */
package core.ui.module.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import app.reward.viewmodel.AwardViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import net.kandroidrz.pfpctseasy.hb.R;

public class U18DataBindingImpl extends U18DataBinding {

    /**
     * These ids take slots 1 to 5 in the binding array: icon, marquee, sound_switch, lottie and
     * scratch_button. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.marquee, 2);
        sViewsWithIds.put(R.id.sound_switch, 3);
        sViewsWithIds.put(R.id.lottie, 4);
        sViewsWithIds.put(R.id.scratch_button, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public U18DataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private U18DataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. For example, slot 3 is cast to SwitchCompat, so
        // a different view type under sound_switch throws a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MarqueeView) bindings[2]
            , (SwitchCompat) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (AppCompatImageView) bindings[5]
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
        // Returns false for every id, so the view model cannot be set through this generic path;
        // setViewModel must be called directly.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AwardViewModel viewModel) {
        // Only stores the reference for getViewModel; no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = viewModel;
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
