package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActEndBindingImpl;
import app.databinding.ConsentLayoutBindingImpl;
import app.databinding.ConsoleBindingImpl;
import app.databinding.FragmentScaffoldBindingImpl;
import app.databinding.MineBindingImpl;
import app.databinding.MineHomeBindingImpl;
import app.databinding.RedAwardsIssuedBindingImpl;
import app.databinding.RedFiveQualifiedBindingImpl;
import app.databinding.WbVerBindingImpl;
import app.databinding.WithdrawTimeTipsBindingImpl;
import app.databinding.WithdrawTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    layoutCodes.put(R.layout.run_mine_dialog_act_end, 1);
    layoutCodes.put(R.layout.console, 2);
    layoutCodes.put(R.layout.open__layout_welcome1_confirm, 3);
    layoutCodes.put(R.layout.console_toggle, 4);
    layoutCodes.put(R.layout.fragment_scaffold, 5);
    layoutCodes.put(R.layout.run_mine_red_awards_issued_dialog, 6);
    layoutCodes.put(R.layout.run_mine_get_red_five_qualification_dialog, 7);
    layoutCodes.put(R.layout.wb_ver, 8);
    layoutCodes.put(R.layout.run_mine_withdraw_time_tips_dialog, 10);
    layoutCodes.put(R.layout.run_mine_withdraw_tips_dialog, 11);
    layoutCodes.put(R.layout.run_mine_layout_home, 12);
    layoutCodes.put(R.layout.run_mine_fragment_home, 13);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/run_mine_dialog_act_end_0".equals(tag)) {
            return new ActEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_dialog_act_end is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/console_0".equals(tag)) {
            return new com.tz.gg.appproxy.databinding.ConsoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for console is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/open__layout_welcome1_confirm_0".equals(tag)) {
            return new ConsentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_welcome1_confirm is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/console_toggle_0".equals(tag)) {
            return new ConsoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for console_toggle is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_scaffold_0".equals(tag)) {
            return new FragmentScaffoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scaffold is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/run_mine_red_awards_issued_dialog_0".equals(tag)) {
            return new RedAwardsIssuedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_red_awards_issued_dialog is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/run_mine_get_red_five_qualification_dialog_0".equals(tag)) {
            return new RedFiveQualifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_get_red_five_qualification_dialog is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/wb_ver_0".equals(tag)) {
            return new WbVerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wb_ver is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/run_mine_withdraw_time_tips_dialog_0".equals(tag)) {
            return new WithdrawTimeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_withdraw_time_tips_dialog is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/run_mine_withdraw_tips_dialog_0".equals(tag)) {
            return new WithdrawTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_withdraw_tips_dialog is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/run_mine_layout_home_0".equals(tag)) {
            return new com.cc.bb.module_mine.databinding.RunMineLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_layout_home is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/run_mine_fragment_home_0".equals(tag)) {
            return new lib.app.vest.mine.databinding.MineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_fragment_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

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
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/run_mine_dialog_act_end_0", R.layout.run_mine_dialog_act_end);
      sKeys.put("layout/console_0", R.layout.console);
      sKeys.put("layout/open__layout_welcome1_confirm_0", R.layout.open__layout_welcome1_confirm);
      sKeys.put("layout/console_toggle_0", R.layout.console_toggle);
      sKeys.put("layout/fragment_scaffold_0", R.layout.fragment_scaffold);
      sKeys.put("layout/run_mine_red_awards_issued_dialog_0", R.layout.run_mine_red_awards_issued_dialog);
      sKeys.put("layout/run_mine_get_red_five_qualification_dialog_0", R.layout.run_mine_get_red_five_qualification_dialog);
      sKeys.put("layout/wb_ver_0", R.layout.wb_ver);
      sKeys.put("layout/run_mine_withdraw_time_tips_dialog_0", R.layout.run_mine_withdraw_time_tips_dialog);
      sKeys.put("layout/run_mine_withdraw_tips_dialog_0", R.layout.run_mine_withdraw_tips_dialog);
      sKeys.put("layout/run_mine_layout_home_0", R.layout.run_mine_layout_home);
      sKeys.put("layout/run_mine_fragment_home_0", R.layout.run_mine_fragment_home);
    }
  }
}
