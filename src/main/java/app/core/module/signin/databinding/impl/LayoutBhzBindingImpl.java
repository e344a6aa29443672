package app.core.module.signin.databinding.impl;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// binding of layout bhz: no code looks up its views, so it binds the root alone
public class LayoutBhzBindingImpl extends PlainLayoutBinding {

  public LayoutBhzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
