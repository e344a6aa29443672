/*
 * Provides this module's data binding mapper. collectDependencies returns the mappers of four
 * dependency modules, and getDataBinder checks knownBrIds before looking at view tags. The tag and
 * id lookups read the static LayoutIdRegistry and BrIdStringTable tables.
 */
package com.mc.cpyr.guide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import encoding.helper.bytes.core.strings.text.StringDecoder;
import runtime.strings.codec.core.bytes.text.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray knownBrIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, in the order they are returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from knownBrIds reads as 0, so the view's tag is never read and null
    // follows. Only a positive entry with an untagged view throws.
    if(knownBrIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 110));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Runs after the empty-array check, so views[0] below always exists.
    if(knownBrIds.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 20));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdRegistry.layoutIdsByName.get(tag);
    // Returns 0 both for an unregistered tag and, through the earlier check, for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = BrIdStringTable.namesById.get(localizedId);
    // Only id 0 is registered; SparseArray.get gives null for every other id.
    return tmpVal;
  }

  public static class BrIdStringTable {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);
    static {
      namesById.put(0, StringDecoder.decode(new byte[]{}, 97));
    }
  }

  public static class LayoutIdRegistry {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
  }
}
