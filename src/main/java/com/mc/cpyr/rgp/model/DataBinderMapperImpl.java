/*
 * Maps layout resource ids to their binding classes for Android data binding. A static table turns
 * three layout ids into the local codes 1 to 3. getDataBinder uses that code to pick a binding
 * class, but only after the root view's tag equals a decoded expected string. getLayoutId and
 * convertBrIdToString answer the reverse lookups from two nested static tables.
 * collectDependencies returns the mappers of the other modules so their layouts can be resolved as
 * well.
 */
package com.mc.cpyr.rgp.model;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.game.rpg.base.ui.binding.ContainerBindingImpl;
import lib.view.app.page.main.binding.SecondLayoutBindingImpl;
import lib.view.app.page.main.binding.ThirdLayoutBinding;
import lib.text.decode.bytes.cipher.ByteStringDecoder;
import lib.text.format.message.MessageFormatter;
import support.core.util.text.codec.strings.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because the lookup's default of 0 marks a layout this mapper does not
   * own.
   */
  private static final int LAYOUT_FIRST = 1;

  private static final int LAYOUT_SECOND = 2;

  private static final int LAYOUT_THIRD = 3;

  /**
   * Keyed by R.layout id and filled once in the static block, before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m8k, LAYOUT_FIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x4t, LAYOUT_SECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v9e, LAYOUT_THIRD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the number of mappers added below, each a new instance of another
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so a layout outside the three entries falls
    // through to the final return null. For example, R.layout.x4t gives 2, which selects
    // LAYOUT_SECOND.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so it fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 144));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FIRST: {
          // The tag must equal the decoded string exactly; any other tag raises
          // IllegalArgumentException with a message built from that tag.
          if (ByteStringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.appendTagMessage(new byte[]{}, 4, new StringBuilder(), tag));
        }
        case  LAYOUT_SECOND: {
          if (ByteStringDecoder.decode(new byte[]{}, 97).equals(tag)) {
            return new SecondLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.appendTagMessage(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_THIRD: {
          if (TextDecoder.decode(new byte[]{}, 32).equals(tag)) {
            return new ThirdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeTagMessage(new byte[]{}, 167, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a non-null tag still ends in the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 7));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for both a null tag and an unknown one; the ternary keeps a missing entry
    // from being unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 6, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Indexed by binding variable ids 0 to 6, with each name decoded once when the class loads.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, ByteStringDecoder.decode(new byte[]{}, 156));
      sKeys.put(1, TextDecoder.decode(new byte[]{}, 39));
      sKeys.put(2, ByteStringDecoder.decode(new byte[]{}, 68));
      sKeys.put(3, ByteStringDecoder.decode(new byte[]{}, 51));
      sKeys.put(4, ByteStringDecoder.decode(new byte[]{}, 194));
      sKeys.put(5, TextDecoder.decode(new byte[]{}, 77));
      sKeys.put(6, TextDecoder.decode(new byte[]{}, 220));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps decoded tag strings back to R.layout ids, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP's keys.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 152), R.layout.m8k);
      sKeys.put(TextDecoder.decode(new byte[]{}, 152), R.layout.x4t);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 208), R.layout.v9e);
    }
  }
}
