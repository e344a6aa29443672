/*
 * Maps this module's layout resources to their generated binding classes for the AndroidX data
 * binding library. getDataBinder turns a layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's tag with an expected string and
 * constructs the matching binding. getLayoutId and convertBrIdToString do the reverse lookups
 * through the two nested tables. collectDependencies returns the mappers of other modules, so
 * layouts this mapper answers null for can be resolved elsewhere.
 */
package com.mc.cpyr.walk_run.module_signin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.module.signin.databinding.impl.LayoutBhzBindingImpl;
import app.core.module.signin.databinding.impl.LayoutH2rBindingImpl;
import app.core.module.signin.databinding.impl.LayoutTl3BindingImpl;
import app.util.codec.text.bytes.ByteStringDecoder;
import app.util.strings.format.TagMessages;
import shared.common.text.codec.internal.support.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_BHZ = 1;

  private static final int LAYOUT_H2R = 2;

  private static final int LAYOUT_TL3 = 3;

  /**
   * The capacity of 3 matches the three entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bhz, LAYOUT_BHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h2r, LAYOUT_H2R);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tl3, LAYOUT_TL3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0, which skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so it throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 204));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BHZ: {
          // The tag must equal the expected string. Any other tag throws an
          // IllegalArgumentException whose message is built with the actual tag.
          if (ByteStringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new LayoutBhzBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.build(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_H2R: {
          if (TextDecoder.decodeText(new byte[]{}, 208).equals(tag)) {
            return new LayoutH2rBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.build(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_TL3: {
          if (ByteStringDecoder.decode(new byte[]{}, 205).equals(tag)) {
            return new LayoutTl3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.build(new byte[]{}, 101, new StringBuilder(), tag));
        }
      }
    }
    // The null return covers layouts that are not in the table, and it lets another mapper handle
    // them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when that tag is not null, the method still
      // returns null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 171));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives 0. Otherwise the Integer is unboxed into the layout resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below.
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

  public static class InnerBrLookup {
    /**
     * The seven entries cover the ids 0 to 6, and each id maps to a decoded name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, TextDecoder.decodeText(new byte[]{}, 81));
      sKeys.put(1, ByteStringDecoder.decode(new byte[]{}, 77));
      sKeys.put(2, TextDecoder.decodeText(new byte[]{}, 180));
      sKeys.put(3, ByteStringDecoder.decode(new byte[]{}, 168));
      sKeys.put(4, ByteStringDecoder.decode(new byte[]{}, 218));
      sKeys.put(5, ByteStringDecoder.decode(new byte[]{}, 140));
      sKeys.put(6, TextDecoder.decodeText(new byte[]{}, 219));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This table maps the expected strings to the three layout resources, the reverse direction
     * that getLayoutId uses.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 233), R.layout.bhz);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 88), R.layout.h2r);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 235), R.layout.tl3);
    }
  }
}
