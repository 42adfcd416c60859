/*
 * Declares the four view fields of the home_fragment_competition layout and the static inflate and
 * bind methods that create or wrap that layout. Each inflate path ends in inflateInternal with
 * LayoutIds.home_fragment_competition, and each bind path casts the result of ViewDataBinding.bind
 * for that same id. HomeFragmentCompetitionBindingImpl supplies the views, with
 * competitionContainer as the layout's root.
 */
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

import app.home.res.LayoutIds;

import com.me.base.widget.listview.HorizontalAdapterLinearLayout;
import com.me.base.widget.recycler.MaxRecyclerView;

public abstract class HomeFragmentCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout competitionContainer;

  @NonNull
  public final HorizontalScrollView hScrollViewCompetition;

  @NonNull
  public final HorizontalAdapterLinearLayout hScrollViewItemContainerCompetition;

  @NonNull
  public final MaxRecyclerView recyclerviewCompetition;

  /**
   * Keeps the four views as passed; callers must follow this parameter order, which
   * HomeFragmentCompetitionBindingImpl does with slots 0 to 3.
   */
  public HomeFragmentCompetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout competitionContainer,
      HorizontalScrollView hScrollViewCompetition,
      HorizontalAdapterLinearLayout hScrollViewItemContainerCompetition,
      MaxRecyclerView recyclerviewCompetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionContainer = competitionContainer;
    this.hScrollViewCompetition = hScrollViewCompetition;
    this.hScrollViewItemContainerCompetition = hScrollViewItemContainerCompetition;
    this.recyclerviewCompetition = recyclerviewCompetition;
  }

  @NonNull
  public static HomeFragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated without a parent and not attached, so the caller places it in a
    // hierarchy.
    return ViewDataBinding.<HomeFragmentCompetitionBinding>inflateInternal(inflater, LayoutIds.home_fragment_competition, null, false, bindingComponent);
  }

  @NonNull
  public static HomeFragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<HomeFragmentCompetitionBinding>inflateInternal(inflater, LayoutIds.home_fragment_competition, parent, attachToParent, bindingComponent);
  }

  public static HomeFragmentCompetitionBinding bind(@NonNull View view) {
    // view must be the root of a home_fragment_competition tree for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentCompetitionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeFragmentCompetitionBinding)bind(bindingComponent, view, LayoutIds.home_fragment_competition);
  }
}
