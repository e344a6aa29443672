/*
 * Serves data binding for the step module's two layouts and works like its sibling mapper with a
 * smaller table. A resource id becomes local number 1 or 2. That number selects a case in which
 * the root tag is checked against a decoded string before the step layout or step item binding is
 * created. collectDependencies hands back the dependency modules' mappers, and the nested tables
 * answer lookups from tag to layout and from variable id to name.
 */
package com.mc.cpyr.walk_run.module_step;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import support.binding.walk.layout.step.generated.StepItemBindingImpl;
import support.binding.walk.layout.step.generated.StepLayoutBindingImpl;
import support.text.codec.internal.bytes.ByteStringDecoder;
import support.text.format.message.MessageFormatter;
import runtime.strings.decode.core.impl.text.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 0 is kept free because it is SparseIntArray's default for a missing key.
   */
  private static final int LAYOUT_FRAGMENTSTEP = 1;

  private static final int LAYOUT_ITEMSTEP = 2;

  /**
   * Capacity 2 matches the two layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g2w, LAYOUT_FRAGMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_0, LAYOUT_ITEMSTEP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of sixteen mappers is built per call, and none are cached.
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
    // For example, R.layout.g2w gives 1 and selects the step layout binding, while R.layout.u_0
    // gives 2 and selects the item binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be matched to a binding, so it throws.
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 53));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTEP: {
          // A tag that differs from the expected decoded string throws, with the tag formatted
          // into the message.
          if(TextDecoder.decodeText(new byte[]{}, 67).equals(tag)) {
            return new StepLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMSTEP: {
          if(TextDecoder.decodeText(new byte[]{}, 69).equals(tag)) {
            return new StepItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 131, new StringBuilder(), tag));
        }
      }
    }
    // Only layout ids outside the table reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards against a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; after that the method returns null or throws, so it never
      // returns a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 189));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key yields null from HashMap.get and becomes 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps binding variable ids to their names.
  public static class InnerBrLookup {
    /**
     * Holds seven names under ids 0 through 6, decoded once during class initialization.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, ByteStringDecoder.decode(new byte[]{}, 254));
      sKeys.put(1, TextDecoder.decodeText(new byte[]{}, 134));
      sKeys.put(2, TextDecoder.decodeText(new byte[]{}, 253));
      sKeys.put(3, ByteStringDecoder.decode(new byte[]{}, 192));
      sKeys.put(4, TextDecoder.decodeText(new byte[]{}, 189));
      sKeys.put(5, ByteStringDecoder.decode(new byte[]{}, 57));
      sKeys.put(6, ByteStringDecoder.decode(new byte[]{}, 222));
    }
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Two keys are decoded at class load; if they decoded to the same string, the second layout
      // would replace the first.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 94), R.layout.g2w);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 209), R.layout.u_0);
    }
  }
}
