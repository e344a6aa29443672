/*
 * Concrete binding for the scratchers layout, which has no variables or expressions of its own.
 * The constructor maps the inflated tree into three slots: the root container, the toolbar found
 * by id, and the included u18 binding. It then adopts the included binding as a child and marks
 * everything dirty. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to the included binding.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.running.common.widgets.CommonToolbar;
import core.ui.module.scratchers.databinding.U18DataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public class ScratchersBindingImpl extends ScratchersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The root at index 0 includes layout u18 under the tag "u18", and
        // that binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"u18"},
            new int[] {2},
            new int[] {R.layout.u18});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and stored in slot 1.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * flags to one bit.
     */
    public long mDirtyFlags = -1L;

    public ScratchersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScratchersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (CommonToolbar) bindings[1]
            , (U18DataBinding) bindings[2]
            );
        // Marks the included binding as contained in this one, so it is bound through this parent.
        setContainedBinding(this.content);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding is clean.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before binding, so any change made meanwhile marks
            // it dirty again. Only the included binding has work to run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
}
