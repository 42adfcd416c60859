/*
 * Exposes the 27 views of the home_head_item_high layout as typed final fields and offers static
 * ways to inflate that layout or wrap a view already inflated from it. The views form three
 * parallel groups, home team, vs and visiting team, each with a RelativeLayout container, a pair
 * of up and down images, and bet texts with a lock image. The inflate and bind overloads all reach
 * a ViewDataBinding helper with LayoutIds.home_head_item_high. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

public abstract class HomeHeadItemHighBinding extends ViewDataBinding {
  /**
   * The six competitionOdds images form left, middle and right up/down pairs; in the subclass's id
   * mapping, each pair follows its itemLeftOdds, itemMiddleOdds or itemRightOdds container.
   */
  @NonNull
  public final AppCompatImageView competitionOddsLeftDown;

  @NonNull
  public final AppCompatImageView competitionOddsLeftUp;

  @NonNull
  public final AppCompatImageView competitionOddsMiddleDown;

  @NonNull
  public final AppCompatImageView competitionOddsMiddleUp;

  @NonNull
  public final AppCompatImageView competitionOddsRightDown;

  @NonNull
  public final AppCompatImageView competitionOddsRightUp;

  /**
   * Containers for the three odds groups; bindings slots 5, 13 and 21 respectively.
   */
  @NonNull
  public final RelativeLayout itemLeftOdds;

  @NonNull
  public final RelativeLayout itemMiddleOdds;

  /**
   * Root of the layout, taken from binding slot 0.
   */
  @NonNull
  public final LinearLayout itemQuickBetHighLight;

  @NonNull
  public final RelativeLayout itemRightOdds;

  /**
   * Home team group: image, name, bet text, bet number and a lock image beside the number.
   */
  @NonNull
  public final AppCompatImageView mItemHighHomeTeam;

  @NonNull
  public final TextView mItemHighHomeTeamBet;

  @NonNull
  public final TextView mItemHighHomeTeamBetNumber;

  @NonNull
  public final AppCompatImageView mItemHighHomeTeamBetNumberLock;

  @NonNull
  public final TextView mItemHighHomeTeamName;

  /**
   * mItemHighLiveLogo and mItemHighName come first in the mapping, at slots 2 and 1.
   */
  @NonNull
  public final TextView mItemHighLiveLogo;

  @NonNull
  public final TextView mItemHighName;

  /**
   * Visiting team group; it mirrors the home team fields one for one.
   */
  @NonNull
  public final AppCompatImageView mItemHighVisitingTeam;

  @NonNull
  public final TextView mItemHighVisitingTeamBet;

  @NonNull
  public final TextView mItemHighVisitingTeamBetNumber;

  @NonNull
  public final AppCompatImageView mItemHighVisitingTeamBetNumberLock;

  @NonNull
  public final TextView mItemHighVisitingTeamName;

  /**
   * The middle group's lock field has no "Team" in its name, unlike mItemHighVsTeamBet and
   * mItemHighVsTeamBetNumber.
   */
  @NonNull
  public final AppCompatImageView mItemHighVsBetNumberLock;

  @NonNull
  public final TextView mItemHighVsTeamBet;

  @NonNull
  public final TextView mItemHighVsTeamBetNumber;

  @NonNull
  public final TextView mItemHighVsTeamName;

  @NonNull
  public final TextView mItemHighVsTeamScore;

  /**
   * Parameters follow the alphabetical order of the field names, not the mapping order, and many
   * share a type, so a subclass must cast each slot into the right position; a swap compiles and
   * shows data in the wrong view.
   */
  public HomeHeadItemHighBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView competitionOddsLeftDown, AppCompatImageView competitionOddsLeftUp,
      AppCompatImageView competitionOddsMiddleDown, AppCompatImageView competitionOddsMiddleUp,
      AppCompatImageView competitionOddsRightDown, AppCompatImageView competitionOddsRightUp,
      RelativeLayout itemLeftOdds, RelativeLayout itemMiddleOdds, LinearLayout itemQuickBetHighLight,
      RelativeLayout itemRightOdds, AppCompatImageView mItemHighHomeTeam,
      TextView mItemHighHomeTeamBet, TextView mItemHighHomeTeamBetNumber,
      AppCompatImageView mItemHighHomeTeamBetNumberLock, TextView mItemHighHomeTeamName,
      TextView mItemHighLiveLogo, TextView mItemHighName, AppCompatImageView mItemHighVisitingTeam,
      TextView mItemHighVisitingTeamBet, TextView mItemHighVisitingTeamBetNumber,
      AppCompatImageView mItemHighVisitingTeamBetNumberLock, TextView mItemHighVisitingTeamName,
      AppCompatImageView mItemHighVsBetNumberLock, TextView mItemHighVsTeamBet,
      TextView mItemHighVsTeamBetNumber, TextView mItemHighVsTeamName,
      TextView mItemHighVsTeamScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionOddsLeftDown = competitionOddsLeftDown;
    this.competitionOddsLeftUp = competitionOddsLeftUp;
    this.competitionOddsMiddleDown = competitionOddsMiddleDown;
    this.competitionOddsMiddleUp = competitionOddsMiddleUp;
    this.competitionOddsRightDown = competitionOddsRightDown;
    this.competitionOddsRightUp = competitionOddsRightUp;
    this.itemLeftOdds = itemLeftOdds;
    this.itemMiddleOdds = itemMiddleOdds;
    this.itemQuickBetHighLight = itemQuickBetHighLight;
    this.itemRightOdds = itemRightOdds;
    this.mItemHighHomeTeam = mItemHighHomeTeam;
    this.mItemHighHomeTeamBet = mItemHighHomeTeamBet;
    this.mItemHighHomeTeamBetNumber = mItemHighHomeTeamBetNumber;
    this.mItemHighHomeTeamBetNumberLock = mItemHighHomeTeamBetNumberLock;
    this.mItemHighHomeTeamName = mItemHighHomeTeamName;
    this.mItemHighLiveLogo = mItemHighLiveLogo;
    this.mItemHighName = mItemHighName;
    this.mItemHighVisitingTeam = mItemHighVisitingTeam;
    this.mItemHighVisitingTeamBet = mItemHighVisitingTeamBet;
    this.mItemHighVisitingTeamBetNumber = mItemHighVisitingTeamBetNumber;
    this.mItemHighVisitingTeamBetNumberLock = mItemHighVisitingTeamBetNumberLock;
    this.mItemHighVisitingTeamName = mItemHighVisitingTeamName;
    this.mItemHighVsBetNumberLock = mItemHighVsBetNumberLock;
    this.mItemHighVsTeamBet = mItemHighVsTeamBet;
    this.mItemHighVsTeamBetNumber = mItemHighVsTeamBetNumber;
    this.mItemHighVsTeamName = mItemHighVsTeamName;
    this.mItemHighVsTeamScore = mItemHighVsTeamScore;
  }

  @NonNull
  public static HomeHeadItemHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadItemHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, so this id must match the layout the fields describe.
    return ViewDataBinding.<HomeHeadItemHighBinding>inflateInternal(inflater, LayoutIds.home_head_item_high, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeadItemHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadItemHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a parent.
    return ViewDataBinding.<HomeHeadItemHighBinding>inflateInternal(inflater, LayoutIds.home_head_item_high, null, false, component);
  }

  public static HomeHeadItemHighBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeadItemHighBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper returns a binding for home_head_item_high.
    return (HomeHeadItemHighBinding)bind(component, view, LayoutIds.home_head_item_high);
  }
}
