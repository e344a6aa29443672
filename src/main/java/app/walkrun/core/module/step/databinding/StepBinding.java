package app.walkrun.core.module.step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class StepBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextToolbar toolbar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentSteps;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  public StepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar toolbar, FrameLayout adContainer, RecyclerView recyclerView, TextView tvCurrentSteps, TextView tvDistance, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.tvCurrentSteps = tvCurrentSteps;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepBinding>inflateInternal(inflater, R.layout.step_history, root, attachToRoot, component);
  }
}
