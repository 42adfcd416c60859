/*
 * Supplies the data binding mapper for this module. It delegates real binding to the three
 * dependency mappers it returns and maps layout tags and binding ids through its static tables.
 * Both getDataBinder methods return null on every path; they throw only when a layout is
 * registered and the view carries no tag.
 */
package com.lanlerio.ilot.businessinterface;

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
  /**
   * Maps a layout id to a positive local id. Nothing is put into it here, so lookups fall back to
   * SparseIntArray's default of 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds the base-adapter mapper and the two com.me.base mappers, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.me.base.DataBinderMapperImpl());
    result.add(new com.me.base.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layoutId, get returns 0, the tag check is skipped and null is returned.
    int localizedLayoutId = (layoutIds.get(layoutId) - 0);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before views[0] is read, which avoids an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = (layoutIds.get(layoutId) - 0);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag that isn't registered, because a HashMap lookup on
    // null would otherwise just miss.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.registeredMaps.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id not put into brIdNames; only id 0, mapped to "_all", is present
    // here.
    String tmpVal = BrIdHolder.brIdNames.get(localId);
    return tmpVal;
  }
  public static final class LayoutIdHolder {
    public static final HashMap<String, Integer> registeredMaps = new HashMap<String,Integer>(0);
  }
  public static final class BrIdHolder {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }
}
