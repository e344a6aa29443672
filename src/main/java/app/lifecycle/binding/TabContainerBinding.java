package app.lifecycle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class TabContainerBinding extends ViewsOnlyBinding {
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final View placeholder;

  public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingView, FrameLayout contentFrame, LinearLayout emptyView, TextView messageView, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.messageView = messageView;
    this.placeholder = placeholder;
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabContainerBinding>inflateInternal(inflater, R.layout.tab_container, root, attachToRoot, component);
  }
}
