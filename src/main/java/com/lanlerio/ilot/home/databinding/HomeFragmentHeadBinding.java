/*
 * Declares the view holders for the home page header layout. Each public final field refers to one
 * view, except layoutQuickBetNav, which holds the nested binding of an included layout. The
 * constructor assigns each field once, and a concrete subclass calls it with the views it has
 * resolved. The static inflate and bind methods are the entry points. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated variants, which call
 * ViewDataBinding with the home_fragment_head layout id. The class is abstract, so callers obtain
 * instances through these factories and then read the fields.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.me.base.widget.common.MyHorizontalScrollView;
import com.me.base.widget.listview.HorizontalAdapterLinearLayout;

import app.home.res.LayoutIds;

public abstract class HomeFragmentHeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView LoginOrUserInfo;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final HorizontalAdapterLinearLayout containerQuickBet;

    @NonNull
    public final HorizontalAdapterLinearLayout containerQuickStart;

    @NonNull
    public final MyHorizontalScrollView hScrollViewQuickBet;

    @NonNull
    public final AppCompatImageView headSearch;

    @NonNull
    public final AppCompatImageView headUserPhone;

    @NonNull
    public final ViewPager2 homeHeadBanner;

    @NonNull
    public final HorizontalAdapterLinearLayout horizontalScrollViewItemContainerMain;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewMain;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewQuickStart;

    @NonNull
    public final AppCompatImageView imageBanner;

    @NonNull
    public final AppCompatImageView imgAppAd;

    @NonNull
    public final AppCompatImageView imgAppAdClose;

    @NonNull
    public final RelativeLayout layoutBanner;

    @NonNull
    public final LinearLayout layoutLogin;

    @NonNull
    public final TextView layoutLoginEnd;

    /**
     * Holds the binding of the included quick-bet layout rather than a plain view, so that
     * layout's views are reached through this object's own fields.
     */
    @NonNull
    public final HomeFragmentHeadQuickBetNavBinding layoutQuickBetNav;

    @NonNull
    public final LinearLayout layoutRedPacket;

    @NonNull
    public final RelativeLayout linlayoutUserInfo;

    @NonNull
    public final TextView paddingTextView;

    @NonNull
    public final TextView register;

    @NonNull
    public final RelativeLayout relayoutAppAd;

    @NonNull
    public final TextView textGo;

    @NonNull
    public final TextSwitcher txtSwitcherRedPacket;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass tracks; the
     * header implementation passes 1 for its included binding. The views arrive by position in the
     * declared field order, so a subclass must pass them in exactly this order.
     */
    public HomeFragmentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView LoginOrUserInfo, RelativeLayout container,
        HorizontalAdapterLinearLayout containerQuickBet,
        HorizontalAdapterLinearLayout containerQuickStart,
        MyHorizontalScrollView hScrollViewQuickBet, AppCompatImageView headSearch,
        AppCompatImageView headUserPhone, ViewPager2 homeHeadBanner,
        HorizontalAdapterLinearLayout horizontalScrollViewItemContainerMain,
        HorizontalScrollView horizontalScrollViewMain,
        HorizontalScrollView horizontalScrollViewQuickStart, AppCompatImageView imageBanner,
        AppCompatImageView imgAppAd, AppCompatImageView imgAppAdClose,
        RelativeLayout layoutBanner, LinearLayout layoutLogin, TextView layoutLoginEnd,
        HomeFragmentHeadQuickBetNavBinding layoutQuickBetNav, LinearLayout layoutRedPacket,
        RelativeLayout linlayoutUserInfo, TextView paddingTextView, TextView register,
        RelativeLayout relayoutAppAd, TextView textGo, TextSwitcher txtSwitcherRedPacket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LoginOrUserInfo = LoginOrUserInfo;
        this.container = container;
        this.containerQuickBet = containerQuickBet;
        this.containerQuickStart = containerQuickStart;
        this.hScrollViewQuickBet = hScrollViewQuickBet;
        this.headSearch = headSearch;
        this.headUserPhone = headUserPhone;
        this.homeHeadBanner = homeHeadBanner;
        this.horizontalScrollViewItemContainerMain = horizontalScrollViewItemContainerMain;
        this.horizontalScrollViewMain = horizontalScrollViewMain;
        this.horizontalScrollViewQuickStart = horizontalScrollViewQuickStart;
        this.imageBanner = imageBanner;
        this.imgAppAd = imgAppAd;
        this.imgAppAdClose = imgAppAdClose;
        this.layoutBanner = layoutBanner;
        this.layoutLogin = layoutLogin;
        this.layoutLoginEnd = layoutLoginEnd;
        this.layoutQuickBetNav = layoutQuickBetNav;
        this.layoutRedPacket = layoutRedPacket;
        this.linlayoutUserInfo = linlayoutUserInfo;
        this.paddingTextView = paddingTextView;
        this.register = register;
        this.relayoutAppAd = relayoutAppAd;
        this.textGo = textGo;
        this.txtSwitcherRedPacket = txtSwitcherRedPacket;
    }

    @NonNull
  public static HomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated header is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  public static HomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the header is inflated detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the header layout instead of inflating a new one.
   */
  public static HomeFragmentHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    @NonNull
  public static HomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the home_fragment_head layout and returns the binding created for
    // it, typed by the generic argument.
    return ViewDataBinding.<HomeFragmentHeadBinding>inflateInternal(inflater, LayoutIds.home_fragment_head, root, attachToRoot, component);
  }

  @Deprecated
    @NonNull
  public static HomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<HomeFragmentHeadBinding>inflateInternal(inflater, LayoutIds.home_fragment_head, null, false, component);
  }

  @Deprecated
    public static HomeFragmentHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast. The view passed in is
    // expected to come from the header layout.
    return (HomeFragmentHeadBinding)bind(component, view, LayoutIds.home_fragment_head);
  }
}
