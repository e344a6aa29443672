package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button declineButton;

  public ConsentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button agreeButton, Button declineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.declineButton = declineButton;
  }
}
