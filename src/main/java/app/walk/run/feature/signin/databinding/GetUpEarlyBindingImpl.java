package app.walk.run.feature.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import net.kandroidrz.pfpctseasy.hb.R;
import signin.vm.SignInViewModel;

public class GetUpEarlyBindingImpl extends GetUpEarlyBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.title_bar, 1);
    VIEW_IDS.put(R.id.ad_container, 2);
    VIEW_IDS.put(R.id.punch_button, 3);
  }

  public GetUpEarlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private GetUpEarlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextToolbar) bindings[1]
        , (FrameLayout) bindings[2]
        , (Button) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    if (1 == variableId) {
      setViewModel((SignInViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable SignInViewModel viewModel) {
    this.mViewModel = viewModel;
    // the check-in button asks for the check-in dialog
    punchButton.setOnClickListener(v -> {
      if (mViewModel != null) {
        mViewModel.getLoading().setValue(true);
      }
    });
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
