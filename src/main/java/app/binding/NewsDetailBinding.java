package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class NewsDetailBinding extends ViewsOnlyBinding {
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ViewPager viewPager;

  public NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }
}
