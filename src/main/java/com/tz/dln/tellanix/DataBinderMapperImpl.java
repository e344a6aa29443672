/*
 * Maps the single layout R.layout.tn1 to H5PlayBindingImpl, using local id 1 in a SparseIntArray
 * to pick the case and a tag comparison to confirm the root view before building the binding. Tag
 * strings, variable names and exception messages come from TextDecoder, ByteStringDecoder and
 * MessageFormatter calls rather than from literals. InnerLayoutIdLookup backs getLayoutId, and
 * InnerBrLookup backs convertBrIdToString.
 */
package com.tz.dln.tellanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.modules.h5play.ui.databinding.H5PlayBindingImpl;
import core.support.codec.bytes.decoding.ByteStringDecoder;
import core.support.text.format.MessageFormatter;
import runtime.base.util.lang.text.decode.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // The local id is 1, not 0, because SparseIntArray.get returns 0 for an absent key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tn1, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId other than R.layout.tn1 reads back 0 and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 144));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The view's tag must equal the decoded string exactly; any other tag throws an
          // IllegalArgumentException, and the received tag is passed to MessageFormatter to build
          // the message.
          if (ByteStringDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new H5PlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatDecodedAlt(new byte[]{}, 47, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  /**
   * Never builds a binding: it returns null for a null or empty array, and for R.layout.tn1 it
   * throws only when the first view has no tag.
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
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 47));
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or for a tag absent from InnerLayoutIdLookup, and otherwise the
   * stored layout id.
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
    // Ids outside 0 to 3 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of seven dependency mappers on each call; the capacity of 7 matches the
   * count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, TextDecoder.decode(new byte[]{}, 138));
      sKeys.put(1, ByteStringDecoder.decode(new byte[]{}, 155));
      sKeys.put(2, TextDecoder.decode(new byte[]{}, 180));
      sKeys.put(3, ByteStringDecoder.decode(new byte[]{}, 39));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 35), R.layout.tn1);
    }
  }
}
