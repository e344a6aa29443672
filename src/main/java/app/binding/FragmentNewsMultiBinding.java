/*
 * Base binding exposing a TabLayout, a ViewPager, a ProgressBar and an included
 * ErrorLayoutBinding. NewsMultiBinding extends it, and NewsMultiBindingImpl fills these four
 * handles from slots 1 to 4 of its bindings array.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.binding.ErrorLayoutBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewsMultiBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProgressBar loading;

  /**
   * errorLayout is a nested binding, not a view.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  public FragmentNewsMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager, ProgressBar loading, ErrorLayoutBinding errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.loading = loading;
    this.errorLayout = errorLayout;
  }
}
