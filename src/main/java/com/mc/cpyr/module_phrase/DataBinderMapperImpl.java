/*
 * Resolves this module's one data-binding layout to its generated binding class and names the
 * other mappers the framework should also consult. A layout resource id passes through
 * layoutIdCodes to a small local code, and getDataBinder switches on that code, checks the root
 * view's tag against an expected string, and only then constructs FragmentPhraseBindingImpl. The
 * nested lookup classes hold static tables that getLayoutId and convertBrIdToString read. Only the
 * single-view path can produce a binding; the view-array path either returns null or throws.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.phrase.databinding.FragmentPhraseBindingImpl;
import core.text.decode.bytes.impl.ByteStringDecoder;
import core.text.format.message.MessageFormatter;
import textcodec.runtime.shared.util.strings.decode.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for absent keys, so local codes start at 1 and 0 means the layout
   * does not belong to this module.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(1);

  static {
    layoutIdCodes.put(R.layout.w__, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below, and the list keeps them in this
    // order.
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
    // For example, R.layout.w__ gives 1 and enters the switch, while any other id gives 0 and
    // falls through to return null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 201));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the decoded expected string exactly; any other tag is passed to the
          // message formatter and raised as an IllegalArgumentException.
          if(TextDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new FragmentPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(new byte[]{}, 11, new StringBuilder(), tag));
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout, so another mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Null comes back for a null or empty array, an unknown layout, or a tagged first view; only a
    // known layout whose first view has no tag reaches the throw.
    if(view == null || view.length == 0 || layoutIdCodes.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 11));
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on tmpCode below prevents a NullPointerException when an unknown tag would
    // otherwise be unboxed to int.
    final Integer tmpCode = LayoutIdLookup.layoutNameIds.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6.
    return BrIdStringLookup.brIdNames.get(localId);
  }

  public static class BrIdStringLookup {
    /**
     * The nested class is initialized on its first access, so these seven entries are built only
     * when convertBrIdToString is first called.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(7);

    static {
      brIdNames.put(0, ByteStringDecoder.decode(new byte[]{}, 192));
      brIdNames.put(1, ByteStringDecoder.decode(new byte[]{}, 49));
      brIdNames.put(2, TextDecoder.decode(new byte[]{}, 131));
      brIdNames.put(3, ByteStringDecoder.decode(new byte[]{}, 165));
      brIdNames.put(4, TextDecoder.decode(new byte[]{}, 45));
      brIdNames.put(5, TextDecoder.decode(new byte[]{}, 51));
      brIdNames.put(6, TextDecoder.decode(new byte[]{}, 120));
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(1);

    static {
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 99), R.layout.w__);
    }
  }
}
