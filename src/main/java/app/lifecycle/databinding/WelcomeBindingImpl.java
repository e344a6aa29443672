/*
 * Concrete binding for open__layout_welcome1 that places the root's mapped views into the parent's
 * fields and keeps the view model that is set. Its bindings evaluate no expressions, so the dirty
 * flag is the only state they change.
 */
package app.lifecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.kandroidrz.pfpctseasy.hb.R;

public class WelcomeBindingImpl extends WelcomeBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.btn_agree, 1);
    VIEW_IDS.put(R.id.btn_disagree, 2);
    VIEW_IDS.put(R.id.tv_content, 3);
    VIEW_IDS.put(R.id.rv_links, 4);
  }

  public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root LinearLayout at 0, then agree, disagree, content and links at 1 to 4,
    // as VIEW_IDS lists them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root after its layout tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 1 is the view model; any other id returns false, telling the caller the value
    // was not taken.
    if (1 == variableId) {
      setViewModel((Object) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
    // reads nothing from it.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is written to views; clearing the flag keeps hasPendingBindings false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
