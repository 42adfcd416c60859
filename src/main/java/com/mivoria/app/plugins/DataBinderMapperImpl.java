/*
 * Resolves bindings for two plugin layouts, plugin_adapter_bouns_item and
 * plugin_adapter_bouns_use_item. getDataBinder turns a resource layout id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names the expected layout
 * variant, and constructs the matching binding class. getLayoutId goes the other way, from a tag
 * string to a resource id through LayoutIdMap. collectDependencies lists the mappers of other
 * modules for the data-binding runtime to consult as well.
 */
package com.mivoria.app.plugins;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivoria.app.plugins.databinding.PluginAdapterBounsItemBindingImpl;
import com.mivoria.app.plugins.databinding.PluginAdapterBounsUseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.plugin.res.PluginLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PLUGINADAPTERBOUNSITEM = 1;

  private static final int LAYOUT_PLUGINADAPTERBOUNSUSEITEM = 2;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the id is not one of these layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(PluginLayoutIds.plugin_adapter_bouns_item, LAYOUT_PLUGINADAPTERBOUNSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PluginLayoutIds.plugin_adapter_bouns_use_item, LAYOUT_PLUGINADAPTERBOUNSUSEITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0, skips the block, and returns null so another mapper
    // can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view cannot be matched to a layout variant, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLUGINADAPTERBOUNSITEM: {
          // Only the "_0" variant tag is accepted: the id plugin_adapter_bouns_item maps to 1, and
          // a tag "layout/plugin_adapter_bouns_item_0" yields PluginAdapterBounsItemBindingImpl,
          // while any other tag throws.
          if ("layout/plugin_adapter_bouns_item_0".equals(tag)) {
            return new PluginAdapterBounsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plugin_adapter_bouns_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUGINADAPTERBOUNSUSEITEM: {
          if ("layout/plugin_adapter_bouns_use_item_0".equals(tag)) {
            return new PluginAdapterBounsUseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plugin_adapter_bouns_use_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Overload for layouts with several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checks only the first view's tag, and no case here builds a binding, so even a correctly
    // tagged array returns null.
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
    if (tag == null) {
      return 0;
    }
    // A tag not in the map gives null, which becomes 0 instead of failing when unboxed.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlerio.ilot.businessinterface.DataBinderMapperImpl());
    result.add(new com.mivoria.app.pop.DataBinderMapperImpl());
    result.add(new com.me.base.DataBinderMapperImpl());
    result.add(new com.me.base.ui.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps each tag string to its resource layout id and
   * serves getLayoutId.
   */
  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put("layout/plugin_adapter_bouns_item_0", PluginLayoutIds.plugin_adapter_bouns_item);
      layoutIds.put("layout/plugin_adapter_bouns_use_item_0", PluginLayoutIds.plugin_adapter_bouns_use_item);
    }
  }
}
