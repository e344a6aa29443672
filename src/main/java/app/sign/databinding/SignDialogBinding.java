package app.sign.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class SignDialogBinding extends ViewsOnlyBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView showRuleButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final Button confirmButton;

  public SignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Button dismissButton, TextView showRuleButton, ImageView closeButton, FrameLayout adContainer, TextView rewardText, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dismissButton = dismissButton;
    this.showRuleButton = showRuleButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
    this.rewardText = rewardText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignDialogBinding>inflateInternal(inflater, R.layout.i3u, root, attachToRoot, component);
  }
}
