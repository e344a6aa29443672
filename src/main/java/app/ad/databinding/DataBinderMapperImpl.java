/*
 * Picks the binding class to build for an inflated ad layout. getDataBinder turns the resource
 * layout id into a local code from 1 to 4, checks that the root view's tag names the same layout
 * and constructs the matching Impl. getLayoutId does the reverse lookup from tag to layout id. The
 * static tables are filled once at class load, and collectDependencies adds the base adapters
 * mapper.
 */
package app.ad.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.databinding.ActionAdBindingImpl;
import app.ad.databinding.DialogBindingImpl;
import app.ad.databinding.FullAdBindingImpl;
import app.ad.databinding.MediaAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder reads as not found.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.action_ad, 1);
    layoutCodes.put(R.layout.ad_dialog, 2);
    layoutCodes.put(R.layout.full_ad, 3);
    layoutCodes.put(R.layout.media_ad, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A layout id that is not in layoutCodes gives 0, skips the switch and ends in the null return
    // below.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A tagged root is required; a view with no tag fails at once instead of being bound.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // For example, action_ad must arrive with the tag layout/action_ad_0; any other tag
          // under that layout id throws.
          if ("layout/action_ad_0".equals(tag)) {
            return new ActionAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_ad is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/ad_dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_dialog is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/full_ad_0".equals(tag)) {
            return new FullAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_ad is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/media_ad_0".equals(tag)) {
            return new MediaAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so this mapper only serves single-view inflation.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same not-found value that layoutCodes uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the _all entry, has a name; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets lookups for layouts this mapper does not know reach the base adapters mapper.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/action_ad_0", R.layout.action_ad);
      sKeys.put("layout/ad_dialog_0", R.layout.ad_dialog);
      sKeys.put("layout/full_ad_0", R.layout.full_ad);
      sKeys.put("layout/media_ad_0", R.layout.media_ad);
    }
  }
}
