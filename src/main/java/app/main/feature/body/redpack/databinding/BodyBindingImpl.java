package app.main.feature.body.redpack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import app.redpack.viewmodel.RedPackDetailViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import net.kandroidrz.pfpctseasy.hb.R;

public class BodyBindingImpl extends BodyBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;
  private Object mVm;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.title_bar, 1);
    VIEW_IDS.put(R.id.tip_text, 2);
    VIEW_IDS.put(R.id.type_group, 3);
    VIEW_IDS.put(R.id.total_amount_input, 4);
    VIEW_IDS.put(R.id.remaining_count_input, 5);
    VIEW_IDS.put(R.id.remaining_amount_input, 6);
    VIEW_IDS.put(R.id.submit_button, 7);
    VIEW_IDS.put(R.id.ad_container, 8);
  }

  public BodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private BodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (TextToolbar) bindings[1]
        , (TextView) bindings[2]
        , (RadioGroup) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (Button) bindings[7]
        , (FrameLayout) bindings[8]);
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
    return false;
  }

  @Override
  public void setVm(@Nullable Object vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 3) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    if (mVm instanceof RedPackDetailViewModel) {
      RedPackDetailViewModel vm = (RedPackDetailViewModel) mVm;
      updateLiveDataRegistration(0, vm.getTotalAmountData());
      updateLiveDataRegistration(1, vm.getRemainingCountData());
      updateLiveDataRegistration(2, vm.getRemainingAmountData());
      showValue(totalAmountInput, vm.getTotalAmountData().getValue());
      showValue(remainingCountInput, vm.getRemainingCountData().getValue());
      showValue(remainingAmountInput, vm.getRemainingAmountData().getValue());
    }
  }

  // a saved number is put back in its field; a field with none keeps what it shows
  private static void showValue(EditText input, Integer value) {
    if (value != null) input.setText(String.valueOf(value));
  }
}
