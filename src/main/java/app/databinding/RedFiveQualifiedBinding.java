package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class RedFiveQualifiedBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView closeButton;

  public RedFiveQualifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static RedFiveQualifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedFiveQualifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedFiveQualifiedBinding>inflateInternal(inflater, R.layout.run_mine_get_red_five_qualification_dialog, root, attachToRoot, component);
  }
}
