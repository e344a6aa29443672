package app.sleep.databinding;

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

public abstract class AppSettings extends ViewsOnlyBinding {
  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button okButton;

  public AppSettings(Object _bindingComponent, View _root, int _localFieldCount, TextView startText, TextView endText, TextView durationText, ImageView closeButton, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startText = startText;
    this.endText = endText;
    this.durationText = durationText;
    this.closeButton = closeButton;
    this.okButton = okButton;
  }

  @NonNull
  public static AppSettings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSettings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppSettings>inflateInternal(inflater, R.layout.ccf, root, attachToRoot, component);
  }
}
