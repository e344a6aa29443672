/*
 * Routes inflated views to the concrete binding class for each of six layouts. getDataBinder turns
 * a layout resource ID into a local code through layoutCodes, checks the root view's tag against
 * the expected string and constructs the matching binding. getLayoutId runs the reverse path, from
 * tag to resource ID, through InnerLayoutIdLookup. Both tables and the switch must stay in step:
 * each layout needs a code, a case and a tag entry.
 */
package app.databinding.layout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.AdCountdownBindingImpl;
import app.databinding.layout.GoldDialogBindingImpl;
import app.databinding.layout.MediaBannerBindingImpl;
import app.databinding.layout.NativeAdBindingImpl;
import app.databinding.layout.RewardDialogBindingImpl;
import app.databinding.layout.WalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    // Codes 1 to 6 are the switch cases in getDataBinder. They must stay above 0, because 0 is
    // what a failed lookup returns.
    layoutCodes.put(R.layout.ad_countdown, 1);
    layoutCodes.put(R.layout.gold_dialog, 2);
    layoutCodes.put(R.layout.media_banner, 3);
    layoutCodes.put(R.layout.native_ad, 4);
    layoutCodes.put(R.layout.reward_dialog, 5);
    layoutCodes.put(R.layout.w7_, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so a resource ID outside these six skips the
    // switch and reaches the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout, so the call fails instead of
      // guessing.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Matching the tag keeps a view from another layout out of this constructor, where its
          // casts would fail.
          if ("layout/ad_countdown_0".equals(tag)) {
            return new AdCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_countdown is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/gold_dialog_0".equals(tag)) {
            return new GoldDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gold_dialog is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/media_banner_0".equals(tag)) {
            return new MediaBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_banner is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/native_ad_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/reward_dialog_0".equals(tag)) {
            return new RewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_dialog is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/w7__0".equals(tag)) {
            return new WalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w7_ is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not handled here; every such request gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Absent keys give 0; known tags give the resource ID, for example the ad_countdown tag gives
    // R.layout.ad_countdown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, so any other ID returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets lookups this class cannot answer be tried against the library's base-adapter mapper.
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
      // Keys must equal the tag strings tested in getDataBinder, and values must be the resource
      // IDs in layoutCodes.
      sKeys.put("layout/ad_countdown_0", R.layout.ad_countdown);
      sKeys.put("layout/gold_dialog_0", R.layout.gold_dialog);
      sKeys.put("layout/media_banner_0", R.layout.media_banner);
      sKeys.put("layout/native_ad_0", R.layout.native_ad);
      sKeys.put("layout/reward_dialog_0", R.layout.reward_dialog);
      sKeys.put("layout/w7__0", R.layout.w7_);
    }
  }
}
