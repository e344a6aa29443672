/*
 * Abstract data-binding holder for a layout with a title, an icon, a subtitle and the root
 * container, all kept in final fields that a concrete subclass fills from the inflated views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextImageBinding extends ViewDataBinding {
  @NonNull
  public final FontScaleTextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontScaleTextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order.
   */
  public BaseTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontScaleTextView titleText, ImageView icon, FontScaleTextView subtitleText,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.container = container;
  }
}
