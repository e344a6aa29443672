/*
 * Extends FragmentNewsMultiBinding with a second ProgressBar, loadingView, and an included
 * NewsEmptyBinding, emptyLayout. That gives six handles in all for the xd6 layout, which
 * DataBinderMapperImpl builds as NewsMultiBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.binding.ErrorLayoutBinding;
import app.binding.NewsEmptyBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class NewsMultiBinding extends FragmentNewsMultiBinding {
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final NewsEmptyBinding emptyLayout;

  public NewsMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager, ProgressBar loading, ErrorLayoutBinding errorLayout, ProgressBar loadingView, NewsEmptyBinding emptyLayout) {
    // The first four handles go to the parent; the last two are stored here.
    super(_bindingComponent, _root, _localFieldCount, tabLayout, viewPager, loading, errorLayout);
    this.loadingView = loadingView;
    this.emptyLayout = emptyLayout;
  }
}
