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

import com.google.android.material.tabs.TabLayout;
import com.me.base.ui.databinding.BaseUiLayoutTabBinding;

import app.home.res.LayoutIds;

/**
 * Views of home_fragment_sports: the sport tabs, the all-events row and the included
 * base_ui_layout_tab (second tabs and pager).
 */
public abstract class HomeFragmentSportsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout homeLiveTop;

  @NonNull
  public final BaseUiLayoutTabBinding included;

  @NonNull
  public final LinearLayout layoutAllEvents;

  @NonNull
  public final TextView logoSport;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public HomeFragmentSportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout homeLiveTop, BaseUiLayoutTabBinding included, LinearLayout layoutAllEvents,
      TextView logoSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLiveTop = homeLiveTop;
    this.included = included;
    this.layoutAllEvents = layoutAllEvents;
    this.logoSport = logoSport;
  }

  @NonNull
  public static HomeFragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentSportsBinding>inflateInternal(inflater, LayoutIds.home_fragment_sports, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<HomeFragmentSportsBinding>inflateInternal(inflater, LayoutIds.home_fragment_sports, null, false, component);
  }

  /**
   * The view must be the root of a home_fragment_sports layout.
   */
  public static HomeFragmentSportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentSportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentSportsBinding)bind(component, view, LayoutIds.home_fragment_sports);
  }
}
