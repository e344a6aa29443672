/*
 * Concrete binding for ConsentLayoutBinding. It finds the two buttons and the text view by id,
 * passes them to the parent in slot order, and keeps a dirty flag that no variable ever sets,
 * since setVariable accepts none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.kandroidrz.pfpctseasy.hb.R;

public class ConsentLayoutBindingImpl extends ConsentLayoutBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.agree_button, 1);
    VIEW_IDS.put(R.id.decline_button, 2);
    VIEW_IDS.put(R.id.content_text, 3);
  }

  public ConsentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 holds the root, which must be a LinearLayout or the cast in the private constructor
    // throws; slots 1 to 3 follow VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private ConsentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // setRootTag links the root view to this binding; the root's layout tag is cleared first, once
    // the views have been mapped.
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
    return false;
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
  }
}
