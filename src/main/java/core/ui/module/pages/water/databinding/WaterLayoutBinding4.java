package core.ui.module.pages.water.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// binding of layout kz: no code looks up its views, so it binds the root alone
public class WaterLayoutBinding4 extends PlainLayoutBinding {

  public WaterLayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
