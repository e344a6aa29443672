package core.ui.page.main.view.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// the binding of layout nj6 (com.mc.cpyr.rpg.main mapper)
public class LayoutBinding11 extends PlainLayoutBinding {

  public LayoutBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
