/*
 * Abstract data-binding type for the home main layout, exposing twelve views as final fields.
 * These include the root RelativeLayout, a ViewPager2, a custom bottom navigation bar, several
 * containers, two odds arrow images, a progress bar and text views. All bind and inflate overloads
 * resolve to ViewDataBinding.bind or inflateInternal with LayoutIds.home_activity_main. When no
 * component is given they use DataBindingUtil's default component, and the result is cast to this
 * type.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.me.ui.widget.BottomNavigationBar;

import app.home.res.LayoutIds;

public abstract class HomeActivityMainBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout mHomeWebViewContainer;

  @NonNull
  public final LinearLayout mRaiseRewardContainer;

  @NonNull
  public final LinearLayout mTotal;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * The declared type must match the element in the layout, or the subclass's cast of its binding
   * slot fails.
   */
  @NonNull
  public final BottomNavigationBar navView;

  @NonNull
  public final ProgressBar progressBarBetRaise;

  @NonNull
  public final AppCompatImageView totalOddsDown;

  @NonNull
  public final AppCompatImageView totalOddsUp;

  @NonNull
  public final TextView txtMultiReward;

  @NonNull
  public final TextView txtRaiseTips;

  @NonNull
  public final TextView txtTotalOdd;

  /**
   * Parameters are positional, and several share a type: three LinearLayouts, two image views and
   * three text views. The subclass passes views from fixed binding slots in this order, so
   * reordering parameters would silently bind the wrong views without a compile error.
   */
  public HomeActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout mHomeWebViewContainer,
      LinearLayout mRaiseRewardContainer, LinearLayout mTotal, ViewPager2 mainViewPager,
      BottomNavigationBar navView, ProgressBar progressBarBetRaise,
      AppCompatImageView totalOddsDown, AppCompatImageView totalOddsUp, TextView txtMultiReward,
      TextView txtRaiseTips, TextView txtTotalOdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mHomeWebViewContainer = mHomeWebViewContainer;
    this.mRaiseRewardContainer = mRaiseRewardContainer;
    this.mTotal = mTotal;
    this.mainViewPager = mainViewPager;
    this.navView = navView;
    this.progressBarBetRaise = progressBarBetRaise;
    this.totalOddsDown = totalOddsDown;
    this.totalOddsUp = totalOddsUp;
    this.txtMultiReward = txtMultiReward;
    this.txtRaiseTips = txtRaiseTips;
    this.txtTotalOdd = txtTotalOdd;
  }

  public static HomeActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit layout id tells the library which generated binding to build for the view, and
    // the cast assumes that binding is of this type.
    return (HomeActivityMainBinding)bind(component, view, LayoutIds.home_activity_main);
  }

  @Deprecated
  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return (HomeActivityMainBinding)inflateInternal(inflater, LayoutIds.home_activity_main, root, attachToParent, component);
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, root-level layout attributes that need a parent's params are not applied.
    return (HomeActivityMainBinding)inflateInternal(inflater, LayoutIds.home_activity_main, null, false, component);
  }
}
