package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class ActionAdBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView actionButtonView;

  public ActionAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView, TextView titleView, FrameLayout mediaContainer, TextView actionButtonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.titleView = titleView;
    this.mediaContainer = mediaContainer;
    this.actionButtonView = actionButtonView;
  }

  @NonNull
  public static ActionAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionAdBinding>inflateInternal(inflater, R.layout.action_ad, root, attachToRoot, component);
  }
}
