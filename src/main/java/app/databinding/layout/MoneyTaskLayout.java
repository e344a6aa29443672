package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class MoneyTaskLayout extends ViewsOnlyBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CashProgressLayout progressLayout;

  @NonNull
  public final AppCompatImageButton imageButton;

  public MoneyTaskLayout(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView descText, TextView actionButton, ImageView close, CashProgressLayout progressLayout, AppCompatImageButton imageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.actionButton = actionButton;
    this.close = close;
    this.progressLayout = progressLayout;
    this.imageButton = imageButton;
  }

  @NonNull
  public static MoneyTaskLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MoneyTaskLayout>inflateInternal(inflater, R.layout.dialog_money_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
