/*
 * Maps Android layout resource ids to generated data binding classes for this module's layouts,
 * and chains to the mappers of other modules. The static table INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a small local id. getDataBinder switches on that id, checks the root view's tag
 * against a decoded string, and constructs the matching binding. InnerLayoutIdLookup maps the
 * other way, from a decoded tag string to a resource id, and InnerBrLookup turns binding-variable
 * ids into decoded names; static initializers fill all three tables before any method reads them.
 */
package com.mc.cpyr.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.view.data.chat.binding.AjoBindingImpl;
import core.view.data.chat.binding.D7mBindingImpl;
import core.view.data.chat.binding.Dh8BindingImpl;
import core.view.data.chat.binding.EtBindingImpl;
import core.view.data.chat.binding.FgjBindingImpl;
import core.view.data.chat.binding.Fs6BindingImpl;
import app.feature.main.chat.databinding.HomeBindingImpl;
import core.view.data.chat.binding.L1bBindingImpl;
import core.view.data.chat.binding.MgcBindingImpl;
import core.view.data.chat.binding.RqnBindingImpl;
import app.chat.home.popularity.databinding.PopularityBindingImpl;
import core.view.data.chat.binding.UuvBindingImpl;
import core.view.data.chat.binding.Xz7BindingImpl;
import core.view.data.chat.binding.YxlBindingImpl;
import core.view.data.chat.binding.ZBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

/**
 * Instances hold no state of their own; every method reads only the shared static tables, so any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 15 with no gaps or repeats. Each must stay above zero, because
   * getDataBinder treats 0 as the sign that a layout is not handled here.
   */
  private static final int LAYOUT_AJO = 7;

  private static final int LAYOUT_D7M = 6;

  private static final int LAYOUT_DH8 = 1;

  private static final int LAYOUT_ET = 12;

  private static final int LAYOUT_FGJ = 3;

  private static final int LAYOUT_FS6 = 4;

  private static final int LAYOUT_ICT = 8;

  private static final int LAYOUT_L1B = 11;

  private static final int LAYOUT_MGC = 2;

  private static final int LAYOUT_RQN = 10;

  private static final int LAYOUT_TED = 9;

  private static final int LAYOUT_UUV = 15;

  private static final int LAYOUT_XZ7 = 14;

  private static final int LAYOUT_YXL = 13;

  private static final int LAYOUT_Z_ = 5;

  /**
   * Capacity 15 matches the fifteen puts below. A layout missing from this table cannot be bound
   * through this mapper, even if the switch has a case for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are generated resource ids and values are the local constants. For example,
    // R.layout.dh8 maps to 1, which later selects the LAYOUT_DH8 case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ajo, LAYOUT_AJO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d7m, LAYOUT_D7M);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dh8, LAYOUT_DH8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.et, LAYOUT_ET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgj, LAYOUT_FGJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fs6, LAYOUT_FS6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ict, LAYOUT_ICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l1b, LAYOUT_L1B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mgc, LAYOUT_MGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rqn, LAYOUT_RQN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ted, LAYOUT_TED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uuv, LAYOUT_UUV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xz7, LAYOUT_XZ7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yxl, LAYOUT_YXL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z__, LAYOUT_Z_);
  }

  /**
   * Builds the binding for a single-root layout: it looks up the local id, requires a tag on the
   * root view, and creates the binding class whose expected tag equals the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a resource id from another module
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips straight to returning null, which leaves the layout to one of the
    // mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag no case can be checked, so a missing tag fails at once with a
      // RuntimeException carrying a decoded message.
      if(tag == null) {
        throw new RuntimeException(core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 187));
      }
      // Each local id appears in exactly one case, so case order does not matter. A local id with
      // no case would fall out of the switch and return null.
      switch(localizedLayoutId) {
        // Each case follows one pattern: it compares a decoded expected tag string with the view's
        // tag through the string's equals, and builds the binding only on a match. A tag that is
        // not a String therefore never matches.
        case  LAYOUT_DH8: {
          if (runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 151).equals(tag)) {
            return new Dh8BindingImpl(component, view);
          }
          // On a mismatch, MessageFormatter appends the tag into a message that is thrown as
          // IllegalArgumentException. A view inflated from a different layout is rejected instead
          // of being bound to the wrong class.
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_MGC: {
          if (core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 38).equals(tag)) {
            return new MgcBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.format(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_FGJ: {
          if (runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 114).equals(tag)) {
            return new FgjBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case  LAYOUT_FS6: {
          if (runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new Fs6BindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 27, new StringBuilder(), tag));
        }
        case  LAYOUT_Z_: {
          if (runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 169).equals(tag)) {
            return new ZBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.format(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  LAYOUT_D7M: {
          if (core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 254).equals(tag)) {
            return new D7mBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_AJO: {
          if (core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new AjoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.format(new byte[]{}, 78, new StringBuilder(), tag));
        }
        // Here the constant name and the binding class name differ: LAYOUT_ICT, reached from
        // R.layout.ict, builds HomeBindingImpl.
        case  LAYOUT_ICT: {
          if (runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 239).equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 84, new StringBuilder(), tag));
        }
        // Likewise, LAYOUT_TED, reached from R.layout.ted, builds PopularityBindingImpl.
        case  LAYOUT_TED: {
          if (runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 36).equals(tag)) {
            return new PopularityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 87, new StringBuilder(), tag));
        }
        case  LAYOUT_RQN: {
          if (core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 109).equals(tag)) {
            return new RqnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_L1B: {
          if (core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 57).equals(tag)) {
            return new L1bBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_ET: {
          if (runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 138).equals(tag)) {
            return new EtBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.formatTagged(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  LAYOUT_YXL: {
          if (core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 82).equals(tag)) {
            return new YxlBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.format(new byte[]{}, 82, new StringBuilder(), tag));
        }
        case  LAYOUT_XZ7: {
          if (runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 182).equals(tag)) {
            return new Xz7BindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.format(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_UUV: {
          if (core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 91).equals(tag)) {
            return new UuvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageFormatter.format(new byte[]{}, 127, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for resource ids this mapper does not know, since every case in the switch
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for content made of several root views. It never constructs a binding: it returns
   * null, or throws when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 73));
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 both for a null tag and
   * for a tag not in the table, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null. The next line turns that null
    // into 0 rather than unboxing it, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id in InnerBrLookup. It returns null for
   * any id outside 0 to 7, because SparseArray.get gives null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, so that layouts missing from this class's tables can be
   * looked up in theirs. Every call builds a new list of fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 matches the twenty mappers added below, so the list never grows
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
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

  /**
   * Table from binding-variable id to its name, filled once when the class is first initialized
   * and read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keys 0 to 7 are consecutive, and each value is the string one of the two decoder classes
      // returns for its arguments.
      sKeys.put(0, core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 86));
      sKeys.put(1, runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 149));
      sKeys.put(2, core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 203));
      sKeys.put(3, core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 151));
      sKeys.put(4, runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 158));
      sKeys.put(5, core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 203));
      sKeys.put(6, core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 69));
      sKeys.put(7, runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 83));
    }
  }

  /**
   * Table from tag string to layout resource id, used by getLayoutId. It holds the same fifteen
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, but is keyed by string rather than by resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // A lookup succeeds only when the caller's string equals a decoded key exactly, since
      // HashMap compares keys with equals and hashCode.
      sKeys.put(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 174), R.layout.dh8);
      sKeys.put(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 229), R.layout.mgc);
      sKeys.put(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 215), R.layout.fgj);
      sKeys.put(core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 149), R.layout.fs6);
      sKeys.put(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 70), R.layout.z__);
      sKeys.put(core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 37), R.layout.d7m);
      sKeys.put(core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 30), R.layout.ajo);
      sKeys.put(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 207), R.layout.ict);
      sKeys.put(core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 9), R.layout.ted);
      sKeys.put(core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 179), R.layout.rqn);
      sKeys.put(core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 190), R.layout.l1b);
      sKeys.put(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 46), R.layout.et);
      sKeys.put(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 177), R.layout.yxl);
      sKeys.put(core.text.codec.bytes.decode.ByteStringDecoder.decode(new byte[]{}, 245), R.layout.xz7);
      sKeys.put(runtime.strings.codec.text.decode.support.TextDecoder.decode(new byte[]{}, 188), R.layout.uuv);
    }
  }
}
