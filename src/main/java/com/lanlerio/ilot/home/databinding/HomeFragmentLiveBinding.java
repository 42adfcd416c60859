package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.me.base.ui.databinding.BaseUiLayoutTabBinding;

import app.home.res.LayoutIds;

/**
 * Views of home_fragment_live: the live sport tabs, the events row and the included
 * base_ui_layout_tab (tabs and pager of the competitions).
 */
public abstract class HomeFragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView competitionAllEventsNumbers;

  @NonNull
  public final TextView competitionAllEventsTips;

  @NonNull
  public final AppCompatImageView competitionEventsGoto;

  @NonNull
  public final TextView competitionSportEventsMore;

  @NonNull
  public final TabLayout homeLiveTop;

  @NonNull
  public final BaseUiLayoutTabBinding included;

  @NonNull
  public final LinearLayout layoutEventsLive;

  @NonNull
  public final TextView logoLive;

  @NonNull
  public final TextView logoLiveDivider;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public HomeFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView competitionAllEventsNumbers, TextView competitionAllEventsTips,
      AppCompatImageView competitionEventsGoto, TextView competitionSportEventsMore,
      TabLayout homeLiveTop, BaseUiLayoutTabBinding included, LinearLayout layoutEventsLive,
      TextView logoLive, TextView logoLiveDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionAllEventsNumbers = competitionAllEventsNumbers;
    this.competitionAllEventsTips = competitionAllEventsTips;
    this.competitionEventsGoto = competitionEventsGoto;
    this.competitionSportEventsMore = competitionSportEventsMore;
    this.homeLiveTop = homeLiveTop;
    this.included = included;
    this.layoutEventsLive = layoutEventsLive;
    this.logoLive = logoLive;
    this.logoLiveDivider = logoLiveDivider;
  }

  @NonNull
  public static HomeFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLiveBinding>inflateInternal(inflater, LayoutIds.home_fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<HomeFragmentLiveBinding>inflateInternal(inflater, LayoutIds.home_fragment_live, null, false, component);
  }

  /**
   * The view must be the root of a home_fragment_live layout.
   */
  public static HomeFragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentLiveBinding)bind(component, view, LayoutIds.home_fragment_live);
  }
}
