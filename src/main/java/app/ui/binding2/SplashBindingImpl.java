package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.clock.ClockViewModel;
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidrz.pfpctseasy.hb.R;

public class SplashBindingImpl extends SplashBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;
  private final TextView mboundView9;
  private final TextView mboundView10;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.animation_view, 1);
    VIEW_IDS.put(R.id.detail_view, 2);
    VIEW_IDS.put(R.id.summary_view, 3);
    VIEW_IDS.put(R.id.progress_text, 4);
    VIEW_IDS.put(R.id.progress_animation, 5);
    VIEW_IDS.put(R.id.popup_anchor, 6);
    VIEW_IDS.put(R.id.title_text, 7);
    VIEW_IDS.put(R.id.container, 8);
  }

  public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (LottieAnimationView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LottieAnimationView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[8]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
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
    mboundView9.setText(time);
    mboundView10.setText(date);
  }
}
