package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BannerBindingImpl;
import app.binding.CardBindingImpl;
import app.binding.ErrorLayoutBindingImpl;
import app.binding.FeedEmptyBindingImpl;
import app.binding.HomeBindingImpl;
import app.binding.NewsCardBindingImpl;
import app.binding.NewsDetailBindingImpl;
import app.binding.NewsEmptyBindingImpl;
import app.binding.NewsMultiBindingImpl;
import app.binding.NewsSingleBindingImpl;
import app.binding.OverlayBindingImpl;
import app.binding.OverlayFragmentBindingImpl;
import app.binding.WaterHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(20);

  static {
    layoutCodes.put(R.layout.overlay_banner, 1);
    layoutCodes.put(R.layout.overlay_card, 2);
    layoutCodes.put(R.layout.overlay_item, 3);
    layoutCodes.put(R.layout.error_layout, 4);
    layoutCodes.put(R.layout.news_empty, 5);
    layoutCodes.put(R.layout.xd6, 6);
    layoutCodes.put(R.layout.feed_empty, 7);
    layoutCodes.put(R.layout.fza, 8);
    layoutCodes.put(R.layout.home_overlay, 9);
    layoutCodes.put(R.layout.ay2, 10);
    layoutCodes.put(R.layout.w1g, 11);
    layoutCodes.put(R.layout.c6b, 12);
    layoutCodes.put(R.layout.ej7, 13);
    layoutCodes.put(R.layout.pdr, 14);
    layoutCodes.put(R.layout.hu2, 15);
    layoutCodes.put(R.layout.hwo, 16);
    layoutCodes.put(R.layout.sad, 17);
    layoutCodes.put(R.layout.dnz, 18);
    layoutCodes.put(R.layout.wb0, 19);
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
          if ("layout/overlay_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_banner is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/overlay_card_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_card is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/overlay_item_0".equals(tag)) {
            return new OverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_item is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/error_layout_0".equals(tag)) {
            return new ErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/news_empty_0".equals(tag)) {
            return new NewsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_empty is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/xd6_0".equals(tag)) {
            return new NewsMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xd6 is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/feed_empty_0".equals(tag)) {
            return new FeedEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_empty is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fza_0".equals(tag)) {
            return new NewsSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fza is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/home_overlay_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_overlay is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/ay2_0".equals(tag)) {
            return new NewsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ay2 is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/w1g_0".equals(tag)) {
            return new NewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w1g is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/c6b_0".equals(tag)) {
            return new OverlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c6b is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/ej7_0".equals(tag)) {
            return new WaterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ej7 is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/pdr_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdr is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/hu2_0".equals(tag)) {
            return new TripleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hu2 is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/hwo_0".equals(tag)) {
            return new TextImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hwo is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/sad_0".equals(tag)) {
            return new ImageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sad is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/dnz_0".equals(tag)) {
            return new WebDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dnz is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/wb0_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wb0 is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/overlay_banner_0", R.layout.overlay_banner);
      sKeys.put("layout/overlay_card_0", R.layout.overlay_card);
      sKeys.put("layout/overlay_item_0", R.layout.overlay_item);
      sKeys.put("layout/error_layout_0", R.layout.error_layout);
      sKeys.put("layout/news_empty_0", R.layout.news_empty);
      sKeys.put("layout/xd6_0", R.layout.xd6);
      sKeys.put("layout/feed_empty_0", R.layout.feed_empty);
      sKeys.put("layout/fza_0", R.layout.fza);
      sKeys.put("layout/home_overlay_0", R.layout.home_overlay);
      sKeys.put("layout/ay2_0", R.layout.ay2);
      sKeys.put("layout/w1g_0", R.layout.w1g);
      sKeys.put("layout/c6b_0", R.layout.c6b);
      sKeys.put("layout/ej7_0", R.layout.ej7);
      sKeys.put("layout/pdr_0", R.layout.pdr);
      sKeys.put("layout/hu2_0", R.layout.hu2);
      sKeys.put("layout/hwo_0", R.layout.hwo);
      sKeys.put("layout/sad_0", R.layout.sad);
      sKeys.put("layout/dnz_0", R.layout.dnz);
      sKeys.put("layout/wb0_0", R.layout.wb0);
    }
  }
}
