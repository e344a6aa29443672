package app.main.feature.body.redpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class BodyBinding extends ViewDataBinding {
  @NonNull
  public final TextToolbar titleBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final EditText totalAmountInput;

  @NonNull
  public final EditText remainingCountInput;

  @NonNull
  public final EditText remainingAmountInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout adContainer;

  public BodyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, TextView tipText, RadioGroup typeGroup, EditText totalAmountInput, EditText remainingCountInput, EditText remainingAmountInput, Button submitButton, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tipText = tipText;
    this.typeGroup = typeGroup;
    this.totalAmountInput = totalAmountInput;
    this.remainingCountInput = remainingCountInput;
    this.remainingAmountInput = remainingAmountInput;
    this.submitButton = submitButton;
    this.adContainer = adContainer;
  }

  @NonNull
  public abstract void setVm(@Nullable Object vm);

  @NonNull
  public static BodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBinding>inflateInternal(inflater, R.layout.body, root, attachToRoot, component);
  }
}
