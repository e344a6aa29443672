/*
 * Resolves five layouts of this module to their binding classes, checking each root view's tag
 * before building one. It also answers the runtime's reverse lookups from tag to layout id and
 * from binding-variable id to name. getDataBinder reads layoutIndex to pick a switch case,
 * compares the root tag with the one string that case accepts, and constructs the binding only on
 * an exact match. getLayoutId reads InnerLayoutIdLookup, which pairs the same five tag strings
 * with their resource ids. The tables are static, filled once at class load and only read
 * afterwards, so adding a layout means changing layoutIndex, the switch cases and
 * InnerLayoutIdLookup together.
 */
package com.cc.bb.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vest.feature.base.databinding.BaseDialogNewBodyBinding;
import app.vest.feature.base.databinding.BaseDialogNewBodyReadyBinding;
import app.vest.feature.base.databinding.BaseDialogNewBodyResultBinding;
import app.vest.feature.base.databinding.BaseOpenRedPacketDialogBinding;
import app.vest.feature.base.databinding.BaseRunViewSuspenseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray layoutIndex = new SparseIntArray(5);

  static {
    // These numbers must match the case labels in getDataBinder; 0 is not used because
    // SparseIntArray.get returns 0 for an unknown key.
    layoutIndex.put(R.layout.vest_base_dialog_new_body, 1);
    layoutIndex.put(R.layout.vest_base_dialog_new_body_ready, 2);
    layoutIndex.put(R.layout.vest_base_dialog_new_body_result, 3);
    layoutIndex.put(R.layout.vest_base_fragment_open_red_packet_dialog, 4);
    layoutIndex.put(R.layout.vest_base_run_view_suspense, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Excludes this package's own mapper and returns a new list on each call; the 17 entries fill
    // the initial capacity exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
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
    // Example: R.layout.vest_base_fragment_open_red_packet_dialog maps to 4, so only the tag
    // "layout/vest_base_fragment_open_red_packet_dialog_0" produces a
    // BaseOpenRedPacketDialogBinding; any other non-null tag throws IllegalArgumentException
    // naming the layout.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for layouts this mapper owns, so foreign layouts with untagged roots
      // still reach the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/vest_base_dialog_new_body_0".equals(tag)) {
            return new BaseDialogNewBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_dialog_new_body is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/vest_base_dialog_new_body_ready_0".equals(tag)) {
            return new BaseDialogNewBodyReadyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_dialog_new_body_ready is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/vest_base_dialog_new_body_result_0".equals(tag)) {
            return new BaseDialogNewBodyResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_dialog_new_body_result is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/vest_base_fragment_open_red_packet_dialog_0".equals(tag)) {
            return new BaseOpenRedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_fragment_open_red_packet_dialog is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/vest_base_run_view_suspense_0".equals(tag)) {
            return new BaseRunViewSuspenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_run_view_suspense is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndex has no entry for layoutId, because every known case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for example,
    // "layout/vest_base_run_view_suspense_0" gives R.layout.vest_base_run_view_suspense, while
    // "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id outside 0 to 6, so callers receive null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path here ends in null or the missing-tag exception; only the first view's tag is
    // inspected, and no case builds a binding from several roots.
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
    /**
     * Ids 0 to 6 are contiguous, and each maps to one variable name read by convertBrIdToString.
     */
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/vest_base_dialog_new_body_0", R.layout.vest_base_dialog_new_body);

      sKeys.put("layout/vest_base_dialog_new_body_ready_0", R.layout.vest_base_dialog_new_body_ready);

      sKeys.put("layout/vest_base_dialog_new_body_result_0", R.layout.vest_base_dialog_new_body_result);

      sKeys.put("layout/vest_base_fragment_open_red_packet_dialog_0", R.layout.vest_base_fragment_open_red_packet_dialog);

      sKeys.put("layout/vest_base_run_view_suspense_0", R.layout.vest_base_run_view_suspense);

    }
  }
}
