package app.history.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ItemRowHolderImpl;
import app.binding.WaterHistoryBindingImpl;
import app.binding.WaterLevelHolderImpl;
import app.databinding.AppSettingsImpl;

import net.kandroidrz.pfpctseasy.hb.R;

// maps the plain-tag layouts of this package to their bindings
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.vor, 1);
    layoutCodes.put(R.layout.item_water_history, 2);
    layoutCodes.put(R.layout.ej7, 3);
    layoutCodes.put(R.layout.xwd, 4);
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
          if ("layout/vor_0".equals(tag)) {
            return new WaterLevelHolderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vor is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/item_water_history_0".equals(tag)) {
            return new ItemRowHolderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_history is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/ej7_0".equals(tag)) {
            return new WaterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ej7 is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/xwd_0".equals(tag)) {
            return new AppSettingsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xwd is invalid. Received: " + tag);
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
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/vor_0", R.layout.vor);
      sKeys.put("layout/item_water_history_0", R.layout.item_water_history);
      sKeys.put("layout/ej7_0", R.layout.ej7);
      sKeys.put("layout/xwd_0", R.layout.xwd);
    }
  }
}
