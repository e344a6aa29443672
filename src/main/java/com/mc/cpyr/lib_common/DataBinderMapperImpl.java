/*
 * Maps Android layout resource ids to generated ViewDataBinding classes and names the binding
 * variable ids. A static SparseIntArray turns each of 27 layout resource ids into an index from 1
 * to 27. getDataBinder switches on that index, checks the root view's tag against an expected
 * string and builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns the mappers of fourteen other modules so the data binding runtime
 * can resolve their layouts too.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.LayoutBinding1;
import app.databinding.layout.LayoutBinding2;
import app.databinding.layout.LayoutBinding3;
import app.databinding.layout.LayoutBinding4;
import app.databinding.layout.LayoutBinding5;
import app.databinding.layout.LayoutBinding6;
import app.databinding.layout.LayoutBinding7;
import app.databinding.layout.LayoutBinding8;
import app.databinding.layout.LayoutBinding9;
import app.databinding.layout.LayoutBinding10;
import app.databinding.layout.LayoutBinding11;
import app.databinding.layout.LayoutBinding12;
import app.databinding.layout.LayoutBinding13;
import app.databinding.layout.LayoutBinding14;
import app.databinding.layout.LayoutBinding15;
import app.databinding.layout.LayoutBinding16;
import app.databinding.layout.LayoutBinding17;
import app.databinding.layout.LayoutBinding18;
import app.databinding.layout.LayoutBinding19;
import app.databinding.layout.LayoutBinding20;
import app.databinding.layout.LayoutBinding21;
import app.databinding.layout.LayoutBinding22;
import com.mc.cpyr.lib_common.databinding.CashProgressLayoutBindingImpl;
import app.databinding.layout.LayoutBinding24;
import app.databinding.layout.LayoutBinding25;
import app.databinding.layout.LayoutBinding26;
import app.databinding.layout.WalletBindingImpl;

import core.util.text.codec.bytes.ByteStringDecoder;
import core.util.format.message.MessageFormatter;
import shared.base.lang.codec.text.impl.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id; the value is the case number in getDataBinder's switch. Numbering starts
   * at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the layout does not
   * belong to this mapper. The capacity of 27 equals the number of puts below, so the array never
   * has to grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Each index here pairs with the case of the same number in getDataBinder; for example
    // R.layout.tez maps to 13, and case 13 builds LayoutBinding13. Renumbering an entry without
    // changing its case would build the wrong binding class.
    layoutIds.put(R.layout.cio, 1);
    layoutIds.put(R.layout.yjr, 2);
    layoutIds.put(R.layout.bfp, 3);
    layoutIds.put(R.layout.ipz, 4);
    layoutIds.put(R.layout.o_k, 5);
    layoutIds.put(R.layout.kuu, 6);
    layoutIds.put(R.layout.nqw, 7);
    layoutIds.put(R.layout.dbs, 8);
    layoutIds.put(R.layout.mgq, 9);
    layoutIds.put(R.layout.v70, 10);
    layoutIds.put(R.layout.nsz, 11);
    layoutIds.put(R.layout.ch4, 12);
    layoutIds.put(R.layout.tez, 13);
    layoutIds.put(R.layout.ff4, 14);
    layoutIds.put(R.layout.g9a, 15);
    layoutIds.put(R.layout.q1g, 16);
    layoutIds.put(R.layout.sj0, 17);
    layoutIds.put(R.layout.i2h, 18);
    layoutIds.put(R.layout.xfg, 19);
    layoutIds.put(R.layout.mqv, 20);
    layoutIds.put(R.layout.mto, 21);
    layoutIds.put(R.layout.b0, 22);
    layoutIds.put(R.layout.fok, 23);
    layoutIds.put(R.layout.vdy, 24);
    layoutIds.put(R.layout.jvu, 25);
    layoutIds.put(R.layout.x35, 26);
    layoutIds.put(R.layout.w7_, 27);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Same translation as in the View[] overload: a layout id missing from the table yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // An index of 0 skips the whole block and reaches the null return, so a foreign layout id
    // never causes the tag checks to run or fail.
    if(localizedLayoutId > 0) {
      // The tag is read once here and reused by whichever case matches.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched against any expected string, so this fails with
      // a RuntimeException before the switch rather than returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 150));
      }
      // Each case follows one pattern: equals is called on the decoded expected string rather than
      // on tag, and on a match a new binding is built from component and view. Otherwise it throws
      // IllegalArgumentException, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  1: {
          // Trace: layoutId R.layout.cio gives index 1. If the tag equals this decoded string,
          // LayoutBinding1 is returned; any other tag reaches the throw below.
          if (ByteStringDecoder.decode(new byte[]{}, 114).equals(tag)) {
            return new LayoutBinding1(component, view);
          }
          // The mismatched tag is handed to the formatter together with a fresh StringBuilder, so
          // the exception message is built from the actual tag value.
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  2: {
          if (TextDecoder.decode(new byte[]{}, 42).equals(tag)) {
            return new LayoutBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  3: {
          if (ByteStringDecoder.decode(new byte[]{}, 210).equals(tag)) {
            return new LayoutBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  4: {
          if (ByteStringDecoder.decode(new byte[]{}, 140).equals(tag)) {
            return new LayoutBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  5: {
          if (TextDecoder.decode(new byte[]{}, 198).equals(tag)) {
            return new LayoutBinding5(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  6: {
          if (ByteStringDecoder.decode(new byte[]{}, 206).equals(tag)) {
            return new LayoutBinding6(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  7: {
          if (ByteStringDecoder.decode(new byte[]{}, 57).equals(tag)) {
            return new LayoutBinding7(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  8: {
          if (ByteStringDecoder.decode(new byte[]{}, 130).equals(tag)) {
            return new LayoutBinding8(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  9: {
          if (TextDecoder.decode(new byte[]{}, 67).equals(tag)) {
            return new LayoutBinding9(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 46, new StringBuilder(), tag));
        }
        case 10: {
          if (ByteStringDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new LayoutBinding10(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case 11: {
          if (TextDecoder.decode(new byte[]{}, 247).equals(tag)) {
            return new LayoutBinding11(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case 12: {
          if (TextDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new LayoutBinding12(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case 13: {
          if (ByteStringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            return new LayoutBinding13(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 73, new StringBuilder(), tag));
        }
        case 14: {
          if (TextDecoder.decode(new byte[]{}, 21).equals(tag)) {
            return new LayoutBinding14(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case 15: {
          if (TextDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new LayoutBinding15(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case 16: {
          if (ByteStringDecoder.decode(new byte[]{}, 198).equals(tag)) {
            return new LayoutBinding16(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case 17: {
          if (TextDecoder.decode(new byte[]{}, 189).equals(tag)) {
            return new LayoutBinding17(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 8, new StringBuilder(), tag));
        }
        case 18: {
          if (ByteStringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new LayoutBinding18(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case 19: {
          if (TextDecoder.decode(new byte[]{}, 121).equals(tag)) {
            return new LayoutBinding19(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case 20: {
          if (TextDecoder.decode(new byte[]{}, 245).equals(tag)) {
            return new LayoutBinding20(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case 21: {
          if (TextDecoder.decode(new byte[]{}, 109).equals(tag)) {
            return new LayoutBinding21(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case 22: {
          if (ByteStringDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new LayoutBinding22(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case 23: {
          if (ByteStringDecoder.decode(new byte[]{}, 193).equals(tag)) {
            // Index 23 builds a class from this module's own databinding package, while the other
            // cases build classes imported from app.databinding.layout. Construction and the tag
            // check work the same way.
            return new CashProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case 24: {
          if (ByteStringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new LayoutBinding24(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 27, new StringBuilder(), tag));
        }
        case 25: {
          if (ByteStringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new LayoutBinding25(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case 26: {
          if (TextDecoder.decode(new byte[]{}, 107).equals(tag)) {
            return new LayoutBinding26(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case 27: {
          if (ByteStringDecoder.decode(new byte[]{}, 115).equals(tag)) {
            return new WalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 15, new StringBuilder(), tag));
        }
        // The table holds values 1 to 27 and there is a case for each of them, so this branch is
        // reached only if a new index is added without a matching case. Control then falls through
        // to the null return.
        default:
          break;
      }
    }
    // Null is returned for layout ids this mapper does not know, and also when the default branch
    // is taken.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. For a known layout it checks the
   * tag of the first view, throwing if that tag is absent, and then returns null in every case. No
   * binding object is ever constructed by this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early on a null or empty array also keeps views[0] below from throwing an index or
    // null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 234));
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id, using the table in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing avoids a NullPointerException for tags that are absent from
    // the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only ids 0 to 6 are filled. SparseArray.get returns null for any other id, and that null is
    // passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Builds a new list on each call and adds the mappers in a fixed order. One mapper comes from
   * the AndroidX base adapters library; the other thirteen come from other library and feature
   * modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  /**
   * Table from binding variable ids to names, read by convertBrIdToString. Its keys are the
   * consecutive ids 0 to 6.
   */
  public static class InnerBrLookup {
    /**
     * As a nested class, this one is initialized on its first use, so the decoding calls below run
     * at the first convertBrIdToString call rather than when the outer class loads.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, TextDecoder.decode(new byte[]{}, 45));
      sKeys.put(1, TextDecoder.decode(new byte[]{}, 89));
      sKeys.put(2, ByteStringDecoder.decode(new byte[]{}, 131));
      sKeys.put(3, TextDecoder.decode(new byte[]{}, 59));
      sKeys.put(4, TextDecoder.decode(new byte[]{}, 202));
      sKeys.put(5, ByteStringDecoder.decode(new byte[]{}, 16));
      sKeys.put(6, TextDecoder.decode(new byte[]{}, 38));
    }
  }

  /**
   * Table from tag strings to layout resource ids, read by getLayoutId. It lists the same 27
   * layout ids as layoutIds.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap keeps one value per key. If two decoded strings come out equal, the later put
     * replaces the earlier layout id, and getLayoutId can then return only the later layout for
     * that tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // These keys are computed by the decoders when this nested class initializes, which happens
      // on the first getLayoutId call with a non-null tag.
      sKeys.put(TextDecoder.decode(new byte[]{}, 141), R.layout.cio);
      sKeys.put(TextDecoder.decode(new byte[]{}, 248), R.layout.yjr);
      sKeys.put(TextDecoder.decode(new byte[]{}, 129), R.layout.bfp);
      sKeys.put(TextDecoder.decode(new byte[]{}, 148), R.layout.ipz);
      sKeys.put(TextDecoder.decode(new byte[]{}, 30), R.layout.o_k);
      sKeys.put(TextDecoder.decode(new byte[]{}, 58), R.layout.kuu);
      sKeys.put(TextDecoder.decode(new byte[]{}, 115), R.layout.nqw);
      sKeys.put(TextDecoder.decode(new byte[]{}, 118), R.layout.dbs);
      sKeys.put(TextDecoder.decode(new byte[]{}, 141), R.layout.mgq);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 191), R.layout.v70);
      sKeys.put(TextDecoder.decode(new byte[]{}, 229), R.layout.nsz);
      sKeys.put(TextDecoder.decode(new byte[]{}, 131), R.layout.ch4);
      sKeys.put(TextDecoder.decode(new byte[]{}, 193), R.layout.tez);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 36), R.layout.ff4);
      sKeys.put(TextDecoder.decode(new byte[]{}, 122), R.layout.g9a);
      sKeys.put(TextDecoder.decode(new byte[]{}, 151), R.layout.q1g);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 219), R.layout.sj0);
      sKeys.put(TextDecoder.decode(new byte[]{}, 123), R.layout.i2h);
      sKeys.put(TextDecoder.decode(new byte[]{}, 19), R.layout.xfg);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 228), R.layout.mqv);
      sKeys.put(TextDecoder.decode(new byte[]{}, 75), R.layout.mto);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 71), R.layout.b0);
      sKeys.put(TextDecoder.decode(new byte[]{}, 141), R.layout.fok);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 226), R.layout.vdy);
      sKeys.put(TextDecoder.decode(new byte[]{}, 187), R.layout.jvu);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 8), R.layout.x35);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 65), R.layout.w7_);
    }
  }
}
