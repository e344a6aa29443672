/*
 * Holds the list item's root layout and its title, subtitle and value text views as final fields,
 * set once by ListItemBinding's constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleText;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final AppCompatTextView titleText;
  
  @NonNull
  public final AppCompatTextView valueText;
  
  /**
   * The parameters come in the order title, root, subtitle, value, and ListItemBinding's casts
   * must follow that order.
   */
  public ListItemBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
