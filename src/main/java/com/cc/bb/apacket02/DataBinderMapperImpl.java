/*
 * Resolves two layouts of this module to their generated binding classes and answers the reverse
 * lookups that the data binding runtime asks of a module mapper. A layout resource id goes through
 * layoutIndex to a small index. The root view's tag is then checked against the expected string
 * for that index, and only then is the binding constructed. InnerLayoutIdLookup maps the same tag
 * strings back to resource ids, and InnerBrLookup turns binding-variable ids into names. All
 * tables are filled once in static initializers and only read afterwards.
 */
package com.cc.bb.apacket02;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.walk.home.MainContentBindingImpl;
import app.ui.walk.home.WalkHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray layoutIndex = new SparseIntArray(2);

  static {
    // Indexes begin at 1 because SparseIntArray.get yields 0 for an absent key, so 0 is left to
    // mean a layout this mapper does not own.
    layoutIndex.put(R.layout.vest_a02_layout_home02, 1);
    layoutIndex.put(R.layout.vest_a02_view_home02, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the other modules this one depends on, built fresh on each call; the
    // capacity of 17 matches the 17 entries added.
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
    // Example: R.layout.vest_a02_view_home02 gives 2, and a root tagged
    // "layout/vest_a02_view_home02_0" yields a MainContentBindingImpl; a layout missing from
    // layoutIndex gives 0 and falls through to return null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/vest_a02_layout_home02_0".equals(tag)) {
            return new WalkHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_a02_layout_home02 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/vest_a02_view_home02_0".equals(tag)) {
            return new MainContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_a02_view_home02 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input that does not throw: a missing or empty array, an unknown
    // layout, or a known layout with a tagged first view, since no case builds a binding from
    // several root views.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/vest_a02_layout_home02_0", R.layout.vest_a02_layout_home02);

      sKeys.put("layout/vest_a02_view_home02_0", R.layout.vest_a02_view_home02);

    }
  }
}
