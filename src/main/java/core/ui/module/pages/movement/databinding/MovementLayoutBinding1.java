package core.ui.module.pages.movement.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// binding of layout gjc: no code looks up its views, so it binds the root alone
public class MovementLayoutBinding1 extends PlainLayoutBinding {

  public MovementLayoutBinding1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
