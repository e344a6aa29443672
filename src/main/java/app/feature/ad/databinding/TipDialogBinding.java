package app.feature.ad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class TipDialogBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final FrameLayout adContainer;

  public TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, ImageView ivClose, Button btnAction, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.ivClose = ivClose;
    this.btnAction = btnAction;
    this.adContainer = adContainer;
  }
}
