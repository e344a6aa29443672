/*
 * Selects one of four generated proxy bindings for a root view. INTERNAL_LAYOUT_ID_LOOKUP folds
 * R.layout.nlq, zb3, tam and h3 into local ids 1 to 4 for the switch in getDataBinder. Each case
 * also requires the view's tag to equal a decoded string before constructing its binding, and it
 * throws otherwise. InnerLayoutIdLookup maps four decoded strings back to the same four layout ids
 * for getLayoutId, and InnerBrLookup maps variable ids 0 to 3 to decoded names.
 */
package com.tz.gg.appproxy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.modules.proxy.ui.databinding.FirstProxyBindingImpl;
import core.modules.proxy.ui.databinding.FourthProxyBindingImpl;
import core.modules.proxy.ui.databinding.SecondProxyBindingImpl;
import core.modules.proxy.ui.databinding.ThirdProxyBindingImpl;
import core.support.codec.bytes.decoding.ByteStringDecoder;
import core.support.text.format.MessageFormatter;
import runtime.base.util.lang.text.decode.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, so the 0 that SparseIntArray.get returns for an absent key means the
   * layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nlq, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zb3, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tam, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h3, 4);
  }

  /**
   * For example, layoutId R.layout.tam gives local id 3, so only the third case runs, and its tag
   * check decides between a ThirdProxyBindingImpl and an IllegalArgumentException. An unknown
   * layoutId gives 0 and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing root tag on a registered layout throws a RuntimeException before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 218));
      }
      // The cases differ in which decoder or formatter builds their strings, but each accepts one
      // tag and throws on any other, passing the received tag to MessageFormatter.
      switch(localizedLayoutId) {
        case  1: {
          if (ByteStringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new FirstProxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatDecoded(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  2: {
          if (ByteStringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new SecondProxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatDecodedAlt(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  3: {
          if (TextDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new ThirdProxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatDecoded(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  4: {
          if (TextDecoder.decode(new byte[]{}, 25).equals(tag)) {
            return new FourthProxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatDecoded(new byte[]{}, 144, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  /**
   * Never builds a binding: a null or empty array gives null, and a registered layout throws only
   * when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 196));
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or an unknown tag, and otherwise one of the four layout ids.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of six dependency mappers on each call; the capacity of 6 matches the count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, TextDecoder.decode(new byte[]{}, 29));
      sKeys.put(1, ByteStringDecoder.decode(new byte[]{}, 4));
      sKeys.put(2, TextDecoder.decode(new byte[]{}, 83));
      sKeys.put(3, ByteStringDecoder.decode(new byte[]{}, 100));
    }
  }

  /**
   * Keys must match the tag strings that getDataBinder accepts for getLayoutId to agree with it,
   * so changing a case's tag means changing its entry here as well.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 132), R.layout.nlq);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 209), R.layout.zb3);
      sKeys.put(TextDecoder.decode(new byte[]{}, 224), R.layout.tam);
      sKeys.put(TextDecoder.decode(new byte[]{}, 137), R.layout.h3);
    }
  }
}
