/*
 * Exposes the list layout's root layout, title text and RecyclerView as final fields, filled by
 * ListBinding's constructor from the views mapBindings found.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final AppCompatTextView titleText;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * The argument order must match the casts in ListBinding: root, start text, title, end text,
   * list.
   */
  public ListBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView startText, AppCompatTextView titleText, AppCompatTextView endText, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
