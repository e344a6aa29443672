package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class GoldDialogBinding extends ViewsOnlyBinding {
  @NonNull
  public final MySelfGoldView vLottie;

  @NonNull
  public final FrameLayout vInterAd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final Button btnReward;

  @NonNull
  public final FrameLayout layoutCenterSpace;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final MySelfGoldView f;

  public GoldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MySelfGoldView vLottie, FrameLayout vInterAd, TextView tvTitle, TextView tvGold, Button btnReward, FrameLayout layoutCenterSpace, FrameLayout adContainer, ImageView b, TextView c, MySelfGoldView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLottie = vLottie;
    this.vInterAd = vInterAd;
    this.tvTitle = tvTitle;
    this.tvGold = tvGold;
    this.btnReward = btnReward;
    this.layoutCenterSpace = layoutCenterSpace;
    this.adContainer = adContainer;
    this.b = b;
    this.c = c;
    this.f = f;
  }

  @NonNull
  public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldDialogBinding>inflateInternal(inflater, R.layout.gold_dialog, root, attachToRoot, component);
  }
}
