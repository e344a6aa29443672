/*
 * Answers the data binding runtime's lookups for this module, which registers no layouts of its
 * own. Binder requests check the empty layoutIds table and fall through to null while it stays
 * empty. Tag lookups go to LayoutIdMap and binding-id names come from BrIdNames.
 * collectDependencies returns thirteen other modules' mappers so lookups can continue there.
 */
package com.mc.cpyr.lib_opensource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's internal binding ids; this module has none.
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so any layout id not in the table reads as 0
    // and skips the block below.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive ids count as registered, so with the table empty the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 168));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(support.text.codec.internal.util.decoding.TextDecoder.decode(new byte[]{}, 112));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value meaning "no layout", without reaching the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    // Unknown tags also give 0, and while LayoutIdMap stays empty every non-null tag does.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry; only ids 0 to 5 are named in
    // BrIdNames.
    String tmpVal = BrIdNames.brIdToName.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds a new list of new mapper instances; the capacity 13 matches the entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    /**
     * Filled once by the static block below when the nested class is first used.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(6);
    static {
      brIdToName.put(0, shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 36));
        brIdToName.put(1, support.text.codec.internal.util.decoding.TextDecoder.decode(new byte[]{}, 235));
        brIdToName.put(2, support.text.codec.internal.util.decoding.TextDecoder.decode(new byte[]{}, 181));
        brIdToName.put(3, shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 206));
        brIdToName.put(4, support.text.codec.internal.util.decoding.TextDecoder.decode(new byte[]{}, 180));
        brIdToName.put(5, shared.support.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 138));
    }
  }
}
