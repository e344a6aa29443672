/*
 * Abstract data-binding holder for a row layout that exposes a title, three icons inside a
 * horizontal icon row, a footer text and the root container as final fields, which a concrete
 * subclass fills from the inflated views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageRowBinding extends ViewDataBinding {
  @NonNull
  public final FontScaleTextView titleText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout iconRow;

  @NonNull
  public final FontScaleTextView footerText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Each view is stored exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking with it.
   */
  public BaseImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontScaleTextView titleText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      LinearLayout iconRow, FontScaleTextView footerText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.iconRow = iconRow;
    this.footerText = footerText;
    this.container = container;
  }
}
