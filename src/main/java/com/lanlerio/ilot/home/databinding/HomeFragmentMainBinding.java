package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.res.LayoutIds;

/**
 * Views of home_fragment_main: the pull-to-refresh layout around the home sections (frag_head,
 * frag_live, frag_sport, frag_info fragments) and the raise-reward bar.
 */
public abstract class HomeFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mRaiseRewardContainerFragment;

  @NonNull
  public final LinearLayout mTotalFragment;

  @NonNull
  public final ProgressBar progressBarBetRaiseFragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtMultiRewardFragment;

  @NonNull
  public final TextView txtRaiseTipsFragment;

  @NonNull
  public final TextView txtTotalOddFragment;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mRaiseRewardContainerFragment, LinearLayout mTotalFragment,
      ProgressBar progressBarBetRaiseFragment, SmartRefreshLayout refreshLayout,
      TextView txtMultiRewardFragment, TextView txtRaiseTipsFragment,
      TextView txtTotalOddFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRaiseRewardContainerFragment = mRaiseRewardContainerFragment;
    this.mTotalFragment = mTotalFragment;
    this.progressBarBetRaiseFragment = progressBarBetRaiseFragment;
    this.refreshLayout = refreshLayout;
    this.txtMultiRewardFragment = txtMultiRewardFragment;
    this.txtRaiseTipsFragment = txtRaiseTipsFragment;
    this.txtTotalOddFragment = txtTotalOddFragment;
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, LayoutIds.home_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, LayoutIds.home_fragment_main, null, false, component);
  }

  /**
   * The view must be the root of a home_fragment_main layout.
   */
  public static HomeFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentMainBinding)bind(component, view, LayoutIds.home_fragment_main);
  }
}
