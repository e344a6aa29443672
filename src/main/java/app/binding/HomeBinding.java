package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout container;

  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
