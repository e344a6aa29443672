package com.mc.cpyr.lib_common.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

// The cornucopia dialogs' and the cash progress bar's layouts by their plain tags, in place of com.mc.cpyr.lib_common's
// mapper (its tags are hidden strings).
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(R.layout.fok, 1);
    layoutCodes.put(R.layout.award_dialog, 2);
    layoutCodes.put(R.layout.cornucopia_red_packet, 3);
    layoutCodes.put(R.layout.dialog_money_task, 4);
    layoutCodes.put(R.layout.cornucopia_withdraw_cash, 5);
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
          if ("layout/fok_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.CashProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fok is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/award_dialog_0".equals(tag)) {
            return new lib.common.app.feature.databinding.AwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for award_dialog is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/cornucopia_red_packet_0".equals(tag)) {
            return new app.databinding.layout.RedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cornucopia_red_packet is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/dialog_money_task_0".equals(tag)) {
            return new app.databinding.layout.MoneyTaskLayoutImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_money_task is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/cornucopia_withdraw_cash_0".equals(tag)) {
            return new app.databinding.layout.WithdrawCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cornucopia_withdraw_cash is invalid. Received: " + tag);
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
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "progressLayout");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fok_0", R.layout.fok);
      sKeys.put("layout/award_dialog_0", R.layout.award_dialog);
      sKeys.put("layout/cornucopia_red_packet_0", R.layout.cornucopia_red_packet);
      sKeys.put("layout/dialog_money_task_0", R.layout.dialog_money_task);
      sKeys.put("layout/cornucopia_withdraw_cash_0", R.layout.cornucopia_withdraw_cash);
    }
  }
}
