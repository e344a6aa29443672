package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewsOnlyBinding {
  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final TabLayout mainBottomLayout;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager mainViewpager, TabLayout mainBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewpager = mainViewpager;
    this.mainBottomLayout = mainBottomLayout;
  }
}
