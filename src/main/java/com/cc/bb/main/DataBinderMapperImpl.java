/*
 * Connects three layouts of this module to their binding classes and supports the runtime's
 * lookups between layout ids, root-view tags and binding-variable names. A layout id is translated
 * through layoutIndex to a case number, and the root view's tag must equal that case's expected
 * string before the binding is built. InnerLayoutIdLookup goes the other way, from tag to layout
 * id. Nothing here is changed after the static initializers run.
 */
package com.cc.bb.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.walk.detail.MainViewHomeBinding;
import app.ui.walk.detail.ProgressBadgeBindingImpl;
import app.ui.walk.detail.WalkDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray layoutIndex = new SparseIntArray(3);

  static {
    // Case numbers start at 1 so that the 0 returned by SparseIntArray.get for an unknown layout
    // stays distinct.
    layoutIndex.put(R.layout.vest_main_run_layout_home, 1);
    layoutIndex.put(R.layout.vest_main_rv_item_task, 2);
    layoutIndex.put(R.layout.vest_main_view_home, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of 17 dependency mappers on every call, one of them the com.cc.bb.base
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cc.bb.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.vest_main_rv_item_task maps to 2, and a root tagged
    // "layout/vest_main_rv_item_task_0" yields a ProgressBadgeBindingImpl; the same layout with
    // another tag throws IllegalArgumentException, and an unknown layout returns null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only owned layouts require a tag, and the check runs before the switch, so a null tag
      // raises RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/vest_main_run_layout_home_0".equals(tag)) {
            return new WalkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_main_run_layout_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/vest_main_rv_item_task_0".equals(tag)) {
            return new ProgressBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_main_rv_item_task is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/vest_main_view_home_0".equals(tag)) {
            return new MainViewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_main_view_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for any tag absent from InnerLayoutIdLookup; the null check on
    // tmpVal guards the unboxing in the ternary.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Yields null for any id outside 0 to 6, since SparseArray.get is called without a default
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Never builds a binding: after the null-or-empty check and the tag check on views[0], it
    // returns null for known and unknown layouts alike.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "customerOpt");
      sKeys.put(2, "item");
      sKeys.put(3, "layout");
      sKeys.put(4, "opt");
      sKeys.put(5, "titleText");
      sKeys.put(6, "vm");

    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must match the strings compared in getDataBinder exactly; otherwise getLayoutId
     * would return 0 for a tag that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/vest_main_run_layout_home_0", R.layout.vest_main_run_layout_home);

      sKeys.put("layout/vest_main_rv_item_task_0", R.layout.vest_main_rv_item_task);

      sKeys.put("layout/vest_main_view_home_0", R.layout.vest_main_view_home);

    }
  }
}
