package app.feature.main.chat.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.main.chat.databinding.HomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.ict, 1);
    layoutCodes.put(R.layout.red_packet_dialog, 2);
    layoutCodes.put(R.layout.fragment_red_pack_detail, 3);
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
          if ("layout/ict_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/red_packet_dialog_0".equals(tag)) {
            return new lib.chat.base.common.databinding.RedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_packet_dialog is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_red_pack_detail_0".equals(tag)) {
            return new core.chat.module.award.databinding.DrawItemModelImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_pack_detail is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ict_0", R.layout.ict);
      sKeys.put("layout/red_packet_dialog_0", R.layout.red_packet_dialog);
      sKeys.put("layout/fragment_red_pack_detail_0", R.layout.fragment_red_pack_detail);
    }
  }
}
