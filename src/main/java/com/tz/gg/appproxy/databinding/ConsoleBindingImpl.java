/*
 * Concrete binding for the console layout. The constructor maps the root LinearLayout to slot 0
 * and the list RecyclerView, found by id, to slot 1, then marks itself dirty. The layout binds no
 * expressions, so executing only clears the dirty flag.
 */
package com.tz.gg.appproxy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.console.ConsoleViewModel;

import net.kandroidrz.pfpctseasy.hb.R;

public class ConsoleBindingImpl extends ConsoleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list view is located by its id and stored in slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.list, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves one.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ConsoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ConsoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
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
        // No variable id is accepted here; the view model is set only through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConsoleViewModel viewModel) {
        // Only stores the model for getViewModel; nothing is marked dirty or notified.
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
