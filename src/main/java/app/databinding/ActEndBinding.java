package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class ActEndBinding extends ViewsOnlyBinding {
  @NonNull
  public final Button actEndBtn;

  @NonNull
  public final TextView actEndGoldTv;

  @NonNull
  public final ImageView closeButton;

  public ActEndBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actEndBtn, TextView actEndGoldTv, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actEndBtn = actEndBtn;
    this.actEndGoldTv = actEndGoldTv;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ActEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEndBinding>inflateInternal(inflater, R.layout.run_mine_dialog_act_end, root, attachToRoot, component);
  }
}
