/*
 * Connects six layout resources to their generated binding classes for data binding. getDataBinder
 * turns a layout resource id into a local index through layoutIds, checks that the view's tag
 * equals the text expected for that layout, and then builds the matching binding.
 * collectDependencies names the other mappers the framework can also consult. getLayoutId and
 * convertBrIdToString read the two nested lookup tables, which are filled in static initializers
 * and only read afterwards.
 */
package com.mc.cpyr.running.step_reward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.step.reward.ui.layout.binding.FirstLayoutBindingImpl;
import core.step.reward.ui.layout.binding.SecondLayoutBindingImpl;
import core.step.reward.ui.layout.binding.ThirdLayoutBindingImpl;
import app.feature.ad.databinding.TipDialogBindingImpl;
import core.step.reward.ui.layout.binding.FifthLayoutBindingImpl;
import core.step.reward.ui.layout.binding.SixthLayoutBindingImpl;
import core.codec.bytes.text.decoder.ByteStringDecoder;
import core.codec.message.format.MessageFormatter;
import support.strings.codec.base.shared.lookup.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.shq, 1);
    layoutIds.put(R.layout.d7s, 2);
    layoutIds.put(R.layout.xxb, 3);
    layoutIds.put(R.layout.tie, 4);
    layoutIds.put(R.layout.s7s, 5);
    layoutIds.put(R.layout.z2s, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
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
    // Example: a layout id missing from layoutIds gives 0, the branch is skipped and the method
    // returns null, so the framework can try another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required before any binding can be built; a missing one fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 15));
      }
      // Each case compares the tag with the decoded text expected for that layout. A match builds
      // the binding; a mismatch throws IllegalArgumentException with a message that includes the
      // actual tag.
      switch(localizedLayoutId) {
        case  1: {
          if(ByteStringDecoder.decode(new byte[]{}, 148).equals(tag)) {
            return new FirstLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildTagMessage(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  2: {
          if(ByteStringDecoder.decode(new byte[]{}, 240).equals(tag)) {
            return new SecondLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildTagNotice(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  3: {
          if(ByteStringDecoder.decode(new byte[]{}, 244).equals(tag)) {
            return new ThirdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildTagMessage(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  4: {
          if(ByteStringDecoder.decode(new byte[]{}, 57).equals(tag)) {
            return new TipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildTagMessage(new byte[]{}, 224, new StringBuilder(), tag));
        }
        case  5: {
          if(ByteStringDecoder.decode(new byte[]{}, 91).equals(tag)) {
            return new FifthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildTagMessage(new byte[]{}, 239, new StringBuilder(), tag));
        }
        case  6: {
          if(ByteStringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new SixthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildTagMessage(new byte[]{}, 22, new StringBuilder(), tag));
        }
      }
    }
    // Cases 1 to 6 either return or throw, so this line is reached only when the layout id was not
    // found in layoutIds.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 6 yields null.
    String tmpVal = BrIdNameLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning here on a null or empty array keeps views[0] below from throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked: a null tag throws, and any other
    // tag falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 166));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value that marks an unknown layout elsewhere in this class.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
    // The null check avoids unboxing a missing entry; an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Holds six entries, one per layout in layoutIds. The keys are decoded when this nested class
     * is first initialized, which happens on the first call to getLayoutId.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(6);

    static {
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 212), R.layout.shq);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 36), R.layout.d7s);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 112), R.layout.xxb);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 87), R.layout.tie);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 1), R.layout.s7s);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 251), R.layout.z2s);
    }
  }

  // Maps BR ids to their variable names.
  public static class BrIdNameLookup {
    /**
     * Holds seven entries keyed 0 to 6. Like the layout table, it is filled once when the nested
     * class is initialized and is only read by convertBrIdToString.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(7);

    static {
      brIdNames.put(0, ByteStringDecoder.decode(new byte[]{}, 7));
      brIdNames.put(1, ByteStringDecoder.decode(new byte[]{}, 158));
      brIdNames.put(2, TextDecoder.decode(new byte[]{}, 72));
      brIdNames.put(3, TextDecoder.decode(new byte[]{}, 108));
      brIdNames.put(4, TextDecoder.decode(new byte[]{}, 177));
      brIdNames.put(5, TextDecoder.decode(new byte[]{}, 136));
      brIdNames.put(6, ByteStringDecoder.decode(new byte[]{}, 10));
    }
  }
}
