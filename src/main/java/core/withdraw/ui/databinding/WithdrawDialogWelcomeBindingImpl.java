package core.withdraw.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// the binding of layout bqs (com.test.withdraw mapper)
public class WithdrawDialogWelcomeBindingImpl extends PlainLayoutBinding {

  public WithdrawDialogWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
