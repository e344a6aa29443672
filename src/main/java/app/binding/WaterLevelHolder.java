package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class WaterLevelHolder extends ViewsOnlyBinding {
  @NonNull
  public final TextToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final View waterView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout adContainer;

  public WaterLevelHolder(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar toolbar, TextView titleText, TextView countText, TextView percentText, View waterView, Button addButton, RecyclerView recyclerView, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.countText = countText;
    this.percentText = percentText;
    this.waterView = waterView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.adContainer = adContainer;
  }

  @NonNull
  public static WaterLevelHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterLevelHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterLevelHolder>inflateInternal(inflater, R.layout.vor, root, attachToRoot, component);
  }
}
