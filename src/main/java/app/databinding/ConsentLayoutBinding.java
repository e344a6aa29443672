package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView contentText;

  public ConsentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button agreeButton, Button declineButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.declineButton = declineButton;
    this.contentText = contentText;
  }
}
