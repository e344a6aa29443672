package app.common.ui.view.layout.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

// the binding of layout dl_ (com.tz.gg.zz.nfs mapper)
public class CustomScrollBarBindingImpl extends PlainLayoutBinding {

  public CustomScrollBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
