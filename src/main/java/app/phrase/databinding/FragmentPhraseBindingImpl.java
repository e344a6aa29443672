package app.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.CommonToolbar;

import net.kandroidrz.pfpctseasy.hb.R;

public class FragmentPhraseBindingImpl extends FragmentPhraseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phrase_toolbar, 1);
        sViewsWithIds.put(R.id.phrase_points, 2);
        sViewsWithIds.put(R.id.phrase_left, 3);
        sViewsWithIds.put(R.id.phrase_skips, 4);
        sViewsWithIds.put(R.id.phrase_recycler, 5);
        sViewsWithIds.put(R.id.phrase_options, 6);
        sViewsWithIds.put(R.id.phrase_answer, 7);
        sViewsWithIds.put(R.id.phrase_ad_container, 8);
        sViewsWithIds.put(R.id.phrase_corner, 9);
    }

    public long mDirtyFlags = -1L;

    public FragmentPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[9]
            );
        this.contentLayout.setTag(null);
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
