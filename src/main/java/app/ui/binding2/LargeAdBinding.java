package app.ui.binding2;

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

public abstract class LargeAdBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final Button adAction;

  @NonNull
  public final ImageView adLogo;

  public LargeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adTitle, FrameLayout adMedia, Button adAction, ImageView adLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTitle = adTitle;
    this.adMedia = adMedia;
    this.adAction = adAction;
    this.adLogo = adLogo;
  }

  @NonNull
  public static LargeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LargeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LargeAdBinding>inflateInternal(inflater, R.layout.large_ad, root, attachToRoot, component);
  }
}
