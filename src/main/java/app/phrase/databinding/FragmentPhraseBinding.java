package app.phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.CommonToolbar;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class FragmentPhraseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView pointsView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView skipsView;

  @NonNull
  public final RecyclerView phraseRecycler;

  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final TextView answerButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView cornerView;

  public FragmentPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout,
      CommonToolbar toolbar, TextView pointsView, TextView leftView, TextView skipsView, RecyclerView phraseRecycler,
      RecyclerView optionRecycler, TextView answerButton, FrameLayout adContainer, ImageView cornerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.pointsView = pointsView;
    this.leftView = leftView;
    this.skipsView = skipsView;
    this.phraseRecycler = phraseRecycler;
    this.optionRecycler = optionRecycler;
    this.answerButton = answerButton;
    this.adContainer = adContainer;
    this.cornerView = cornerView;
  }

  @NonNull
  public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhraseBinding>inflateInternal(inflater, R.layout.w__, root, attachToRoot, component);
  }
}
