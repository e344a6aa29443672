package core.modules.proxy.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// binding of layout zb3: no code looks up its views, so it binds the root alone
public class SecondProxyBindingImpl extends PlainLayoutBinding {

  public SecondProxyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
