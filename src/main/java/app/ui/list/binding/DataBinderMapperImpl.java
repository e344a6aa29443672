package app.ui.list.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.list.binding.DetailBindingImpl;
import app.ui.list.binding.PageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.w_b, 1);
    layoutCodes.put(R.layout.klr, 2);
    layoutCodes.put(R.layout.fragment_withdraw_his, 3);
    layoutCodes.put(R.layout.fragment_wallet, 4);
    layoutCodes.put(R.layout.m8k, 5);
    layoutCodes.put(R.layout.mo, 6);
    layoutCodes.put(R.layout.v9e, 7);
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
          if ("layout/w_b_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_b is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/klr_0".equals(tag)) {
            return new PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for klr is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_withdraw_his_0".equals(tag)) {
            return new app.databinding.WithdrawHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_his is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new app.databinding.WalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/m8k_0".equals(tag)) {
            return new lib.game.rpg.base.ui.binding.ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m8k is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/mo_0".equals(tag)) {
            return new lib.game.rpg.main.module.binding.LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mo is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/v9e_0".equals(tag)) {
            return new lib.view.app.page.main.binding.ThirdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for v9e is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/w_b_0", R.layout.w_b);
      sKeys.put("layout/klr_0", R.layout.klr);
      sKeys.put("layout/fragment_withdraw_his_0", R.layout.fragment_withdraw_his);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/m8k_0", R.layout.m8k);
      sKeys.put("layout/mo_0", R.layout.mo);
      sKeys.put("layout/v9e_0", R.layout.v9e);
    }
  }
}
