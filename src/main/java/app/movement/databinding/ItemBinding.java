package app.movement.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView id;

  @NonNull
  public final Button button;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView id, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.id = id;
    this.button = button;
  }
}
