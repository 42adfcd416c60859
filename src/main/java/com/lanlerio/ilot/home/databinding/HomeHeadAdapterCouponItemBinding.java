package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

/**
 * Views of home_head_adapter_coupon_item, the coupon card of the quick bet list: value,
 * gift name, time left and the go-to-use button.
 */
public abstract class HomeHeadAdapterCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponFee;

  @NonNull
  public final TextView couponFeeUnit;

  @NonNull
  public final TextView couponGiftName;

  @NonNull
  public final TextView couponGiftTimeLeft;

  @NonNull
  public final TextView couponGiftTimeLeftTitle;

  @NonNull
  public final LinearLayout itemQuickBetCoupon;

  @NonNull
  public final LinearLayout layoutCouponTop;

  @NonNull
  public final LinearLayout layoutCouponUseCondition;

  @NonNull
  public final LinearLayout layoutCouponValue;

  @NonNull
  public final TextView mTxtGotoUse;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public HomeHeadAdapterCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponFee, TextView couponFeeUnit, TextView couponGiftName,
      TextView couponGiftTimeLeft, TextView couponGiftTimeLeftTitle,
      LinearLayout itemQuickBetCoupon, LinearLayout layoutCouponTop,
      LinearLayout layoutCouponUseCondition, LinearLayout layoutCouponValue, TextView mTxtGotoUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponFee = couponFee;
    this.couponFeeUnit = couponFeeUnit;
    this.couponGiftName = couponGiftName;
    this.couponGiftTimeLeft = couponGiftTimeLeft;
    this.couponGiftTimeLeftTitle = couponGiftTimeLeftTitle;
    this.itemQuickBetCoupon = itemQuickBetCoupon;
    this.layoutCouponTop = layoutCouponTop;
    this.layoutCouponUseCondition = layoutCouponUseCondition;
    this.layoutCouponValue = layoutCouponValue;
    this.mTxtGotoUse = mTxtGotoUse;
  }

  @NonNull
  public static HomeHeadAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeadAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeadAdapterCouponItemBinding>inflateInternal(inflater, LayoutIds.home_head_adapter_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeadAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeadAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<HomeHeadAdapterCouponItemBinding>inflateInternal(inflater, LayoutIds.home_head_adapter_coupon_item, null, false, component);
  }

  /**
   * The view must be the root of a home_head_adapter_coupon_item layout.
   */
  public static HomeHeadAdapterCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeadAdapterCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeadAdapterCouponItemBinding)bind(component, view, LayoutIds.home_head_adapter_coupon_item);
  }
}
