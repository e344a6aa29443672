/*
 * Resolves data-binding objects for four layouts of this package and names three further mappers
 * for the runtime to consult. layoutIds turns a resource id into a local index from 1 to 4.
 * getDataBinder switches on that index, compares the root view's tag with a decoded expected
 * string, and either constructs the corresponding binding or throws. The reverse tables in
 * InnerLayoutIdLookup and InnerBrLookup are static and filled once at class load; getLayoutId and
 * convertBrIdToString read them.
 */
package com.tz.gg.pipe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.view.binding.pipe.layout.ImdBindingImpl;
import common.view.binding.pipe.layout.RdiBindingImpl;
import common.view.binding.pipe.layout.XknBindingImpl;
import common.view.binding.pipe.layout.Z8gBindingImpl;

import common.text.codec.bytes.decoder.ByteStringDecoder;
import common.text.format.message.MessageFormatter;
import runtime.support.strings.codec.text.decoder.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // Index 0 is reserved because SparseIntArray.get returns 0 for absent keys, and getDataBinder
    // treats only positive indices as this package's layouts. For example, an id not put here
    // gives 0, and the method returns null.
    layoutIds.put(R.layout.imd, 1);
    layoutIds.put(R.layout.rdi, 2);
    layoutIds.put(R.layout.xkn, 3);
    layoutIds.put(R.layout.z8g, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three dependencies fill the capacity exactly; the kits mapper above lists this mapper among
    // its own seven.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a null tag throws RuntimeException for any of the
      // four indices.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 197));
      }
      // Each case returns only when the tag equals its own expected string. Any other tag throws
      // IllegalArgumentException with a message formatted around the actual tag, so a view is
      // never given a binding class registered for a different layout.
      switch(localizedLayoutId) {
        case  1: {
          if(TextDecoder.decode(new byte[] {}, 152).equals(tag)) {
            return new ImdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describeMismatchAlt(new byte[] {}, 51, new StringBuilder(), tag));
        }
        case  2: {
          if(ByteStringDecoder.altTextDecoder(new byte[] {}, 12).equals(tag)) {
            return new RdiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describeMismatch(new byte[] {}, 110, new StringBuilder(), tag));
        }
        case  3: {
          if(TextDecoder.decode(new byte[] {}, 11).equals(tag)) {
            return new XknBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describeMismatchAlt(new byte[] {}, 119, new StringBuilder(), tag));
        }
        case  4: {
          if(TextDecoder.decode(new byte[] {}, 20).equals(tag)) {
            return new Z8gBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describeMismatchAlt(new byte[] {}, 96, new StringBuilder(), tag));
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
    // Only a missing tag on the first view has an effect here; every other path returns null, so
    // this overload yields no binding for the four layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.altTextDecoder(new byte[] {}, 246));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both return 0, the value callers treat as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds two entries, indices 0 and 1, filled when the class is first used.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, TextDecoder.decode(new byte[] {}, 43));
      sKeys.put(1, ByteStringDecoder.altTextDecoder(new byte[] {}, 48));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The four keys map tag strings back to the same four layout ids registered in layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(ByteStringDecoder.altTextDecoder(new byte[] {}, 239), R.layout.imd);
      sKeys.put(TextDecoder.decode(new byte[] {}, 94), R.layout.rdi);
      sKeys.put(TextDecoder.decode(new byte[] {}, 188), R.layout.xkn);
      sKeys.put(ByteStringDecoder.altTextDecoder(new byte[] {}, 233), R.layout.z8g);
    }
  }
}
