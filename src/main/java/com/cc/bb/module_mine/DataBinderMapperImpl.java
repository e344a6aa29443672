/*
 * Connects this module's layouts to their generated binding classes. A layout tag string is turned
 * into a resource id by getLayoutId, and that resource id is turned into an object by
 * getDataBinder. The layoutCodes table maps each resource id to a code from 1 to 12. That code
 * picks a switch case, which checks the view's tag again before building the binding. Ids and tags
 * not listed here give null or 0. collectDependencies supplies the mappers of other libraries, and
 * convertBrIdToString names binding variables through BrNames.
 */
package com.cc.bb.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActEndBindingImpl;
import lib.app.vest.mine.databinding.MineBindingImpl;
import app.databinding.RedFiveQualifiedBindingImpl;
import com.cc.bb.module_mine.databinding.RunMineItem10CardBindingImpl;
import app.mine.databinding.AwardItemBindingImpl;
import com.cc.bb.module_mine.databinding.RunMineLayoutHomeBindingImpl;
import app.databinding.RedAwardsIssuedBindingImpl;
import app.mine.databinding.RedEnvelopeLotteryBindingImpl;
import app.mine.databinding.WatchVideoSelBindingImpl;
import com.cc.bb.module_mine.databinding.RunMineWeixinDialogBindingImpl;
import app.databinding.WithdrawTimeTipsBindingImpl;
import app.databinding.WithdrawTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local code from 1 to 12. SparseIntArray.get returns 0 for a
   * missing key, so the codes start at 1 and 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutCodes;

  public static class LayoutIds {
    /**
     * Maps a tag string of the form "layout/<name>_0" to its resource id. These keys are the same
     * strings that getDataBinder compares against the root view's tag.
     */
    public static final HashMap<String, Integer> layoutIds;

    static {
      // The capacity of 12 matches the number of entries added below.
      layoutIds = new HashMap<>(12);
          layoutIds.put("layout/run_mine_dialog_act_end_0", R.layout.run_mine_dialog_act_end);
          layoutIds.put("layout/run_mine_fragment_home_0", R.layout.run_mine_fragment_home);
          layoutIds.put("layout/run_mine_get_red_five_qualification_dialog_0", R.layout.run_mine_get_red_five_qualification_dialog);
          layoutIds.put("layout/run_mine_item_10_card_0", R.layout.run_mine_item_10_card);
          layoutIds.put("layout/run_mine_item_card_0", R.layout.run_mine_item_card);
          layoutIds.put("layout/run_mine_layout_home_0", R.layout.run_mine_layout_home);
          layoutIds.put("layout/run_mine_red_awards_issued_dialog_0", R.layout.run_mine_red_awards_issued_dialog);
          // The key names one layout but its value is R.layout.ol8. Both tables use the resource
          // id, so case 8 serves that resource and still expects this exact tag text.
          layoutIds.put("layout/run_mine_red_envelope_lottery_dialog_0", R.layout.ol8);
          layoutIds.put("layout/run_mine_watch_video_sel_dialog_0", R.layout.eog);
          layoutIds.put("layout/run_mine_weixin_dialog_0", R.layout.run_mine_weixin_dialog);
          layoutIds.put("layout/run_mine_withdraw_time_tips_dialog_0", R.layout.run_mine_withdraw_time_tips_dialog);
          layoutIds.put("layout/run_mine_withdraw_tips_dialog_0", R.layout.run_mine_withdraw_tips_dialog);
    }
  }

  static {
    // This table must list the same resources as LayoutIds. A layout present in only one table is
    // either found by its tag and then gets a null binding, or is known by id but never resolved
    // from a tag.
    layoutCodes = new SparseIntArray(12);
        layoutCodes.put(R.layout.run_mine_dialog_act_end, 1);
        layoutCodes.put(R.layout.run_mine_fragment_home, 2);
        layoutCodes.put(R.layout.run_mine_get_red_five_qualification_dialog, 3);
        layoutCodes.put(R.layout.run_mine_item_10_card, 4);
        layoutCodes.put(R.layout.run_mine_item_card, 5);
        layoutCodes.put(R.layout.run_mine_layout_home, 6);
        layoutCodes.put(R.layout.run_mine_red_awards_issued_dialog, 7);
        layoutCodes.put(R.layout.ol8, 8);
        layoutCodes.put(R.layout.eog, 9);
        layoutCodes.put(R.layout.run_mine_weixin_dialog, 10);
        layoutCodes.put(R.layout.run_mine_withdraw_time_tips_dialog, 11);
        layoutCodes.put(R.layout.run_mine_withdraw_tips_dialog, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.run_mine_item_card gives code 5, which builds an AwardItemBindingImpl.
    // An unknown id gives 0, skips the switch and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout with no tag throws here rather than returning null, so inflated roots of
      // these layouts must carry their tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Calling equals on the literal also handles a tag that is not a String. Such a tag just
          // fails the match and ends in the IllegalArgumentException, whose message shows the tag
          // received.
          if ("layout/run_mine_dialog_act_end_0".equals(tag)) {
            return new ActEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_dialog_act_end is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/run_mine_fragment_home_0".equals(tag)) {
            // The binding class name need not follow the layout name: run_mine_fragment_home is
            // bound by MineBindingImpl from another package.
            return new MineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_fragment_home is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/run_mine_get_red_five_qualification_dialog_0".equals(tag)) {
            return new RedFiveQualifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_get_red_five_qualification_dialog is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/run_mine_item_10_card_0".equals(tag)) {
            return new RunMineItem10CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_item_10_card is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/run_mine_item_card_0".equals(tag)) {
            return new AwardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_item_card is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/run_mine_layout_home_0".equals(tag)) {
            return new RunMineLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_layout_home is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/run_mine_red_awards_issued_dialog_0".equals(tag)) {
            return new RedAwardsIssuedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_red_awards_issued_dialog is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/run_mine_red_envelope_lottery_dialog_0".equals(tag)) {
            return new RedEnvelopeLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_red_envelope_lottery_dialog is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/run_mine_watch_video_sel_dialog_0".equals(tag)) {
            return new WatchVideoSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_watch_video_sel_dialog is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/run_mine_weixin_dialog_0".equals(tag)) {
            return new RunMineWeixinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_weixin_dialog is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/run_mine_withdraw_time_tips_dialog_0".equals(tag)) {
            return new WithdrawTimeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_withdraw_time_tips_dialog is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/run_mine_withdraw_tips_dialog_0".equals(tag)) {
            return new WithdrawTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_withdraw_tips_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutCodes, because every case either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, since unboxing a missing entry would throw a
    // NullPointerException.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form returns null for a null or empty array before it looks anything up.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked and a missing tag throws. No case
    // builds a binding from several views, so every path here ends in null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that has no entry: 6 gives "vm", while 7 gives null.
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below. The list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // Each entry is a new instance of another library's generated mapper, created on every call.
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

  public static class BrNames {
    /**
     * The ids run from 0 to 6 with no gaps. Id 0 is the data binding "_all" entry, which stands
     * for every variable at once.
     */
    public static final SparseArray<String> names = new SparseArray<>(7);

    static {
      names.put(0, "_all");
      names.put(1, "customerOpt");
      names.put(2, "item");
      names.put(3, "layout");
      names.put(4, "opt");
      names.put(5, "titleText");
      names.put(6, "vm");
    }
  }
}
