/*
 * Declares the views of the welcome layout (agree and disagree buttons, content text, links list)
 * plus a bindable view-model slot. WelcomeBindingImpl supplies the views and implements
 * setViewModel.
 */
package app.lifecycle.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView rvLinks;

  /**
   * Typed as Object, so any value may be bound; getViewModel returns it as it was set, or null.
   */
  @Bindable
  protected Object mViewModel;

  public WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAgree, Button btnDisagree, TextView tvContent, RecyclerView rvLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvContent = tvContent;
    this.rvLinks = rvLinks;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }
}
