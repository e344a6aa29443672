/*
 * Maps this module's three layout resources to their generated binding classes for the AndroidX
 * data binding runtime. layoutCodes turns a resource id into a small local code, and getDataBinder
 * switches on that code and checks the root view's tag before it builds a binding.
 * MovementLayoutIdMap works the other way, from a tag name back to a resource id, and
 * MovementBrIdNames answers BR id lookups with names. collectDependencies gives the runtime
 * sixteen further mappers, so bindings from other modules resolve alongside these.
 */
package com.mc.cpyr.amazing.module_movement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.text.codec.bytes.util.ByteStringDecoder;
import core.text.format.util.MessageFormatter;
import core.ui.module.pages.movement.databinding.MovementLayoutBinding1;
import core.ui.module.pages.movement.databinding.MovementLayoutBinding2;
import app.movement.databinding.ItemBindingImpl;
import shared.base.support.internal.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_MOVEMENT_BINDING_1 = 1;

  private static final int LAYOUT_MOVEMENT_BINDING_2 = 2;

  private static final int LAYOUT_MOVEMENT_BINDING_3 = 3;

  /**
   * Filled once by the static block below. Keys are R.layout resource ids and values are the local
   * codes, with an initial capacity matching the three entries.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.gjc, LAYOUT_MOVEMENT_BINDING_1);
    layoutCodes.put(R.layout.bqv, LAYOUT_MOVEMENT_BINDING_2);
    layoutCodes.put(R.layout.w8b, LAYOUT_MOVEMENT_BINDING_3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from elsewhere yields 0 here. It skips the switch and reaches the null return,
    // which lets the data binding runtime go on to the other mappers.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so the call fails before
      // any binding is constructed.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 55));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOVEMENT_BINDING_1: {
          // The tag must equal this decoded string exactly. Any other tag value is passed to the
          // formatter for the IllegalArgumentException below.
          if(TextDecoder.decode(new byte[]{}, 63).equals(tag)) {
            return new MovementLayoutBinding1(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatFirst(new byte[]{}, 21, new StringBuilder(), tag));
        }
        case  LAYOUT_MOVEMENT_BINDING_2: {
          if(TextDecoder.decode(new byte[]{}, 255).equals(tag)) {
            return new MovementLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatFirst(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case  LAYOUT_MOVEMENT_BINDING_3: {
          if(TextDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatSecond(new byte[]{}, 47, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids missing from layoutCodes, since each known code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Returns null for a null or empty array, a layout this mapper does not know, or a first view
    // that already has a tag. Only a known layout whose first view has no tag reaches the throw.
    if(view == null || view.length == 0 || layoutCodes.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(TextDecoder.decode(new byte[]{}, 78));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown name, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal =  MovementLayoutIdMap.layoutIdsByName.get((tag));
    // Unboxes the stored resource id. A name absent from the map gives null here, and the method
    // turns that into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, which means any id outside 0 to 6, so
    // this method can return null.
    String tmpVal =  MovementBrIdNames.brNames.get((localId));
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added below, matching the initial capacity, and the returned list keeps
    // them in this order.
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

  // Binding variable names by BR id.
  public static class MovementBrIdNames {
    /**
     * Holds seven entries with keys 0 to 6. Each entry is filled once when the class is first
     * loaded.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      brNames.put(0, TextDecoder.decode(new byte[]{}, 180));
      brNames.put(1, ByteStringDecoder.decode(new byte[]{}, 54));
      brNames.put(2, TextDecoder.decode(new byte[]{}, 194));
      brNames.put(3, ByteStringDecoder.decode(new byte[]{}, 142));
      brNames.put(4, ByteStringDecoder.decode(new byte[]{}, 228));
      brNames.put(5, ByteStringDecoder.decode(new byte[]{}, 102));
      brNames.put(6, TextDecoder.decode(new byte[]{}, 246));
    }

  }

  // Layout ids by layout tag name.
  public static class MovementLayoutIdMap {
    /**
     * Its keys are the tag names that getLayoutId looks up. The values are the same three resource
     * ids used as keys in layoutCodes.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(3);

    static {
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 37), R.layout.gjc);
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 74), R.layout.bqv);
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 207), R.layout.w8b);
    }
  }
}
