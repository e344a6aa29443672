package app.module.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class DialogBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView dismissView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView cancelButton;

  public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dismissView, FrameLayout adContainer, ProgressBar progressView, ImageView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissView = dismissView;
    this.adContainer = adContainer;
    this.progressView = progressView;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.open_ad_dialog, root, attachToRoot, component);
  }
}
