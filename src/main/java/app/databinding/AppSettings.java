package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class AppSettings extends ViewsOnlyBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView advanceUseImg;

  @NonNull
  public final Button confirmButton;

  public AppSettings(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ImageView advanceUseImg, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.advanceUseImg = advanceUseImg;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static AppSettings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSettings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppSettings>inflateInternal(inflater, R.layout.xwd, root, attachToRoot, component);
  }
}
