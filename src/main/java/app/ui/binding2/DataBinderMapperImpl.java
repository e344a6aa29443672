package app.ui.binding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AdFlowBindingImpl;
import app.ui.binding2.CardBindingImpl;
import app.ui.binding2.GuideBindingImpl;
import app.ui.binding2.LargeAdBindingImpl;
import app.ui.binding2.ListBindingImpl;
import app.ui.binding2.LoadingBindingImpl;
import app.ui.binding2.PagesBindingImpl;
import app.ui.binding2.PopupAdBindingImpl;
import app.ui.binding2.PopupItemBinding;
import app.ui.binding2.SmallAdBindingImpl;
import app.ui.binding2.SplashBindingImpl;
import app.ui.binding2.TutorialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(12);

  static {
    layoutCodes.put(R.layout.ad_flow, 1);
    layoutCodes.put(R.layout.knv, 2);
    layoutCodes.put(R.layout.lock_guide, 3);
    layoutCodes.put(R.layout.large_ad, 4);
    layoutCodes.put(R.layout.small_ad, 5);
    layoutCodes.put(R.layout.ui_list, 6);
    layoutCodes.put(R.layout.nq4, 7);
    layoutCodes.put(R.layout.pages, 8);
    layoutCodes.put(R.layout.popup_ad_fragment, 9);
    layoutCodes.put(R.layout.lf_, 10);
    layoutCodes.put(R.layout.cua, 11);
    layoutCodes.put(R.layout.aua, 12);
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
          if ("layout/ad_flow_0".equals(tag)) {
            return new AdFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_flow is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/knv_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knv is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/lock_guide_0".equals(tag)) {
            return new GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lock_guide is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/large_ad_0".equals(tag)) {
            return new LargeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for large_ad is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/small_ad_0".equals(tag)) {
            return new SmallAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for small_ad is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/ui_list_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_list is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/nq4_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nq4 is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/pages_0".equals(tag)) {
            return new PagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pages is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/popup_ad_fragment_0".equals(tag)) {
            return new PopupAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_ad_fragment is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/lf__0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lf_ is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/cua_0".equals(tag)) {
            return new TutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cua is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/aua_0".equals(tag)) {
            return new PopupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aua is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/ad_flow_0", R.layout.ad_flow);
      sKeys.put("layout/knv_0", R.layout.knv);
      sKeys.put("layout/lock_guide_0", R.layout.lock_guide);
      sKeys.put("layout/large_ad_0", R.layout.large_ad);
      sKeys.put("layout/small_ad_0", R.layout.small_ad);
      sKeys.put("layout/ui_list_0", R.layout.ui_list);
      sKeys.put("layout/nq4_0", R.layout.nq4);
      sKeys.put("layout/pages_0", R.layout.pages);
      sKeys.put("layout/popup_ad_fragment_0", R.layout.popup_ad_fragment);
      sKeys.put("layout/lf__0", R.layout.lf_);
      sKeys.put("layout/cua_0", R.layout.cua);
      sKeys.put("layout/aua_0", R.layout.aua);
    }
  }
}
