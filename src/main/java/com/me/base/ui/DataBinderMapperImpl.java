/*
 * Maps this library's layout resource ids and view tags to their generated data-binding classes
 * for the Android data binding runtime. A static SparseIntArray turns each BaseUiLayout id into a
 * private index from 1 to 18. getDataBinder switches on that index, checks the root view's tag
 * string and builds the matching BindingImpl. LayoutTagMapper holds the reverse table from tag
 * strings to layout ids for getLayoutId, and BrIdMapper names binding variable ids.
 * collectDependencies returns two further mappers so that layouts from those modules can also be
 * resolved.
 */
package com.me.base.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiLayout;

import com.me.base.ui.databinding.BaseUiActivityWebviewBindingImpl;
import com.me.base.ui.databinding.BaseUiAdapterImgBindingImpl;
import com.me.base.ui.databinding.BaseUiAdapterImgTwoBindingImpl;
import com.me.base.ui.databinding.BaseUiAdapterKeyValueBindingImpl;
import com.me.base.ui.databinding.BaseUiAdapterTextBindingImpl;
import com.me.base.ui.databinding.BaseUiAdapterTextImgBindingImpl;
import com.me.base.ui.databinding.BaseUiDialogImgCheckOkBindingImpl;
import com.me.base.ui.databinding.BaseUiDialogTextOkCancelBindingImpl;
import com.me.base.ui.databinding.BaseUiFragmentWebviewBindingImpl;
import com.me.base.ui.databinding.BaseUiImageTxtItemBindingImpl;
import com.me.base.ui.databinding.BaseUiLayoutHeadBindingImpl;
import com.me.base.ui.databinding.BaseUiLayoutTabBindingImpl;
import com.me.base.ui.databinding.BaseUiPopupCongratulationsBindingImpl;
import com.me.base.ui.databinding.BaseUiPopupCongratulationsTwoBindingImpl;
import com.me.base.ui.databinding.BaseUiPopupContainerBindingImpl;
import com.me.base.ui.databinding.BaseUiPopupImageBindingImpl;
import com.me.base.ui.databinding.BaseUiPopupStringBindingImpl;
import com.me.base.ui.databinding.BaseUiTabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here must appear in four places kept in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and a LayoutTagMapper entry.
 * Missing one makes that layout resolve to null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes begin at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_BASEUIACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_BASEUIADAPTERIMG = 2;

  private static final int LAYOUT_BASEUIADAPTERIMGTWO = 3;

  private static final int LAYOUT_BASEUIADAPTERKEYVALUE = 4;

  private static final int LAYOUT_BASEUIADAPTERTEXT = 5;

  private static final int LAYOUT_BASEUIADAPTERTEXTIMG = 6;

  private static final int LAYOUT_BASEUIDIALOGIMGCHECKOK = 7;

  private static final int LAYOUT_BASEUIDIALOGTEXTOKCANCEL = 8;

  private static final int LAYOUT_BASEUIFRAGMENTWEBVIEW = 9;

  private static final int LAYOUT_BASEUIIMAGETXTITEM = 10;

  private static final int LAYOUT_BASEUILAYOUTHEAD = 11;

  private static final int LAYOUT_BASEUILAYOUTTAB = 12;

  private static final int LAYOUT_BASEUIPOPUPCONGRATULATIONS = 13;

  private static final int LAYOUT_BASEUIPOPUPCONGRATULATIONSTWO = 14;

  private static final int LAYOUT_BASEUIPOPUPCONTAINER = 15;

  private static final int LAYOUT_BASEUIPOPUPIMAGE = 16;

  private static final int LAYOUT_BASEUIPOPUPSTRING = 17;

  private static final int LAYOUT_BASEUITABITEM = 18;

  /**
   * Sized for the 18 entries added below. Keys are layout resource ids and values are the private
   * indexes, so a lookup is a binary search over sorted keys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs one BaseUiLayout id with its own constant. Two layouts sharing an index would
    // both reach the same switch case, and one of them would then fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_activity_webview, LAYOUT_BASEUIACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_adapter_img, LAYOUT_BASEUIADAPTERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_adapter_img_two, LAYOUT_BASEUIADAPTERIMGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_adapter_key_value, LAYOUT_BASEUIADAPTERKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_adapter_text, LAYOUT_BASEUIADAPTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_adapter_text_img, LAYOUT_BASEUIADAPTERTEXTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_dialog_img_check_ok, LAYOUT_BASEUIDIALOGIMGCHECKOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_dialog_text_ok_cancel, LAYOUT_BASEUIDIALOGTEXTOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_fragment_webview, LAYOUT_BASEUIFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_image_txt_item, LAYOUT_BASEUIIMAGETXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_layout_head, LAYOUT_BASEUILAYOUTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_layout_tab, LAYOUT_BASEUILAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_popup_congratulations, LAYOUT_BASEUIPOPUPCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_popup_congratulations_two, LAYOUT_BASEUIPOPUPCONGRATULATIONSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_popup_container, LAYOUT_BASEUIPOPUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_popup_image, LAYOUT_BASEUIPOPUPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_popup_string, LAYOUT_BASEUIPOPUPSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BaseUiLayout.base_ui_tab_item, LAYOUT_BASEUITABITEM);
  }

  /**
   * Resolves a single-root layout: layoutId is a resource id translated to a private index, and
   * the root view's tag must then confirm which layout the view came from before the binding class
   * is constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: BaseUiLayout.base_ui_tab_item yields 18, so case LAYOUT_BASEUITABITEM runs, sees
    // the tag "layout/base_ui_tab_item_0" and returns a new BaseUiTabItemBindingImpl; an id not in
    // the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips all checks and falls through to the final null, which tells the caller that this
    // mapper does not handle the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is a hard error rather than a null result, since
      // the tag is the only check on which layout file the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one shape: an exact equals against a fixed tag string, construction
        // on a match, and otherwise an IllegalArgumentException quoting the received tag. equals
        // is called on the literal, so a non-string tag simply fails the match.
        case  LAYOUT_BASEUIACTIVITYWEBVIEW: {
          if ("layout/base_ui_activity_webview_0".equals(tag)) {
            return new BaseUiActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIADAPTERIMG: {
          if ("layout/base_ui_adapter_img_0".equals(tag)) {
            return new BaseUiAdapterImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_adapter_img is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIADAPTERIMGTWO: {
          if ("layout/base_ui_adapter_img_two_0".equals(tag)) {
            return new BaseUiAdapterImgTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_adapter_img_two is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIADAPTERKEYVALUE: {
          if ("layout/base_ui_adapter_key_value_0".equals(tag)) {
            return new BaseUiAdapterKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_adapter_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIADAPTERTEXT: {
          if ("layout/base_ui_adapter_text_0".equals(tag)) {
            return new BaseUiAdapterTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_adapter_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIADAPTERTEXTIMG: {
          if ("layout/base_ui_adapter_text_img_0".equals(tag)) {
            return new BaseUiAdapterTextImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_adapter_text_img is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIDIALOGIMGCHECKOK: {
          if ("layout/base_ui_dialog_img_check_ok_0".equals(tag)) {
            return new BaseUiDialogImgCheckOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_dialog_img_check_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIDIALOGTEXTOKCANCEL: {
          if ("layout/base_ui_dialog_text_ok_cancel_0".equals(tag)) {
            return new BaseUiDialogTextOkCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_dialog_text_ok_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIFRAGMENTWEBVIEW: {
          if ("layout/base_ui_fragment_webview_0".equals(tag)) {
            return new BaseUiFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIIMAGETXTITEM: {
          if ("layout/base_ui_image_txt_item_0".equals(tag)) {
            return new BaseUiImageTxtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_image_txt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUILAYOUTHEAD: {
          if ("layout/base_ui_layout_head_0".equals(tag)) {
            return new BaseUiLayoutHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_layout_head is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUILAYOUTTAB: {
          if ("layout/base_ui_layout_tab_0".equals(tag)) {
            return new BaseUiLayoutTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_layout_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIPOPUPCONGRATULATIONS: {
          if ("layout/base_ui_popup_congratulations_0".equals(tag)) {
            return new BaseUiPopupCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_popup_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIPOPUPCONGRATULATIONSTWO: {
          if ("layout/base_ui_popup_congratulations_two_0".equals(tag)) {
            return new BaseUiPopupCongratulationsTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_popup_congratulations_two is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIPOPUPCONTAINER: {
          if ("layout/base_ui_popup_container_0".equals(tag)) {
            return new BaseUiPopupContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_popup_container is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIPOPUPIMAGE: {
          if ("layout/base_ui_popup_image_0".equals(tag)) {
            return new BaseUiPopupImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_popup_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIPOPUPSTRING: {
          if ("layout/base_ui_popup_string_0".equals(tag)) {
            return new BaseUiPopupStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_popup_string is invalid. Received: " + tag);
        }
        // The last case. A layout added to the table also needs a case here, or its index matches
        // no case and the method returns null despite a valid tag.
        case  LAYOUT_BASEUITABITEM: {
          if ("layout/base_ui_tab_item_0".equals(tag)) {
            return new BaseUiTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ui_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any index without a case, which cannot occur while
    // the table holds only the constants 1 to 18.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup, which also keeps
   * views[0] from throwing an index error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with an untagged first view throws,
      // but with a tag the method still returns null, because no case here builds a binding from
      // several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id, returning 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/base_ui_popup_image_0" gives BaseUiLayout.base_ui_popup_image, while a
    // misspelled tag or one from another module's layout gets null from the map and so 0.
    Integer tmpVal = LayoutTagMapper.layoutTagMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, so any other id returns null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMapper.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of modules this one depends on, one from the androidx base adapters library
   * and com.me.base's own mapper, so that layouts and ids unknown to this class can still be
   * resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.me.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Backing table for convertBrIdToString, sized for its single entry.
   */
  public static final class BrIdMapper {
    public static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(1);

      // Id 0 is bound to "_all", the only name this table can return.
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Reverse of the switch in getDataBinder: each tag string here must equal the literal tested in
   * the matching case, or getLayoutId and getDataBinder disagree about a view.
   */
  public static final class LayoutTagMapper {
    public static final HashMap<String, Integer> layoutTagMap;

    static {
      // An initial capacity of 18 rounds up to a table of 32 slots, so the 18 puts below fit
      // without a resize.
      layoutTagMap = new HashMap<String, Integer>(18);

      layoutTagMap.put("layout/base_ui_activity_webview_0", BaseUiLayout.base_ui_activity_webview);
      layoutTagMap.put("layout/base_ui_adapter_img_0", BaseUiLayout.base_ui_adapter_img);
      layoutTagMap.put("layout/base_ui_adapter_img_two_0", BaseUiLayout.base_ui_adapter_img_two);
      layoutTagMap.put("layout/base_ui_adapter_key_value_0", BaseUiLayout.base_ui_adapter_key_value);
      layoutTagMap.put("layout/base_ui_adapter_text_0", BaseUiLayout.base_ui_adapter_text);
      layoutTagMap.put("layout/base_ui_adapter_text_img_0", BaseUiLayout.base_ui_adapter_text_img);
      layoutTagMap.put("layout/base_ui_dialog_img_check_ok_0", BaseUiLayout.base_ui_dialog_img_check_ok);
      layoutTagMap.put("layout/base_ui_dialog_text_ok_cancel_0", BaseUiLayout.base_ui_dialog_text_ok_cancel);
      layoutTagMap.put("layout/base_ui_fragment_webview_0", BaseUiLayout.base_ui_fragment_webview);
      layoutTagMap.put("layout/base_ui_image_txt_item_0", BaseUiLayout.base_ui_image_txt_item);
      layoutTagMap.put("layout/base_ui_layout_head_0", BaseUiLayout.base_ui_layout_head);
      layoutTagMap.put("layout/base_ui_layout_tab_0", BaseUiLayout.base_ui_layout_tab);
      layoutTagMap.put("layout/base_ui_popup_congratulations_0", BaseUiLayout.base_ui_popup_congratulations);
      layoutTagMap.put("layout/base_ui_popup_congratulations_two_0", BaseUiLayout.base_ui_popup_congratulations_two);
      layoutTagMap.put("layout/base_ui_popup_container_0", BaseUiLayout.base_ui_popup_container);
      layoutTagMap.put("layout/base_ui_popup_image_0", BaseUiLayout.base_ui_popup_image);
      layoutTagMap.put("layout/base_ui_popup_string_0", BaseUiLayout.base_ui_popup_string);
      layoutTagMap.put("layout/base_ui_tab_item_0", BaseUiLayout.base_ui_tab_item);
    }
  }
}
