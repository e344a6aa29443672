package app.ui.modules.binding.sign.generated;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public class SignRewardBinding extends PlainLayoutBinding {

  public SignRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
