package app.common.ui.view.layout.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

// the binding of layout e3h (com.tz.gg.zz.nfs mapper)
public class FrgStartVpnOneBindingImpl extends PlainLayoutBinding {

  public FrgStartVpnOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
