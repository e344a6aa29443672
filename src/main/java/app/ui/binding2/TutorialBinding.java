package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout highlightLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView dismiss;

  public TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout highlightLayout, TextView title, ImageView icon, TextView description, Button confirm, TextView dismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.title = title;
    this.icon = icon;
    this.description = description;
    this.confirm = confirm;
    this.dismiss = dismiss;
  }
}
