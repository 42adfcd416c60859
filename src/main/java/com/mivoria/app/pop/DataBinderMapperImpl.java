/*
 * Top-level data binding mapper for the pop module. It resolves no layouts itself, because its
 * layout tables are empty and both getDataBinder overloads return null. collectDependencies lists
 * four mappers: the base-adapters mapper plus those of the businessinterface, com.me.base and
 * com.me.base.ui packages. Lookups by tag or BR id answer only from the small static tables at the
 * bottom.
 */
package com.mivoria.app.pop;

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
    // The initial capacity 4 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlerio.ilot.businessinterface.DataBinderMapperImpl());
    result.add(new com.me.base.DataBinderMapperImpl());
    result.add(new com.me.base.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIdLookup is empty, so get yields 0 and the tag check never applies while the table
    // stays as shown.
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
    // A null tag and an unknown tag both give 0, meaning no layout.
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
    // Only id 0 maps to "_all". Every other brId returns null.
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
