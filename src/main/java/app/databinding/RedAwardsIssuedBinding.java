package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class RedAwardsIssuedBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView tvIssuedTitle;

  @NonNull
  public final TextView tvAwardsIssuedGoldTxt;

  @NonNull
  public final ImageView closeButton;

  public RedAwardsIssuedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIssuedTitle, TextView tvAwardsIssuedGoldTxt, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssuedTitle = tvIssuedTitle;
    this.tvAwardsIssuedGoldTxt = tvAwardsIssuedGoldTxt;
    this.closeButton = closeButton;
  }

  @NonNull
  public static RedAwardsIssuedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedAwardsIssuedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedAwardsIssuedBinding>inflateInternal(inflater, R.layout.run_mine_red_awards_issued_dialog, root, attachToRoot, component);
  }
}
