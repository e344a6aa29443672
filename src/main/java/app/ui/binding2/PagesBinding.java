package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class PagesBinding extends ViewsOnlyBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View extraView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ViewPager2 viewPager;

  public PagesBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, View extraView, ProgressBar loadingView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.extraView = extraView;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagesBinding>inflateInternal(inflater, R.layout.pages, root, attachToRoot, component);
  }
}
