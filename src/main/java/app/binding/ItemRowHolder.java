package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class ItemRowHolder extends ViewsOnlyBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dateText;

  public ItemRowHolder(Object _bindingComponent, View _root, int _localFieldCount, TextView dayText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.dateText = dateText;
  }

  @NonNull
  public static ItemRowHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowHolder>inflateInternal(inflater, R.layout.item_water_history, root, attachToRoot, component);
  }
}
