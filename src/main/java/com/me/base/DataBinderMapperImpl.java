/*
 * Data binding mapper for this module, with empty layout tables, so both getDataBinder overloads
 * return null. collectDependencies names the base-adapters mapper as its one dependency.
 * getLayoutId and convertBrIdToString answer from the two static lookup classes at the bottom.
 */
package com.me.base;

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
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIdLookup is created empty and nothing here fills it, so get returns 0 for any
    // layoutId. The tag check is then skipped and the method falls through to null.
    if (layoutIdLookup.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // With an empty keys map, both a null tag and an unknown tag yield 0, the value meaning no
    // layout.
    Integer layoutId = LayoutIdLookup.keys.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int brId) {
    // Only id 0 is registered, as "_all". SparseArray.get returns null for any other brId.
    return BrIdLookup.keys.get(brId);
  }

  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
  }

  public static final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
      keys.put(0, "_all");
    }
  }
}
