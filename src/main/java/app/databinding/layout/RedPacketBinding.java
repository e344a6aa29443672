package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class RedPacketBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CashProgressLayout cashProgress;

  public RedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView valueText, TextView maxText, TextView confirmButton, ImageView closeButton, CashProgressLayout cashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.valueText = valueText;
    this.maxText = maxText;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.cashProgress = cashProgress;
  }

  @NonNull
  public static RedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RedPacketBinding>inflateInternal(inflater, R.layout.cornucopia_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
