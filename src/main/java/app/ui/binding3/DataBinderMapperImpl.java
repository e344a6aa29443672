package app.ui.binding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.LoadingBindingImpl;
import app.ui.binding3.ResultBindingImpl;
import app.ui.binding3.RewardDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding3.EmptyStateBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.loading_dialog, 1);
    layoutCodes.put(R.layout.result_dialog, 2);
    layoutCodes.put(R.layout.reward_popup, 3);
    layoutCodes.put(R.layout.ush, 4);
    layoutCodes.put(R.layout.eqp, 40);
    layoutCodes.put(R.layout.y0b, 30);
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
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/result_dialog_0".equals(tag)) {
            return new ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_dialog is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/reward_popup_0".equals(tag)) {
            return new RewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_popup is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/ush_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ush is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/eqp_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eqp is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/y0b_0".equals(tag)) {
            return new IconRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for y0b is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/result_dialog_0", R.layout.result_dialog);
      sKeys.put("layout/reward_popup_0", R.layout.reward_popup);
      sKeys.put("layout/ush_0", R.layout.ush);
      sKeys.put("layout/eqp_0", R.layout.eqp);
      sKeys.put("layout/y0b_0", R.layout.y0b);
    }
  }
}
