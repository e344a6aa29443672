package app.binding;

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
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class BannerBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frame;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, Button button, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.button = button;
    this.frame = frame;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerBinding>inflateInternal(inflater, R.layout.overlay_banner, root, attachToRoot, component);
  }
}
