/*
 * Turns a layout id and its inflated root view into the matching generated binding object for
 * eight layouts, and turns a root tag string back into a layout id. A static SparseIntArray folds
 * each layout id into a local id from 1 to 8, and that local id drives the switch in
 * getDataBinder. Before a binding is built, the view's tag must also equal one exact string.
 * InnerLayoutIdLookup holds the same eight tag strings keyed the other way for getLayoutId, and
 * InnerBrLookup turns binding-variable ids back into names. collectDependencies lists the other
 * mappers this one depends on.
 */
package com.test.withdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.withdraw.ui.databinding.FragmentWithdrawCoinHistoryBindingImpl;
import core.withdraw.ui.databinding.WithdrawDialogFragmentHistoryBindingImpl;
import core.withdraw.ui.databinding.WithdrawDialogFragmentRedpacketBindingImpl;
import core.withdraw.ui.databinding.WithdrawDialogFragmentRedpacketResultBindingImpl;
import core.withdraw.ui.databinding.WithdrawDialogWelcomeBindingImpl;
import core.withdraw.ui.databinding.WithdrawFragmentMainBindingImpl;
import core.withdraw.ui.databinding.WithdrawItemCardBindingImpl;
import core.withdraw.ui.databinding.WithdrawLayoutMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 must stay
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWCOINHISTORY = 1;

  private static final int LAYOUT_WITHDRAWDIALOGFRAGMENTHISTORY = 2;

  private static final int LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKET = 3;

  private static final int LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKETRESULT = 4;

  private static final int LAYOUT_WITHDRAWDIALOGWELCOME = 5;

  private static final int LAYOUT_WITHDRAWFRAGMENTMAIN = 6;

  private static final int LAYOUT_WITHDRAWITEMCARD = 7;

  private static final int LAYOUT_WITHDRAWLAYOUTMAIN = 8;

  /**
   * Keys are the layoutId values that getDataBinder receives, and values are the local ids above;
   * the capacity of 8 matches the eight entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dm9, LAYOUT_FRAGMENTWITHDRAWCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x9g, LAYOUT_WITHDRAWDIALOGFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hq8, LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sq9, LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bqs, LAYOUT_WITHDRAWDIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i4z, LAYOUT_WITHDRAWFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco, LAYOUT_WITHDRAWITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dgf, LAYOUT_WITHDRAWLAYOUTMAIN);
  }

  /**
   * Returns null when layoutId is not registered here, and otherwise either a binding or an
   * exception. For example, layoutId R.layout.mco gives local id 7, and a view tagged
   * "layout/withdraw_item_card_0" then yields a WithdrawItemCardBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId reads back the default 0, which fails the test below and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every registered layout needs a root tag; a null tag is reported as a RuntimeException
      // rather than treated as a mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws an IllegalArgumentException
      // that includes the received tag, so a view inflated from another layout is never wrapped in
      // the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWITHDRAWCOINHISTORY: {
          if ("layout/fragment_withdraw_coin_history_0".equals(tag)) {
            return new FragmentWithdrawCoinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_coin_history is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOGFRAGMENTHISTORY: {
          if ("layout/withdraw_dialog_fragment_history_0".equals(tag)) {
            return new WithdrawDialogFragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKET: {
          if ("layout/withdraw_dialog_fragment_redpacket_0".equals(tag)) {
            return new WithdrawDialogFragmentRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog_fragment_redpacket is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKETRESULT: {
          if ("layout/withdraw_dialog_fragment_redpacket_result_0".equals(tag)) {
            return new WithdrawDialogFragmentRedpacketResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog_fragment_redpacket_result is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOGWELCOME: {
          if ("layout/withdraw_dialog_welcome_0".equals(tag)) {
            return new WithdrawDialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWFRAGMENTMAIN: {
          if ("layout/withdraw_fragment_main_0".equals(tag)) {
            return new WithdrawFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWITEMCARD: {
          if ("layout/withdraw_item_card_0".equals(tag)) {
            return new WithdrawItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWLAYOUTMAIN: {
          if ("layout/withdraw_layout_main_0".equals(tag)) {
            return new WithdrawLayoutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_layout_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId whose lookup gives 0 or gives a value with no case.
    return null;
  }

  /**
   * Multi-root form: a null or empty array gives null, and for a registered layout only the first
   * view's tag is checked for null. No case builds a binding, so every call that does not throw
   * returns null.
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
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag to its layout id through InnerLayoutIdLookup; for example,
   * "layout/withdraw_item_card_0" gives R.layout.mco, while a null tag or one not in the map gives
   * 0.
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
    // SparseArray.get returns null for an id outside 0 to 6; for example, 2 gives "item" and 7
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new instance of each dependency's mapper, 18 in
   * all, which matches the initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  /**
   * Binding-variable id to name table for convertBrIdToString, covering ids 0 to 6.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "customerOpt");
      sKeys.put(2, "item");
      sKeys.put(3, "layout");
      sKeys.put(4, "opt");
      sKeys.put(5, "titleText");
      sKeys.put(6, "");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the tag that one case accepts, mapped
   * to the same layout id that INTERNAL_LAYOUT_ID_LOOKUP sends to that case. Renaming a layout
   * therefore means updating both tables and the switch together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_withdraw_coin_history_0", R.layout.dm9);
      sKeys.put("layout/withdraw_dialog_fragment_history_0", R.layout.x9g);
      sKeys.put("layout/withdraw_dialog_fragment_redpacket_0", R.layout.hq8);
      sKeys.put("layout/withdraw_dialog_fragment_redpacket_result_0", R.layout.sq9);
      sKeys.put("layout/withdraw_dialog_welcome_0", R.layout.bqs);
      sKeys.put("layout/withdraw_fragment_main_0", R.layout.i4z);
      sKeys.put("layout/withdraw_item_card_0", R.layout.mco);
      sKeys.put("layout/withdraw_layout_main_0", R.layout.dgf);
    }
  }
}
