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

public abstract class SmallAdBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final Button adAction;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final FrameLayout adMedia;

  public SmallAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adTitle, TextView adDesc, Button adAction, ImageView adLogo, FrameLayout adMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTitle = adTitle;
    this.adDesc = adDesc;
    this.adAction = adAction;
    this.adLogo = adLogo;
    this.adMedia = adMedia;
  }

  @NonNull
  public static SmallAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmallAdBinding>inflateInternal(inflater, R.layout.small_ad, root, attachToRoot, component);
  }
}
