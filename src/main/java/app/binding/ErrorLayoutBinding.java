package app.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class ErrorLayoutBinding extends PlainLayoutBinding {

  public ErrorLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
