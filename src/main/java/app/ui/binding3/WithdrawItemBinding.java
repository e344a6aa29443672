package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class WithdrawItemBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView icon;

  public WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
