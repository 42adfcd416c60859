/*
 * Resolves Android data-binding layouts of the home module into generated binding objects. A
 * layout resource id from LayoutIds is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that number checks the root view's tag string and
 * constructs the matching binding class. getLayoutId runs the opposite way, from a tag string to
 * the resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * Layouts this mapper does not know yield null or 0, and collectDependencies lists the mappers
 * from other packages that this one relies on. All lookup tables are static and filled once in
 * static initializers.
 */
package com.lanlerio.ilot.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlerio.ilot.home.databinding.HomeActivityErrorBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeActivityMainBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeAdapterGameplayItemBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeAdapterQuickStartItemBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentBottomBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentCompetitionBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentCompetitionTwoBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentHeadBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentHeadQuickBetNavBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentLiveBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentMainBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentSportsBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentVFootballBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeFragmentWebviewBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeHeadAdapterCouponItemBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeHeadItemFiveNineZeroBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeHeadItemHighBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeHeadItemQuickBetBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeHeadItemVirtualBindingImpl;
import com.lanlerio.ilot.home.databinding.HomeLiveItemTopTabBindingImpl;

import app.home.res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is final and holds no state of its own beyond reading the static tables, so one
 * instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 22, one per layout. They serve as switch labels in getDataBinder and as
   * values of INTERNAL_LAYOUT_ID_LOOKUP, and they must stay above zero because 0 means "not found"
   * there.
   */
  private static final int LAYOUT_HOMEACTIVITYERROR = 1;

  private static final int LAYOUT_HOMEACTIVITYMAIN = 2;

  private static final int LAYOUT_HOMEADAPTERGAMEPLAYITEM = 3;

  private static final int LAYOUT_HOMEADAPTERITEMCOMPETITION = 4;

  private static final int LAYOUT_HOMEADAPTERQUICKSTARTITEM = 5;

  private static final int LAYOUT_HOMEADAPTERVFOOTBALLCOMPETITION = 6;

  private static final int LAYOUT_HOMEFRAGMENTBOTTOM = 7;

  private static final int LAYOUT_HOMEFRAGMENTCOMPETITION = 8;

  private static final int LAYOUT_HOMEFRAGMENTCOMPETITIONTWO = 9;

  private static final int LAYOUT_HOMEFRAGMENTHEAD = 10;

  private static final int LAYOUT_HOMEFRAGMENTHEADQUICKBETNAV = 11;

  private static final int LAYOUT_HOMEFRAGMENTLIVE = 12;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 13;

  private static final int LAYOUT_HOMEFRAGMENTSPORTS = 14;

  private static final int LAYOUT_HOMEFRAGMENTVFOOTBALL = 15;

  private static final int LAYOUT_HOMEFRAGMENTWEBVIEW = 16;

  private static final int LAYOUT_HOMEHEADADAPTERCOUPONITEM = 17;

  private static final int LAYOUT_HOMEHEADITEMFIVENINEZERO = 18;

  private static final int LAYOUT_HOMEHEADITEMHIGH = 19;

  private static final int LAYOUT_HOMEHEADITEMQUICKBET = 20;

  private static final int LAYOUT_HOMEHEADITEMVIRTUAL = 21;

  private static final int LAYOUT_HOMELIVEITEMTOPTAB = 22;

  /**
   * Maps a LayoutIds resource id to one of the local numbers above, with initial capacity for the
   * 22 entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs a layout resource with its constant. Adding a layout needs a new constant, a
    // put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; without the put,
    // the layout silently falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_activity_error, LAYOUT_HOMEACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_activity_main, LAYOUT_HOMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_adapter_gameplay_item, LAYOUT_HOMEADAPTERGAMEPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_adapter_item_competition, LAYOUT_HOMEADAPTERITEMCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_adapter_quick_start_item, LAYOUT_HOMEADAPTERQUICKSTARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_adapter_vfootball_competition, LAYOUT_HOMEADAPTERVFOOTBALLCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_bottom, LAYOUT_HOMEFRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_competition, LAYOUT_HOMEFRAGMENTCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_competition_two, LAYOUT_HOMEFRAGMENTCOMPETITIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_head, LAYOUT_HOMEFRAGMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_head_quick_bet_nav, LAYOUT_HOMEFRAGMENTHEADQUICKBETNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_live, LAYOUT_HOMEFRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_sports, LAYOUT_HOMEFRAGMENTSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_v_football, LAYOUT_HOMEFRAGMENTVFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_webview, LAYOUT_HOMEFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_head_adapter_coupon_item, LAYOUT_HOMEHEADADAPTERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_head_item_five_nine_zero, LAYOUT_HOMEHEADITEMFIVENINEZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_head_item_high, LAYOUT_HOMEHEADITEMHIGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_head_item_quick_bet, LAYOUT_HOMEHEADITEMQUICKBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_head_item_virtual, LAYOUT_HOMEHEADITEMVIRTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_live_item_top_tab, LAYOUT_HOMELIVEITEMTOPTAB);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId of
   * LayoutIds.home_fragment_live looks up 12 and reaches the LAYOUT_HOMEFRAGMENTLIVE case. It
   * succeeds only if the view tag is the string layout/home_fragment_live_0, and then returns a
   * new HomeFragmentLiveBindingImpl over the given component and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module gives 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts of this mapper are checked; any other id skips straight to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched, so it fails loudly rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: it compares the tag with the exact expected string by
      // equals, then either constructs the binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYERROR: {
          // The literal's equals is called on the tag, so a tag that is not a String simply fails
          // the match and reaches the throw.
          if ("layout/home_activity_error_0".equals(tag)) {
            return new HomeActivityErrorBindingImpl(component, view);
          }
          // A tag that is present but different, such as one belonging to another layout, ends in
          // an IllegalArgumentException whose message names the layout and the received tag.
          throw new IllegalArgumentException("The tag for home_activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMAIN: {
          if ("layout/home_activity_main_0".equals(tag)) {
            return new HomeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERGAMEPLAYITEM: {
          if ("layout/home_adapter_gameplay_item_0".equals(tag)) {
            return new HomeAdapterGameplayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_gameplay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERITEMCOMPETITION: {
          if ("layout/home_adapter_item_competition_0".equals(tag)) {
            return new HomeAdapterItemCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_item_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERQUICKSTARTITEM: {
          if ("layout/home_adapter_quick_start_item_0".equals(tag)) {
            return new HomeAdapterQuickStartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_quick_start_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERVFOOTBALLCOMPETITION: {
          if ("layout/home_adapter_vfootball_competition_0".equals(tag)) {
            return new HomeAdapterVfootballCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_vfootball_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBOTTOM: {
          if ("layout/home_fragment_bottom_0".equals(tag)) {
            return new HomeFragmentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCOMPETITION: {
          if ("layout/home_fragment_competition_0".equals(tag)) {
            return new HomeFragmentCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCOMPETITIONTWO: {
          if ("layout/home_fragment_competition_two_0".equals(tag)) {
            return new HomeFragmentCompetitionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_competition_two is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHEAD: {
          if ("layout/home_fragment_head_0".equals(tag)) {
            return new HomeFragmentHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHEADQUICKBETNAV: {
          if ("layout/home_fragment_head_quick_bet_nav_0".equals(tag)) {
            return new HomeFragmentHeadQuickBetNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_head_quick_bet_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLIVE: {
          if ("layout/home_fragment_live_0".equals(tag)) {
            return new HomeFragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSPORTS: {
          if ("layout/home_fragment_sports_0".equals(tag)) {
            return new HomeFragmentSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_sports is invalid. Received: " + tag);
        }
        // The vfootball screen follows the same pattern; its tag uses the v_football spelling of
        // the layout name, while the adapter case above uses vfootball.
        case  LAYOUT_HOMEFRAGMENTVFOOTBALL: {
          if ("layout/home_fragment_v_football_0".equals(tag)) {
            return new HomeFragmentVFootballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_v_football is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTWEBVIEW: {
          if ("layout/home_fragment_webview_0".equals(tag)) {
            return new HomeFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADADAPTERCOUPONITEM: {
          if ("layout/home_head_adapter_coupon_item_0".equals(tag)) {
            return new HomeHeadAdapterCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_head_adapter_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADITEMFIVENINEZERO: {
          if ("layout/home_head_item_five_nine_zero_0".equals(tag)) {
            return new HomeHeadItemFiveNineZeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_head_item_five_nine_zero is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADITEMHIGH: {
          if ("layout/home_head_item_high_0".equals(tag)) {
            return new HomeHeadItemHighBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_head_item_high is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADITEMQUICKBET: {
          if ("layout/home_head_item_quick_bet_0".equals(tag)) {
            return new HomeHeadItemQuickBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_head_item_quick_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADITEMVIRTUAL: {
          if ("layout/home_head_item_virtual_0".equals(tag)) {
            return new HomeHeadItemVirtualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_head_item_virtual is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELIVEITEMTOPTAB: {
          if ("layout/home_live_item_top_tab_0".equals(tag)) {
            return new HomeLiveItemTopTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_live_item_top_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown to this mapper, since each of the 22 cases either
    // returns or throws.
    return null;
  }

  /**
   * Multi-view variant that takes an array of root views. No layout of this mapper builds a
   * binding here: after the tag check, the method returns null in every case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, which keeps the index below
    // from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 from SparseIntArray.get means the layout belongs
    // elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a missing tag on the first view still throws, the same rule as in
        // the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag, so a caller
    // never gets a binding from this mapper through this path.
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag string such as layout/home_fragment_main_0 into
   * LayoutIds.home_fragment_main.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both come back as 0, so a 0 result alone cannot
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The Integer from the map is unboxed only after the null test, so an absent key does not
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable id into its name. The table holds only id 0 as _all, so any
   * other id returns null from SparseArray.get.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding six freshly constructed mappers from other packages, one per add
   * below, on every call. The initial capacity of 6 matches that count, so the list never grows.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // These classes share the simple name DataBinderMapperImpl, so each is written fully qualified
    // to avoid clashing with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlerio.ilot.businessinterface.DataBinderMapperImpl());
    result.add(new com.mivoria.app.plugins.DataBinderMapperImpl());
    result.add(new com.mivoria.app.pop.DataBinderMapperImpl());
    result.add(new com.me.base.DataBinderMapperImpl());
    result.add(new com.me.base.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names keyed by id, sized for its single entry.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Its keys must match the strings tested in
   * getDataBinder exactly; otherwise getLayoutId could give an id whose binding then fails the tag
   * check.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Initial capacity 22 for the 22 puts below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Every key has the form layout/<layout name>_0 and maps to the same LayoutIds entry used in
      // INTERNAL_LAYOUT_ID_LOOKUP, so the two tables cover the same 22 layouts.
      sKeys.put("layout/home_activity_error_0", LayoutIds.home_activity_error);
      sKeys.put("layout/home_activity_main_0", LayoutIds.home_activity_main);
      sKeys.put("layout/home_adapter_gameplay_item_0", LayoutIds.home_adapter_gameplay_item);
      sKeys.put("layout/home_adapter_item_competition_0", LayoutIds.home_adapter_item_competition);
      sKeys.put("layout/home_adapter_quick_start_item_0", LayoutIds.home_adapter_quick_start_item);
      sKeys.put("layout/home_adapter_vfootball_competition_0", LayoutIds.home_adapter_vfootball_competition);
      sKeys.put("layout/home_fragment_bottom_0", LayoutIds.home_fragment_bottom);
      sKeys.put("layout/home_fragment_competition_0", LayoutIds.home_fragment_competition);
      sKeys.put("layout/home_fragment_competition_two_0", LayoutIds.home_fragment_competition_two);
      sKeys.put("layout/home_fragment_head_0", LayoutIds.home_fragment_head);
      sKeys.put("layout/home_fragment_head_quick_bet_nav_0", LayoutIds.home_fragment_head_quick_bet_nav);
      sKeys.put("layout/home_fragment_live_0", LayoutIds.home_fragment_live);
      sKeys.put("layout/home_fragment_main_0", LayoutIds.home_fragment_main);
      sKeys.put("layout/home_fragment_sports_0", LayoutIds.home_fragment_sports);
      sKeys.put("layout/home_fragment_v_football_0", LayoutIds.home_fragment_v_football);
      sKeys.put("layout/home_fragment_webview_0", LayoutIds.home_fragment_webview);
      sKeys.put("layout/home_head_adapter_coupon_item_0", LayoutIds.home_head_adapter_coupon_item);
      sKeys.put("layout/home_head_item_five_nine_zero_0", LayoutIds.home_head_item_five_nine_zero);
      sKeys.put("layout/home_head_item_high_0", LayoutIds.home_head_item_high);
      sKeys.put("layout/home_head_item_quick_bet_0", LayoutIds.home_head_item_quick_bet);
      sKeys.put("layout/home_head_item_virtual_0", LayoutIds.home_head_item_virtual);
      sKeys.put("layout/home_live_item_top_tab_0", LayoutIds.home_live_item_top_tab);
    }
  }
}
