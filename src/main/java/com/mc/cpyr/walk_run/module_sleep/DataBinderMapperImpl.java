/*
 * Connects Android data binding to the generated binding classes for four layouts of the sleep
 * module. A layout resource id is translated through INTERNAL_LAYOUT_ID_LOOKUP to a local number
 * from 1 to 4. The root view's tag must then equal a decoded string before the matching binding is
 * constructed. Ids outside the table yield null. The nested lookup classes hold static tables that
 * map tags to layout ids and variable ids to names.
 */
package com.mc.cpyr.walk_run.module_sleep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sleep.databinding.DrawItemModelImpl;
import support.binding.walk.layout.sleep.generated.SleepItemBindingImpl;
import support.binding.walk.layout.sleep.generated.SleepLayoutBindingImpl;
import app.sleep.databinding.AppSettingsImpl;
import support.text.codec.internal.bytes.ByteStringDecoder;
import support.text.format.message.MessageFormatter;
import runtime.strings.decode.core.impl.text.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTSLEEP = 1;

  private static final int LAYOUT_ITEMSLEEP = 2;

  private static final int LAYOUT_VIEWSLEEPSTAT = 3;

  private static final int LAYOUT_VIEWSLEEPTOTALCHART = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ltf, LAYOUT_FRAGMENTSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wzo, LAYOUT_ITEMSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccf, LAYOUT_VIEWSLEEPSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xnp, LAYOUT_VIEWSLEEPTOTALCHART);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of sixteen mappers is built on every call, and the initial capacity of 16 matches
    // that count.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wzo gives 2 and leads to the item case, while an unregistered id gives
    // 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to a binding, so it throws instead of falling through
        // to null.
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 183));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSLEEP: {
          // The binding is built only when the tag equals this layout's decoded string; any other
          // tag throws an exception whose message is formatted from that tag.
          if(TextDecoder.decodeText(new byte[]{}, 254).equals(tag)) {
            return new SleepLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMSLEEP: {
          if(TextDecoder.decodeText(new byte[]{}, 126).equals(tag)) {
            return new SleepItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWSLEEPSTAT: {
          if(TextDecoder.decodeText(new byte[]{}, 247).equals(tag)) {
            return new AppSettingsImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWSLEEPTOTALCHART: {
          if(TextDecoder.decodeText(new byte[]{}, 212).equals(tag)) {
            return new DrawItemModelImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 83, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only for ids absent from the lookup table, because each of the four cases
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array guarantees that views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and every path past this point returns null or
      // throws, so this method never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 137));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps binding variable ids to their names.
  public static class InnerBrLookup {
    /**
     * Holds seven entries with ids 0 through 6, filled once when the class first loads.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, TextDecoder.decodeText(new byte[]{}, 240));
      sKeys.put(1, ByteStringDecoder.decode(new byte[]{}, 10));
      sKeys.put(2, ByteStringDecoder.decode(new byte[]{}, 84));
      sKeys.put(3, TextDecoder.decodeText(new byte[]{}, 223));
      sKeys.put(4, ByteStringDecoder.decode(new byte[]{}, 57));
      sKeys.put(5, ByteStringDecoder.decode(new byte[]{}, 147));
      sKeys.put(6, ByteStringDecoder.decode(new byte[]{}, 139));
    }
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys come from decoder calls run at class load, and a duplicate decoded key would
      // overwrite the earlier layout.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 5), R.layout.ltf);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 69), R.layout.wzo);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 159), R.layout.ccf);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 177), R.layout.xnp);
    }
  }
}
