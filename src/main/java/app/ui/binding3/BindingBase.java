/*
 * Declares five views shared by its subclasses: a button, tips text, a constraint Group, an icon
 * and a loading progress bar. The constructor stores each one once.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * A Group draws nothing itself; in ConstraintLayout it applies its visibility to the views it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ProgressBar loadingView;

  public BindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatTextView tipsText, Group group, AppCompatImageView iconView, ProgressBar loadingView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.tipsText = tipsText;
    this.group = group;
    this.iconView = iconView;
    this.loadingView = loadingView;
  }
}
