/*
 * Declares view holders for the quick-bet navigation layout. It has four groups, each made of a
 * LinearLayout, an image, an arrow image and a text view. It also holds a horizontal scroll view
 * and four quick-bet LinearLayouts, all assigned once by the constructor. A concrete subclass
 * supplies the views. The static inflate and bind methods are the entry points: the short
 * overloads add DataBindingUtil's default component, and the deprecated ones call ViewDataBinding
 * with the home_fragment_head_quick_bet_nav layout id. The header binding holds an instance of
 * this type for the layout it includes.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

public abstract class HomeFragmentHeadQuickBetNavBinding extends ViewDataBinding {

    /**
     * The four headLayout fields are the group containers. Each pairs with the homeHead image,
     * arrow image and text view that share its suffix, for example headLayoutGifts with
     * homeHeadGifts, homeHeadGiftsArrow and homeHeadGiftsText.
     */
    @NonNull
    public final LinearLayout headLayoutFiveNine;

    @NonNull
    public final LinearLayout headLayoutGifts;

    @NonNull
    public final LinearLayout headLayoutHighlight;

    @NonNull
    public final LinearLayout headLayoutVirtual;

    @NonNull
    public final AppCompatImageView homeHeadFiveNine;

    @NonNull
    public final AppCompatImageView homeHeadFiveNineArrow;

    @NonNull
    public final TextView homeHeadFiveNineText;

    @NonNull
    public final AppCompatImageView homeHeadGifts;

    @NonNull
    public final AppCompatImageView homeHeadGiftsArrow;

    @NonNull
    public final TextView homeHeadGiftsText;

    @NonNull
    public final AppCompatImageView homeHeadHighLight;

    @NonNull
    public final AppCompatImageView homeHeadHighLightArrow;

    @NonNull
    public final TextView homeHeadHighLightText;

    @NonNull
    public final AppCompatImageView homeHeadVirtual;

    @NonNull
    public final AppCompatImageView homeHeadVirtualArrow;

    @NonNull
    public final TextView homeHeadVirtualText;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewQuickStart;

    @NonNull
    public final LinearLayout layoutQuickBetFiveNine;

    @NonNull
    public final LinearLayout layoutQuickBetGifts;

    @NonNull
    public final LinearLayout layoutQuickBetHighLight;

    @NonNull
    public final LinearLayout layoutQuickBetVirtual;

    /**
     * _localFieldCount comes from the subclass. The views are taken by position in the declared
     * field order and stored exactly as given.
     */
    public HomeFragmentHeadQuickBetNavBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout headLayoutFiveNine, LinearLayout headLayoutGifts,
        LinearLayout headLayoutHighlight, LinearLayout headLayoutVirtual,
        AppCompatImageView homeHeadFiveNine, AppCompatImageView homeHeadFiveNineArrow,
        TextView homeHeadFiveNineText, AppCompatImageView homeHeadGifts,
        AppCompatImageView homeHeadGiftsArrow, TextView homeHeadGiftsText,
        AppCompatImageView homeHeadHighLight, AppCompatImageView homeHeadHighLightArrow,
        TextView homeHeadHighLightText, AppCompatImageView homeHeadVirtual,
        AppCompatImageView homeHeadVirtualArrow, TextView homeHeadVirtualText,
        HorizontalScrollView horizontalScrollViewQuickStart, LinearLayout layoutQuickBetFiveNine,
        LinearLayout layoutQuickBetGifts, LinearLayout layoutQuickBetHighLight,
        LinearLayout layoutQuickBetVirtual) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayoutFiveNine = headLayoutFiveNine;
        this.headLayoutGifts = headLayoutGifts;
        this.headLayoutHighlight = headLayoutHighlight;
        this.headLayoutVirtual = headLayoutVirtual;
        this.homeHeadFiveNine = homeHeadFiveNine;
        this.homeHeadFiveNineArrow = homeHeadFiveNineArrow;
        this.homeHeadFiveNineText = homeHeadFiveNineText;
        this.homeHeadGifts = homeHeadGifts;
        this.homeHeadGiftsArrow = homeHeadGiftsArrow;
        this.homeHeadGiftsText = homeHeadGiftsText;
        this.homeHeadHighLight = homeHeadHighLight;
        this.homeHeadHighLightArrow = homeHeadHighLightArrow;
        this.homeHeadHighLightText = homeHeadHighLightText;
        this.homeHeadVirtual = homeHeadVirtual;
        this.homeHeadVirtualArrow = homeHeadVirtualArrow;
        this.homeHeadVirtualText = homeHeadVirtualText;
        this.horizontalScrollViewQuickStart = horizontalScrollViewQuickStart;
        this.layoutQuickBetFiveNine = layoutQuickBetFiveNine;
        this.layoutQuickBetGifts = layoutQuickBetGifts;
        this.layoutQuickBetHighLight = layoutQuickBetHighLight;
        this.layoutQuickBetVirtual = layoutQuickBetVirtual;
    }

    @NonNull
  public static HomeFragmentHeadQuickBetNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the navigation views are
    // added to root; when false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  public static HomeFragmentHeadQuickBetNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentHeadQuickBetNavBinding bind(@NonNull View view) {
    // Binds an existing view of the navigation layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    @NonNull
  public static HomeFragmentHeadQuickBetNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the navigation layout id and returns its binding, typed by the
    // generic argument.
    return ViewDataBinding.<HomeFragmentHeadQuickBetNavBinding>inflateInternal(inflater, LayoutIds.home_fragment_head_quick_bet_nav, root, attachToRoot, component);
  }

  @Deprecated
    @NonNull
  public static HomeFragmentHeadQuickBetNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<HomeFragmentHeadQuickBetNavBinding>inflateInternal(inflater, LayoutIds.home_fragment_head_quick_bet_nav, null, false, component);
  }

  @Deprecated
    public static HomeFragmentHeadQuickBetNavBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (HomeFragmentHeadQuickBetNavBinding)bind(component, view, LayoutIds.home_fragment_head_quick_bet_nav);
  }
}
