/*
 * Maps the two data-binding layouts of this module to their generated binding classes and lists
 * the other mappers for the framework to consult as well. layoutIdCodes gives each layout resource
 * id a local code of 1 or 2. getDataBinder switches on that code and accepts the root view only
 * when its tag equals the expected string for that case. getLayoutId turns a tag string into a
 * resource id through LayoutIdLookup. convertBrIdToString reads names from BrIdStringLookup, and
 * both tables are filled in static initializers.
 */
package com.mc.cpyr.module_scratchers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.databinding.ScratchersBindingImpl;
import core.ui.module.scratchers.databinding.U18DataBindingImpl;
import core.text.decode.bytes.impl.ByteStringDecoder;
import core.text.format.message.MessageFormatter;
import textcodec.runtime.shared.util.strings.decode.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 and 2 select the switch cases in getDataBinder; keep every code above 0, because 0 is
   * what SparseIntArray.get returns for an unregistered layout.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(2);

  static {
    layoutIdCodes.put(R.layout.smc, 1);
    layoutIdCodes.put(R.layout.u18, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added, matching the initial capacity, so the list never grows.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    // For example, R.layout.u18 maps to 2 and builds U18DataBindingImpl, R.layout.smc maps to 1,
    // and any other id maps to 0 and returns null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag means the view cannot be checked against either expected string, so this
      // fails at once.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 110));
      }
      switch(localizedLayoutId) {
        case  1: {
          // An exact equals comparison on the tag object; a non-String tag or a different string
          // goes to the throw below.
          if(ByteStringDecoder.decode(new byte[]{}, 125).equals(tag)) {
            return new ScratchersBindingImpl(component, view);
          }
          // The unmatched tag is handed to the formatter, so the exception message can show what
          // was actually found.
          throw new IllegalArgumentException(MessageFormatter.compose(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  2: {
          // Case 2 follows the same check as case 1 but uses its own expected tag and its own
          // error message.
          if(TextDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new U18DataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.compose(new byte[]{}, 124, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Checks run in order: a null or empty array short-circuits before view[0] is read, and a
    // tagged first view returns null rather than throwing.
    if(view == null || view.length == 0 || layoutIdCodes.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(TextDecoder.decode(new byte[]{}, 145));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets from the lookup below.
    if (tag == null) {
      return 0;
    }
    final Integer tmpCode = LayoutIdLookup.layoutNameIds.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For ids 0 to 6 this returns the stored name, and for any other id it returns null.
    return BrIdStringLookup.brIdNames.get(localId);
  }

  public static class BrIdStringLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(7);

    static {
      brIdNames.put(0, ByteStringDecoder.decode(new byte[]{}, 168));
      brIdNames.put(1, TextDecoder.decode(new byte[]{}, 226));
      brIdNames.put(2, ByteStringDecoder.decode(new byte[]{}, 223));
      brIdNames.put(3, ByteStringDecoder.decode(new byte[]{}, 148));
      brIdNames.put(4, ByteStringDecoder.decode(new byte[]{}, 247));
      brIdNames.put(5, TextDecoder.decode(new byte[]{}, 77));
      brIdNames.put(6, ByteStringDecoder.decode(new byte[]{}, 127));
    }
  }

  public static class LayoutIdLookup {
    /**
     * This table holds two tag-to-layout entries, one for R.layout.smc and one for R.layout.u18;
     * getLayoutId returns 0 for any other tag.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(2);

    static {
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 42), R.layout.smc);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 6), R.layout.u18);
    }
  }
}
