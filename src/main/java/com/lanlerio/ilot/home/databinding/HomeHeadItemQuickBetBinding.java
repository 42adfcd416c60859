/*
 * Binds the home_head_item_quick_bet layout, whose content is four included layouts, each exposed
 * as its own child binding rather than as single views. Callers reach the coupon, five-nine-zero,
 * high and virtual item views through these child fields, for example includedHigh.mItemHighName.
 * The inflate and bind overloads resolve through ViewDataBinding with
 * LayoutIds.home_head_item_quick_bet, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

public abstract class HomeHeadItemQuickBetBinding extends ViewDataBinding {
  /**
   * Child bindings for the included layouts; the last field is spelled includedVritual and callers
   * must use that name.
   */
  @NonNull
  public final HomeHeadAdapterCouponItemBinding includedCoupon;

  @NonNull
  public final HomeHeadItemFiveNineZeroBinding includedFiveNineZero;

  @NonNull
  public final HomeHeadItemHighBinding includedHigh;

  @NonNull
  public final HomeHeadItemVirtualBinding includedVritual;

  /**
   * Each child binding is stored as given and then fixed for the life of this binding.
   */
  public HomeHeadItemQuickBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeHeadAdapterCouponItemBinding includedCoupon,
      HomeHeadItemFiveNineZeroBinding includedFiveNineZero, HomeHeadItemHighBinding includedHigh,
      HomeHeadItemVirtualBinding includedVritual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedCoupon = includedCoupon;
    this.includedFiveNineZero = includedFiveNineZero;
    this.includedHigh = includedHigh;
    this.includedVritual = includedVritual;
  }

  @NonNull
  public static HomeHeadItemQuickBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadItemQuickBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeadItemQuickBetBinding>inflateInternal(inflater, LayoutIds.home_head_item_quick_bet, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeadItemQuickBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadItemQuickBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<HomeHeadItemQuickBetBinding>inflateInternal(inflater, LayoutIds.home_head_item_quick_bet, null, false, component);
  }

  public static HomeHeadItemQuickBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeadItemQuickBetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; the cast assumes the helper returns this binding
    // type.
    return (HomeHeadItemQuickBetBinding)bind(component, view, LayoutIds.home_head_item_quick_bet);
  }
}
