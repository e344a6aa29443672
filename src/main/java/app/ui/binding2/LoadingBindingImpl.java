package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.clock.ClockViewModel;
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidrz.pfpctseasy.hb.R;

public class LoadingBindingImpl extends LoadingBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;
  private final TextView mboundView5;
  private final TextView mboundView6;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.title_text, 1);
    VIEW_IDS.put(R.id.percent_text, 2);
    VIEW_IDS.put(R.id.animation, 3);
    VIEW_IDS.put(R.id.play_button, 4);
  }

  public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (ImageView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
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
      setViewModel((Object) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 || localFieldId == 1) {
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
    String time = null;
    String date = null;
    if (mViewModel instanceof ClockViewModel) {
      ClockViewModel clock = (ClockViewModel) mViewModel;
      updateLiveDataRegistration(0, clock.getTime());
      updateLiveDataRegistration(1, clock.getDate());
      time = clock.getTime().getValue();
      date = clock.getDate().getValue();
    }
    mboundView5.setText(time);
    mboundView6.setText(date);
  }
}
