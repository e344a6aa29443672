package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class RewardDialogBinding extends ViewsOnlyBinding {
  @NonNull
  public final MySelfGoldView nativeGoldLottie;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ImageView ivCoinView;

  @NonNull
  public final FrameLayout flContainer;

  public RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MySelfGoldView nativeGoldLottie, NestedScrollView nestedScrollview, TextView tvGoldNum, TextView tvClose, ImageView ivCoinView, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeGoldLottie = nativeGoldLottie;
    this.nestedScrollview = nestedScrollview;
    this.tvGoldNum = tvGoldNum;
    this.tvClose = tvClose;
    this.ivCoinView = ivCoinView;
    this.flContainer = flContainer;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardDialogBinding>inflateInternal(inflater, R.layout.reward_dialog, root, attachToRoot, component);
  }
}
