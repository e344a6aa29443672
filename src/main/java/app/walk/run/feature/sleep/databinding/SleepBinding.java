/*
 * Abstract base for the sleep layout binding, exposing its title bar, ad container and action
 * button, plus a view model slot that subclasses fill through setViewModel.
 */
package app.walk.run.feature.sleep.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public abstract class SleepBinding extends ViewDataBinding {
  @NonNull
  public final TextToolbar titleBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Typed as Object, so any value fits and callers must cast what getViewModel returns.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * All three views are assigned once here and never change.
   */
  public SleepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, FrameLayout adContainer, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.adContainer = adContainer;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }
}
