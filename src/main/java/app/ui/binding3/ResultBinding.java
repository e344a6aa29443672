package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class ResultBinding extends ViewsOnlyBinding {
  @NonNull
  public final View extraView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnClose;

  public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View extraView, TextView tvMessage, Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    this.tvMessage = tvMessage;
    this.btnClose = btnClose;
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultBinding>inflateInternal(inflater, R.layout.result_dialog, root, attachToRoot, component);
  }
}
