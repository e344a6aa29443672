package app.feature.main.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final Button entryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final com.vellafen.baselib.view.state.StateLayout stateLayout;

  @Bindable
  protected Object mViewModel;

  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button entryButton, RecyclerView recyclerView, TextView countText, LottieAnimationView animView, com.vellafen.baselib.view.state.StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryButton = entryButton;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.animView = animView;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }
}
