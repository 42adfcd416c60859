package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.base.widget.listview.HorizontalAdapterLinearLayout;
import com.me.base.widget.listview.VerticalAdapterLinearLayout;

import app.home.res.LayoutIds;

/**
 * Views of home_fragment_v_football: the league strip and the match list. Same shape as
 * home_fragment_competition_two.
 */
public abstract class HomeFragmentVFootballBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout competitionContainer;

  @NonNull
  public final HorizontalScrollView hScrollViewCompetition;

  @NonNull
  public final HorizontalAdapterLinearLayout hScrollViewItemContainerCompetition;

  @NonNull
  public final VerticalAdapterLinearLayout listCompetition;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public HomeFragmentVFootballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout competitionContainer, HorizontalScrollView hScrollViewCompetition,
      HorizontalAdapterLinearLayout hScrollViewItemContainerCompetition,
      VerticalAdapterLinearLayout listCompetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionContainer = competitionContainer;
    this.hScrollViewCompetition = hScrollViewCompetition;
    this.hScrollViewItemContainerCompetition = hScrollViewItemContainerCompetition;
    this.listCompetition = listCompetition;
  }

  @NonNull
  public static HomeFragmentVFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentVFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentVFootballBinding>inflateInternal(inflater, LayoutIds.home_fragment_v_football, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentVFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentVFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<HomeFragmentVFootballBinding>inflateInternal(inflater, LayoutIds.home_fragment_v_football, null, false, component);
  }

  /**
   * The view must be the root of a home_fragment_v_football layout.
   */
  public static HomeFragmentVFootballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentVFootballBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentVFootballBinding)bind(component, view, LayoutIds.home_fragment_v_football);
  }
}
