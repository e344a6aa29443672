/*
 * Holds the icon row's views as public final fields, set once by the subclass constructor, which
 * passes them in the order image, root layout, label, extra text.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final AppCompatTextView labelText;
  
  /**
   * localFieldCount is passed straight to ViewDataBinding; IconRowBinding always passes 0.
   */
  public IconRowBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatTextView labelText, AppCompatTextView extraText) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
