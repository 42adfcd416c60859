/*
 * Declares the view fields of the home_fragment_competition_two layout and the static methods that
 * inflate or bind it. This layout mirrors home_fragment_competition with a container, a
 * HorizontalScrollView and a HorizontalAdapterLinearLayout, but holds a
 * VerticalAdapterLinearLayout where that one has a MaxRecyclerView. Each inflate path ends in
 * inflateInternal with LayoutIds.home_fragment_competition_two, and each bind path casts
 * ViewDataBinding.bind for that id.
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
import com.me.base.widget.listview.VerticalAdapterLinearLayout;

public abstract class HomeFragmentCompetitionTwoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout competitionContainer;

  @NonNull
  public final HorizontalScrollView hScrollViewCompetition;

  @NonNull
  public final HorizontalAdapterLinearLayout hScrollViewItemContainerCompetition;

  /**
   * A VerticalAdapterLinearLayout in this layout's list position.
   */
  @NonNull
  public final VerticalAdapterLinearLayout listCompetition;

  /**
   * Stores the four views as passed; a subclass must supply them in this parameter order.
   */
  public HomeFragmentCompetitionTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout competitionContainer,
      HorizontalScrollView hScrollViewCompetition,
      HorizontalAdapterLinearLayout hScrollViewItemContainerCompetition,
      VerticalAdapterLinearLayout listCompetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionContainer = competitionContainer;
    this.hScrollViewCompetition = hScrollViewCompetition;
    this.hScrollViewItemContainerCompetition = hScrollViewItemContainerCompetition;
    this.listCompetition = listCompetition;
  }

  @NonNull
  public static HomeFragmentCompetitionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentCompetitionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<HomeFragmentCompetitionTwoBinding>inflateInternal(inflater, LayoutIds.home_fragment_competition_two, null, false, bindingComponent);
  }

  @NonNull
  public static HomeFragmentCompetitionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentCompetitionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, the root joins parent during inflation.
    return ViewDataBinding.<HomeFragmentCompetitionTwoBinding>inflateInternal(inflater, LayoutIds.home_fragment_competition_two, parent, attachToParent, bindingComponent);
  }

  public static HomeFragmentCompetitionTwoBinding bind(@NonNull View view) {
    // Wraps a tree whose root came from home_fragment_competition_two.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentCompetitionTwoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding type that belongs to this
    // layout id.
    return (HomeFragmentCompetitionTwoBinding)bind(bindingComponent, view, LayoutIds.home_fragment_competition_two);
  }
}
