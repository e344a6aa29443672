package app.walk.run.feature.signin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import signin.vm.SignInViewModel;

public abstract class GetUpEarlyBinding extends ViewDataBinding {
  @NonNull
  public final TextToolbar titleBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button punchButton;

  @Bindable
  protected SignInViewModel mViewModel;

  public GetUpEarlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, FrameLayout adContainer, Button punchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.adContainer = adContainer;
    this.punchButton = punchButton;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }
}
