package app.common.ui.view.layout.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

// the binding of layout bxt (com.tz.gg.zz.nfs mapper)
public class FrgEndServerBindingImpl extends PlainLayoutBinding {

  public FrgEndServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
