/*
 * Exposes the views of the home_head_item_five_nine_zero layout as typed final fields and gives
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind path ends in a ViewDataBinding helper keyed by
 * LayoutIds.home_head_item_five_nine_zero, which returns a binding with these fields filled in.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). Each field is set
 * once in the constructor, so a view reference never changes for the life of the binding.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.base.widget.listview.HorizontalAdapterLinearLayout;

import app.home.res.LayoutIds;

public abstract class HomeHeadItemFiveNineZeroBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalAdapterLinearLayout containerFiveNine;

  /**
   * Root of the layout; the subclass passes the view from binding slot 0 here.
   */
  @NonNull
  public final RelativeLayout itemQuickBetFiveNineZero;

  @NonNull
  public final AppCompatImageView mItemImgSuperFiveNine;

  @NonNull
  public final RelativeLayout mItemLayoutGameBuy;

  @NonNull
  public final RelativeLayout mItemLayoutGameName;

  @NonNull
  public final TextView mItemSuperFiveNineBuy;

  @NonNull
  public final TextView mItemSuperFiveNineFee;

  @NonNull
  public final TextView mItemSuperFiveNineName;

  @NonNull
  public final TextView mItemSuperFiveNineTime;

  /**
   * Parameters arrive in a fixed order that a subclass must match exactly, since several share a
   * type and a swap would not be caught at compile time; _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  public HomeHeadItemFiveNineZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalAdapterLinearLayout containerFiveNine, RelativeLayout itemQuickBetFiveNineZero,
      AppCompatImageView mItemImgSuperFiveNine, RelativeLayout mItemLayoutGameBuy,
      RelativeLayout mItemLayoutGameName, TextView mItemSuperFiveNineBuy,
      TextView mItemSuperFiveNineFee, TextView mItemSuperFiveNineName,
      TextView mItemSuperFiveNineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFiveNine = containerFiveNine;
    this.itemQuickBetFiveNineZero = itemQuickBetFiveNineZero;
    this.mItemImgSuperFiveNine = mItemImgSuperFiveNine;
    this.mItemLayoutGameBuy = mItemLayoutGameBuy;
    this.mItemLayoutGameName = mItemLayoutGameName;
    this.mItemSuperFiveNineBuy = mItemSuperFiveNineBuy;
    this.mItemSuperFiveNineFee = mItemSuperFiveNineFee;
    this.mItemSuperFiveNineName = mItemSuperFiveNineName;
    this.mItemSuperFiveNineTime = mItemSuperFiveNineTime;
  }

  @NonNull
  public static HomeHeadItemFiveNineZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadItemFiveNineZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, so the layout id passed here must be the one these
    // fields describe.
    return ViewDataBinding.<HomeHeadItemFiveNineZeroBinding>inflateInternal(inflater, LayoutIds.home_head_item_five_nine_zero, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeadItemFiveNineZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadItemFiveNineZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters until a
    // caller adds it to a parent.
    return ViewDataBinding.<HomeHeadItemFiveNineZeroBinding>inflateInternal(inflater, LayoutIds.home_head_item_five_nine_zero, null, false, component);
  }

  public static HomeHeadItemFiveNineZeroBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one; the view should come from this
    // same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeadItemFiveNineZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper returns a binding for this layout id.
    return (HomeHeadItemFiveNineZeroBinding)bind(component, view, LayoutIds.home_head_item_five_nine_zero);
  }
}
