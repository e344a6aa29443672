package app.databinding.layout;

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

public abstract class MediaBannerBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final Button c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView e;

  public MediaBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout a, TextView b, Button c, ImageView d, TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @NonNull
  public static MediaBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaBannerBinding>inflateInternal(inflater, R.layout.media_banner, root, attachToRoot, component);
  }
}
