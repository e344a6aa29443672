/*
 * Maps this module's four layout resources to their generated binding classes for the AndroidX
 * data binding runtime. A resource id is first reduced to a local code through layoutCodes, and
 * getDataBinder then checks the root view's tag against a decoded string for that code before
 * constructing the binding. WaterLayoutIdMap resolves tag names back to resource ids, and
 * WaterBrIdNames resolves BR ids to names. collectDependencies returns sixteen other mappers for
 * the runtime to consult as well.
 */
package com.mc.cpyr.amazing.module_water;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.text.codec.bytes.util.ByteStringDecoder;
import core.text.format.util.MessageFormatter;
import app.binding.WaterHistoryBindingImpl;
import app.binding.WaterLevelHolderImpl;
import app.databinding.AppSettingsImpl;
import core.ui.module.pages.water.databinding.WaterLayoutBinding4;
import shared.base.support.internal.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 to 4 are all positive, because 0 is what SparseIntArray.get returns for an id that was
   * never put, and getDataBinder treats 0 as not handled.
   */
  private static final int LAYOUT_WATER_BINDING_1 = 1;

  private static final int LAYOUT_WATER_BINDING_2 = 2;

  private static final int LAYOUT_WATER_BINDING_3 = 3;

  private static final int LAYOUT_WATER_BINDING_4 = 4;

  /**
   * Populated once in the static block. Every R.layout id below maps to exactly one of the four
   * local codes.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.ej7, LAYOUT_WATER_BINDING_1);
    layoutCodes.put(R.layout.vor, LAYOUT_WATER_BINDING_2);
    layoutCodes.put(R.layout.xwd, LAYOUT_WATER_BINDING_3);
    layoutCodes.put(R.layout.kz, LAYOUT_WATER_BINDING_4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.kz gives 4 and selects the last case. An id not in the table gives 0
    // and falls through to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Every case compares against the tag, so a missing tag is rejected up front with a
      // RuntimeException instead.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 45));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WATER_BINDING_1: {
          // Only an exact string match constructs the binding. A different tag reaches the
          // IllegalArgumentException, whose formatter receives that tag.
          if(TextDecoder.decode(new byte[]{}, 19).equals(tag)) {
            return new WaterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatSecond(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  LAYOUT_WATER_BINDING_2: {
          if(TextDecoder.decode(new byte[]{}, 164).equals(tag)) {
            return new WaterLevelHolderImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatFirst(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  LAYOUT_WATER_BINDING_3: {
          // This case takes its expected tag from ByteStringDecoder rather than TextDecoder. A
          // mismatch still ends in the same kind of exception.
          if(ByteStringDecoder.decode(new byte[]{}, 20).equals(tag)) {
            return new AppSettingsImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatFirst(new byte[]{}, 176, new StringBuilder(), tag));
        }
        case  LAYOUT_WATER_BINDING_4: {
          if(TextDecoder.decode(new byte[]{}, 248).equals(tag)) {
            return new WaterLayoutBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatSecond(new byte[]{}, 235, new StringBuilder(), tag));
        }
      }
    }
    // Only ids absent from layoutCodes get here, because all four cases either return or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The conditions are checked left to right, so view[0] is read only after the array is known
    // to be non-null and non-empty. A known layout whose first view has no tag is the single path
    // that reaches the throw.
    if(view == null || view.length == 0 || layoutCodes.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 199));
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal =  WaterLayoutIdMap.layoutIdsByName.get((tag));
    // A missing name gives null, which becomes 0. A known name gives its R.layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // May return null, since SparseArray.get returns null for any id outside the seven stored keys
    // 0 to 6.
    String tmpVal =  WaterBrIdNames.brNames.get((localId));
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added in a fixed order that the list preserves. The capacity of 16
    // matches that count, so no resize happens.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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

  // Binding variable names by BR id.
  public static class WaterBrIdNames {
    /**
     * Seven names keyed 0 to 6. They are decoded once, when the nested class is first loaded.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      brNames.put(0, TextDecoder.decode(new byte[]{}, 96));
      brNames.put(1, TextDecoder.decode(new byte[]{}, 123));
      brNames.put(2, TextDecoder.decode(new byte[]{}, 65));
      brNames.put(3, ByteStringDecoder.decode(new byte[]{}, 170));
      brNames.put(4, ByteStringDecoder.decode(new byte[]{}, 19));
      brNames.put(5, ByteStringDecoder.decode(new byte[]{}, 187));
      brNames.put(6, TextDecoder.decode(new byte[]{}, 80));
    }

  }

  // Layout ids by layout tag name.
  public static class WaterLayoutIdMap {
    /**
     * Four entries, one per layout, and each value is also a key of layoutCodes. This lets a tag
     * name found here be passed on to getDataBinder as a layout id.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(4);

    static {
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 142), R.layout.ej7);
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 77), R.layout.vor);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 57), R.layout.xwd);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 27), R.layout.kz);
    }
  }
}
