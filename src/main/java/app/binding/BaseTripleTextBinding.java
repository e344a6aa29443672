/*
 * Abstract data-binding holder for a layout with three text views and the root container, all kept
 * in final fields that a concrete subclass fills from the inflated views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTripleTextBinding extends ViewDataBinding {
  @NonNull
  public final FontScaleTextView firstText;

  @NonNull
  public final FontScaleTextView secondText;

  @NonNull
  public final FontScaleTextView thirdText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order.
   */
  public BaseTripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontScaleTextView firstText, FontScaleTextView secondText, FontScaleTextView thirdText,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
  }
}
