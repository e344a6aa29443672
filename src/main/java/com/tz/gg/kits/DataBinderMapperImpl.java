/*
 * Resolves data-binding objects for two layouts of this package and lists seven further mappers
 * for the data-binding runtime to consult. A layout resource id is first turned into a local index
 * through layoutIds. The single-view getDataBinder then compares the root view's tag with a
 * decoded expected string before it builds the matching binding class. getLayoutId maps a tag
 * string back to a resource id, and convertBrIdToString maps a binding-variable index to its name;
 * both read static tables filled once when their holder classes load.
 */
package com.tz.gg.kits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.view.binding.kits.layout.PbiBindingImpl;
import app.ui.badge.databinding.TabBadgeBindingImpl;

import common.text.codec.bytes.decoder.ByteStringDecoder;
import common.text.format.message.MessageFormatter;
import runtime.support.strings.codec.text.decoder.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so the check
    // localizedLayoutId > 0 in getDataBinder separates known layouts from unknown ones.
    layoutIds.put(R.layout.pbi, 1);
    layoutIds.put(R.layout.hu7, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 7 matches the seven mappers added below, which let the runtime reach bindings
    // declared by other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not registered above gives 0 here, and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a binding, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 11));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The decoded string is the receiver, so a non-String tag simply fails equals and
          // reaches the IllegalArgumentException, whose message is built from the actual tag.
          if(TextDecoder.decode(new byte[] {}, 75).equals(tag)) {
            return new PbiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describeMismatch(new byte[] {}, 70, new StringBuilder(), tag));
        }
        case  2: {
          if(TextDecoder.decode(new byte[] {}, 17).equals(tag)) {
            return new TabBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describeMismatchAlt(new byte[] {}, 239, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Known layouts still return null after the tag check, so this overload produces no binding
    // for this package and only throws on a missing tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 219));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, ByteStringDecoder.altTextDecoder(new byte[] {}, 42));
      sKeys.put(1, TextDecoder.decode(new byte[] {}, 14));
      sKeys.put(2, ByteStringDecoder.altTextDecoder(new byte[] {}, 41));
      sKeys.put(3, TextDecoder.decode(new byte[] {}, 208));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(ByteStringDecoder.altTextDecoder(new byte[] {}, 16), R.layout.pbi);
      sKeys.put(TextDecoder.decode(new byte[] {}, 194), R.layout.hu7);
    }
  }
}
