package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tz.gg.zz.popup.view.IconImageView;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class PopupBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView primaryButton;

  @NonNull
  public final ImageView secondaryButton;

  @NonNull
  public final IconImageView iconView;

  @NonNull
  public final TextView loadingView;

  public PopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout fragmentContainer, CardView contentLayout, ConstraintLayout rootLayout, ImageView primaryButton, ImageView secondaryButton, IconImageView iconView, TextView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static PopupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBindingBase>inflateInternal(inflater, R.layout.aua, root, attachToRoot, component);
  }
}
