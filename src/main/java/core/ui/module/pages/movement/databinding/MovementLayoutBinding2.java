package core.ui.module.pages.movement.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// binding of layout bqv: no code looks up its views, so it binds the root alone
public class MovementLayoutBinding2 extends PlainLayoutBinding {

  public MovementLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
