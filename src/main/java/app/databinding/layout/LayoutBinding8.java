package app.databinding.layout;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// binding of layout dbs: no code looks up its views, so it binds the root alone
public class LayoutBinding8 extends PlainLayoutBinding {

  public LayoutBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
