package app.base.lib.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewsOnlyBinding {
  @NonNull
  public final Toolbar toolbar;

  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
