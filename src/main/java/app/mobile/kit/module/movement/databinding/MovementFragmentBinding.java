package app.mobile.kit.module.movement.databinding;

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

public abstract class MovementFragmentBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextToolbar toolbar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout adContainer;

  public MovementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar toolbar, TextView tipText, RecyclerView recyclerView, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.recyclerView = recyclerView;
    this.adContainer = adContainer;
  }

  @NonNull
  public static MovementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MovementFragmentBinding>inflateInternal(inflater, R.layout.movement_fragment, root, attachToRoot, component);
  }
}
