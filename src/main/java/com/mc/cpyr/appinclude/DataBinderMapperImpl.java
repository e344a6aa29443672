/*
 * Implements the data binding DataBinderMapper contract for this module. collectDependencies gives
 * the framework the mappers of the modules this one depends on. The lookup methods read three
 * static tables: knownBrIds gates both getDataBinder overloads, LayoutIdRegistry.layoutIdsByName
 * turns layout tags into ids, and BrIdStringTable.namesById turns binding ids into names. The
 * class has only static fields, so every instance gives the same answers from these shared tables.
 */
package com.mc.cpyr.appinclude;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import encoding.helper.bytes.core.strings.text.StringDecoder;
import runtime.strings.codec.core.bytes.text.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Read with SparseIntArray.get, which returns 0 for an absent key. A layout counts as known here
   * only when it maps to a value above 0.
   */
  public static final SparseIntArray knownBrIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call. The initial capacity of 36 equals the number of mappers
    // added below, so the list never regrows. The list keeps the order in which the mappers are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cc.bb.module_mine.DataBinderMapperImpl());
    result.add(new com.cc.bb.page.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.module_body.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.module_movement.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.module_water.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.rpg.main.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.module_purse.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.step_reward.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.walk_run.module_signin.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.walk_run.module_sleep.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.walk_run.module_step.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.test.withdraw.DataBinderMapperImpl());
    result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read only when the layout is known, because && short-circuits, so an unknown
    // layoutId returns null even for a null view. A known layout whose view has no tag throws
    // instead of returning null.
    if(knownBrIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 82));
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Example: with no entry for layoutId, get returns 0, the test 0 <= 0 holds, and null is
    // returned without reading the views.
    if(knownBrIds.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the rest of the array is not examined.
    if(views[0].getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 241));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Guards the HashMap lookup; a null tag is treated like an unknown one and yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdRegistry.layoutIdsByName.get(tag);
    // Unboxes a found id. A missing tag gives 0, the same value a null tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id absent from the table, so any id outside 0 to 7
    // yields null.
    String tmpVal = BrIdStringTable.namesById.get(localizedId);
    return tmpVal;
  }

  public static class BrIdStringTable {
    /**
     * Filled once, when the nested class is first used on a convertBrIdToString call. Keys run
     * from 0 to 7.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(8);
    static {
      namesById.put(0, TextDecoder.decode(new byte[]{}, 142));
      namesById.put(1, StringDecoder.decode(new byte[]{}, 31));
      namesById.put(2, TextDecoder.decode(new byte[]{}, 163));
      namesById.put(3, TextDecoder.decode(new byte[]{}, 186));
      namesById.put(4, TextDecoder.decode(new byte[]{}, 35));
      namesById.put(5, StringDecoder.decode(new byte[]{}, 81));
      namesById.put(6, TextDecoder.decode(new byte[]{}, 138));
      namesById.put(7, StringDecoder.decode(new byte[]{}, 17));
    }
  }

  public static class LayoutIdRegistry {
    /**
     * Starts empty with capacity 0; getLayoutId returns 0 for any tag not found here.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
  }
}
