/*
 * Resolves data binding lookups for three layouts: a wallet page, a lottery result and a toolbar.
 * layoutIds turns a layout resource id into a local constant 1 to 3. getDataBinder then compares
 * the root view's tag with the string expected for that layout and builds the matching binding
 * class, or throws. getLayoutId goes the other way, from tag string to resource id, through
 * LotteryLayoutIdMap, and convertBrIdToString reads LotteryBrIdNames. collectDependencies supplies
 * sixteen other modules' mappers, the lib_opensource one among them, so lookups this module can't
 * answer continue there.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LotteryResultBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.WalletPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for missing keys, so 0 must stay
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_WALLET_PAGE = 1;

  private static final int LAYOUT_LOTTERY_RESULT = 2;

  private static final int LAYOUT_TOOLBAR = 3;

  // Maps layout resource ids to this module's internal binding ids.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Runs once at class load; each resource id maps to one constant, e.g. R.layout.wallet_page to
    // 1 and lottery_toolbar to 3.
    layoutIds.put(net.kandroidrz.pfpctseasy.hb.R.layout.wallet_page, LAYOUT_WALLET_PAGE);
    layoutIds.put(net.kandroidrz.pfpctseasy.hb.R.layout.lottery_result, LAYOUT_LOTTERY_RESULT);
    layoutIds.put(net.kandroidrz.pfpctseasy.hb.R.layout.lottery_toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: a wallet_page id reads 1 and enters the block, while another module's layout id
    // reads 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each case below compares this tag, so a view without one fails here instead of reaching
      // the switch.
      if(tag == null) {
        throw new RuntimeException(shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 163));
      }
      // The view's tag must match the expected layout tag before binding.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLET_PAGE: {
          // The tag must equal the expected string before a WalletPageBindingImpl is built around
          // this view.
          if (support.text.codec.internal.util.decoding.TextDecoder.decode(new byte[]{}, 224).equals(tag)) {
            return new WalletPageBindingImpl(bindingComponent, view);
          }
          // Reached only when the tag differs; the actual tag is passed in to build the exception
          // message.
          throw new IllegalArgumentException(shared.support.format.message.MessageFormatter.formatTypeMismatch(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERY_RESULT: {
          // The same check-then-construct step as above, for the lottery result layout.
          if (shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 151).equals(tag)) {
            return new LotteryResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(shared.support.format.message.MessageFormatter.formatTypeMismatchAlt(new byte[]{}, 217, new StringBuilder(), tag));
        }
        case  LAYOUT_TOOLBAR: {
          // The same check, for the toolbar layout, which is registered under
          // R.layout.lottery_toolbar.
          if (shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 36).equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(shared.support.format.message.MessageFormatter.formatTypeMismatchAlt(new byte[]{}, 84, new StringBuilder(), tag));
        }
      }
    }
    // Reached when the layout id is not registered here, so another mapper can answer instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 159));
      }
    }
    // There are no per-layout cases for several root views, so any input that passes the tag check
    // gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the "no layout" value, without touching the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LotteryLayoutIdMap.layoutIdByName.get(tag);
    // Unknown tags give 0; known ones give one of the three resource ids also keyed in layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 6 have names; any other id gives null from SparseArray.get.
    String tmpVal = LotteryBrIdNames.brIdToName.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call returns a new list of new instances; the capacity 16 matches the entries added.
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

  public static class LotteryLayoutIdMap {
    /**
     * Keys are tag strings and values are the same three resource ids layoutIds holds, so
     * getLayoutId and getDataBinder cover the same layouts.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(3);
    static {
      layoutIdByName.put(shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 128), net.kandroidrz.pfpctseasy.hb.R.layout.wallet_page);
        layoutIdByName.put(support.text.codec.internal.util.decoding.TextDecoder.decode(new byte[]{}, 46), net.kandroidrz.pfpctseasy.hb.R.layout.lottery_result);
        layoutIdByName.put(shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 247), net.kandroidrz.pfpctseasy.hb.R.layout.lottery_toolbar);
    }
  }

  public static class LotteryBrIdNames {
    /**
     * Seven entries keyed 0 to 6, filled once when the nested class is first used.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(7);
    static {
      brIdToName.put(0, shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 111));
        brIdToName.put(1, shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 9));
        brIdToName.put(2, support.text.codec.internal.util.decoding.TextDecoder.decode(new byte[]{}, 84));
        brIdToName.put(3, shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 159));
        brIdToName.put(4, shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 88));
        brIdToName.put(5, support.text.codec.internal.util.decoding.TextDecoder.decode(new byte[]{}, 36));
        brIdToName.put(6, shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 188));
    }
  }
}
