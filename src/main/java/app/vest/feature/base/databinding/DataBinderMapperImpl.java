package app.vest.feature.base.databinding;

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

// The vest dialogs' layouts by their plain tags, in place of com.cc.bb.base's mapper (its module dependencies do not compile yet).
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIndex = new SparseIntArray(5);

  static {
    layoutIndex.put(R.layout.vest_base_dialog_new_body, 1);
    layoutIndex.put(R.layout.vest_base_dialog_new_body_ready, 2);
    layoutIndex.put(R.layout.vest_base_dialog_new_body_result, 3);
    layoutIndex.put(R.layout.vest_base_fragment_open_red_packet_dialog, 4);
    layoutIndex.put(R.layout.vest_base_run_view_suspense, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/vest_base_dialog_new_body_0".equals(tag)) {
            return new BaseDialogNewBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_dialog_new_body is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/vest_base_dialog_new_body_ready_0".equals(tag)) {
            return new BaseDialogNewBodyReadyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_dialog_new_body_ready is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/vest_base_dialog_new_body_result_0".equals(tag)) {
            return new BaseDialogNewBodyResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_dialog_new_body_result is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/vest_base_fragment_open_red_packet_dialog_0".equals(tag)) {
            return new BaseOpenRedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_fragment_open_red_packet_dialog is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/vest_base_run_view_suspense_0".equals(tag)) {
            return new BaseRunViewSuspenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_base_run_view_suspense is invalid. Received: " + tag);
        }
      }
    }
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
  public String convertBrIdToString(int localizedId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "customerOpt");
      sKeys.put(2, "item");
      sKeys.put(3, "layout");
      sKeys.put(4, "opt");
      sKeys.put(5, "titleText");
      sKeys.put(6, "vm");

    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/vest_base_dialog_new_body_0", R.layout.vest_base_dialog_new_body);

      sKeys.put("layout/vest_base_dialog_new_body_ready_0", R.layout.vest_base_dialog_new_body_ready);

      sKeys.put("layout/vest_base_dialog_new_body_result_0", R.layout.vest_base_dialog_new_body_result);

      sKeys.put("layout/vest_base_fragment_open_red_packet_dialog_0", R.layout.vest_base_fragment_open_red_packet_dialog);

      sKeys.put("layout/vest_base_run_view_suspense_0", R.layout.vest_base_run_view_suspense);

    }
  }
}
