package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class NewsCardBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView tag;

  public NewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView image, TextView summary, ImageView avatar, Button actionButton, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.summary = summary;
    this.avatar = avatar;
    this.actionButton = actionButton;
    this.tag = tag;
  }
}
