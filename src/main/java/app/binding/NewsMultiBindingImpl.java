package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import app.binding.ErrorLayoutBinding;
import app.binding.NewsEmptyBinding;
import com.google.android.material.tabs.TabLayout;
import net.kandroidrz.pfpctseasy.hb.R;

public class NewsMultiBindingImpl extends NewsMultiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"error_layout", "news_empty"},
        new int[] {4, 6},
        new int[] {R.layout.error_layout, R.layout.news_empty});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tab_layout, 1);
    VIEW_IDS.put(R.id.view_pager, 2);
    VIEW_IDS.put(R.id.loading, 3);
  }

  public NewsMultiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, VIEW_IDS));
  }

  private NewsMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]
        , (ProgressBar) bindings[3]
        , (ErrorLayoutBinding) bindings[4]
        , (ProgressBar) bindings[3]
        , (NewsEmptyBinding) bindings[6]);
    setContainedBinding(this.errorLayout);
    setContainedBinding(this.emptyLayout);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    errorLayout.invalidateAll();
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    if (emptyLayout.hasPendingBindings()) {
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
    errorLayout.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(errorLayout);
    executeBindingsOn(emptyLayout);
  }
}
