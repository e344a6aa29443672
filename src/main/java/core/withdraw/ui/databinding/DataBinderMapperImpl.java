// the withdrawal page's layouts (with its tier widget's) by their plain tags, until com.test.withdraw's mapper
// (which waits on module mappers of other areas) is in the build
package core.withdraw.ui.databinding;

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

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    layoutCodes.put(R.layout.i4z, 1);
    layoutCodes.put(R.layout.dgf, 2);
    layoutCodes.put(R.layout.dm9, 3);
    layoutCodes.put(R.layout.mco, 4);
    layoutCodes.put(R.layout.fej, 5);
    layoutCodes.put(R.layout.as5, 6);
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
          if ("layout/withdraw_fragment_main_0".equals(tag)) {
            return new WithdrawFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_fragment_main is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/withdraw_layout_main_0".equals(tag)) {
            return new WithdrawLayoutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_layout_main is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_withdraw_coin_history_0".equals(tag)) {
            return new FragmentWithdrawCoinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_coin_history is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/withdraw_item_card_0".equals(tag)) {
            return new WithdrawItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item_card is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fej_0".equals(tag)) {
            return new FejBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fej is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/as5_0".equals(tag)) {
            return new app.ui.binding3.As5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for as5 is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/withdraw_fragment_main_0", R.layout.i4z);
      sKeys.put("layout/withdraw_layout_main_0", R.layout.dgf);
      sKeys.put("layout/fragment_withdraw_coin_history_0", R.layout.dm9);
      sKeys.put("layout/withdraw_item_card_0", R.layout.mco);
      sKeys.put("layout/fej_0", R.layout.fej);
      sKeys.put("layout/as5_0", R.layout.as5);
    }
  }
}
