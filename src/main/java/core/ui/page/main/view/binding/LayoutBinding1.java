package core.ui.page.main.view.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// the binding of layout dce (com.mc.cpyr.rpg.main mapper)
public class LayoutBinding1 extends PlainLayoutBinding {

  public LayoutBinding1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
