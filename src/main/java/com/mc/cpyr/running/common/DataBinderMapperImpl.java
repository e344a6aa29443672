/*
 * Maps layout resource ids and tag strings to generated data-binding classes for the Android data
 * binding framework. A static table turns each of nine layout resource ids into a small local
 * number. getDataBinder switches on that number, checks the root view's tag against an expected
 * string and constructs the matching binding. Two nested tables serve the reverse directions: tag
 * string to layout id, and binding variable id to name. collectDependencies hands back the mappers
 * of fifteen other packages alongside this one.
 */
package com.mc.cpyr.running.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helper.base.util.strings.AltTextDecoder;
import app.helper.common.format.MessageFormatter;
import app.ui.binding3.Qr0Binding;
import app.ui.binding3.LnmBinding;
import app.ui.binding3.AqhBinding;
import app.ui.binding3.As5Binding;
import app.ui.binding3.EmptyStateBinding;
import app.ui.binding3.ListItemBinding;
import app.ui.binding3.WalletBinding;
import app.ui.binding3.IconRowBinding;
import app.ui.binding3.ListBinding;

import rt.core.common.util.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as an unknown layout. Keep any new number positive and unique.
   */
  private static final int LAYOUT_AIMPLELISTB = 1;

  private static final int LAYOUT_EIMPLEWALLET = 2;

  private static final int LAYOUT_FIMPLEEMPTYSTAT = 3;

  private static final int LAYOUT_HIMPLEICONROW = 4;

  private static final int LAYOUT_DIMPLELIST = 5;

  private static final int LAYOUT_BIMPLEITEM = 6;

  private static final int LAYOUT_EIMPLEBA = 7;

  private static final int LAYOUT_EDIMPLETRA = 8;

  private static final int LAYOUT_AIMPLELIST = 9;

  /**
   * Keyed by R.layout id and valued by the local numbers above. The capacity of 9 matches the nine
   * puts in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqp, LAYOUT_EIMPLEBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr0, LAYOUT_AIMPLELISTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lnm, LAYOUT_EIMPLEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqh, LAYOUT_FIMPLEEMPTYSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as5, LAYOUT_HIMPLEICONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ush, LAYOUT_DIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ic9, LAYOUT_BIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y0b, LAYOUT_EDIMPLETRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fej, LAYOUT_AIMPLELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.qr0 yields 1 and selects the Qr0Binding case. An id missing from
    // the table yields 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant. It fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 167));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AIMPLELISTB: {
          // Each case compares the decoded expected tag to the view's tag with equals. A view
          // inflated from a different layout variant therefore throws IllegalArgumentException,
          // with a message built from the actual tag, instead of getting a binding of the wrong
          // class.
          if (TextDecoder.decode(new byte[]{}, 172).equals(tag)) {
            return new Qr0Binding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagMismatch(new byte[]{}, 67, new StringBuilder(), tag));
        }
        case  LAYOUT_EIMPLEWALLET: {
          if (AltTextDecoder.decode(new byte[]{}, 229).equals(tag)) {
            return new LnmBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatUnexpectedTag(new byte[]{}, 84, new StringBuilder(), tag));
        }
        case  LAYOUT_FIMPLEEMPTYSTAT: {
          if (TextDecoder.decode(new byte[]{}, 202).equals(tag)) {
            return new AqhBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatUnexpectedTag(new byte[]{}, 59, new StringBuilder(), tag));
        }
        case  LAYOUT_HIMPLEICONROW: {
          if (AltTextDecoder.decode(new byte[]{}, 28).equals(tag)) {
            return new As5Binding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatUnexpectedTag(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_DIMPLELIST: {
          if (TextDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatUnexpectedTag(new byte[]{}, 164, new StringBuilder(), tag));
        }
        case  LAYOUT_BIMPLEITEM: {
          if (AltTextDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatUnexpectedTag(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_EIMPLEBA: {
          if (AltTextDecoder.decode(new byte[]{}, 54).equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagMismatch(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_EDIMPLETRA: {
          if (AltTextDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new IconRowBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagMismatch(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_AIMPLELIST: {
          if (TextDecoder.decode(new byte[]{}, 102).equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagMismatch(new byte[]{}, 3, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps views[0] in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked: a null tag throws. Any other tag
    // falls through to null, as an unknown layout does.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 20));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both give 0. Testing the Integer for null before returning avoids
    // an unboxing NullPointerException.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 6 are registered in InnerBrLookup. SparseArray.get returns null for any other id,
    // and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below. Each call builds fresh instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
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

  public static class InnerBrLookup {
    /**
     * Binding variable id to name, filled once when the nested class is initialized. It holds
     * seven entries, keyed 0 through 6.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, TextDecoder.decode(new byte[]{}, 145));
      sKeys.put(1, TextDecoder.decode(new byte[]{}, 2));
      sKeys.put(2, TextDecoder.decode(new byte[]{}, 192));
      sKeys.put(3, TextDecoder.decode(new byte[]{}, 135));
      sKeys.put(4, AltTextDecoder.decode(new byte[]{}, 38));
      sKeys.put(5, AltTextDecoder.decode(new byte[]{}, 88));
      sKeys.put(6, AltTextDecoder.decode(new byte[]{}, 235));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag string to R.layout id for the same nine layouts as INTERNAL_LAYOUT_ID_LOOKUP, read only
     * by getLayoutId. Its keys are decoded once, when the nested class is initialized.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 109), R.layout.eqp);
      sKeys.put(TextDecoder.decode(new byte[]{}, 129), R.layout.as5);
      sKeys.put(AltTextDecoder.decode(new byte[]{}, 158), R.layout.lnm);
      sKeys.put(TextDecoder.decode(new byte[]{}, 237), R.layout.qr0);
      sKeys.put(TextDecoder.decode(new byte[]{}, 125), R.layout.fej);
      sKeys.put(TextDecoder.decode(new byte[]{}, 216), R.layout.y0b);
      sKeys.put(AltTextDecoder.decode(new byte[]{}, 43), R.layout.ic9);
      sKeys.put(TextDecoder.decode(new byte[]{}, 251), R.layout.ush);
      sKeys.put(AltTextDecoder.decode(new byte[]{}, 150), R.layout.aqh);
    }
  }
}
