package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mediaContainer, Button actionButton, TextView description, ImageView icon, ImageView logo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaContainer = mediaContainer;
    this.actionButton = actionButton;
    this.description = description;
    this.icon = icon;
    this.logo = logo;
    this.title = title;
  }
}
