/*
 * Holds typed references to the views of the home_adapter_vfootball_competition layout. There are
 * 69 final fields, each a TextView, LinearLayout, RelativeLayout or AppCompatImageView, and the
 * constructor sets all of them from arguments given in the same order. The static factories match
 * those of the quick-start item binding: bind wraps an existing view, and the inflate overloads
 * create one. Each factory reaches ViewDataBinding with
 * LayoutIds.home_adapter_vfootball_competition, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). No variables or update logic live here, so a subclass
 * must build the instance and manage rebinding.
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

public abstract class HomeAdapterVfootballCompetitionBinding extends ViewDataBinding {
  /**
   * Fields are declared in case-sensitive alphabetical order, so all the competition-prefixed
   * views come first, followed by countryCompetitionType, dividerLine, imgSpinnerArrow, the
   * layout-prefixed views and finally spinnerOddsValue.
   */
  @NonNull
  public final TextView competitionAdapterDivider;

  @NonNull
  public final TextView competitionBet;

  @NonNull
  public final TextView competitionBetDivider;

  /**
   * Because of the alphabetical order, the numbered fee views sort as One, Three, Two; code that
   * walks them by position must not rely on declaration order.
   */
  @NonNull
  public final TextView competitionBetFeeOne;

  @NonNull
  public final TextView competitionBetFeeThree;

  @NonNull
  public final TextView competitionBetFeeTwo;

  @NonNull
  public final TextView competitionClearBet;

  @NonNull
  public final LinearLayout competitionContainerCommon;

  /**
   * competitionHandicap is a RelativeLayout, while its neighbour competitionHandicapTitle is a
   * TextView.
   */
  @NonNull
  public final RelativeLayout competitionHandicap;

  @NonNull
  public final TextView competitionHandicapTitle;

  @NonNull
  public final LinearLayout competitionHeadTitle;

  @NonNull
  public final LinearLayout competitionHeadTitleLeft;

  /**
   * The home team has three TextViews, Name, Ranking and Score, and the competitionVisitingTeam
   * fields further down repeat the same three.
   */
  @NonNull
  public final TextView competitionHomeTeamName;

  @NonNull
  public final TextView competitionHomeTeamRanking;

  @NonNull
  public final TextView competitionHomeTeamScore;

  @NonNull
  public final RelativeLayout competitionLiveOperate;

  @NonNull
  public final TextView competitionName;

  /**
   * competitionOddsHandicapIndicate is an image view that sits alphabetically before the three
   * odds groups.
   */
  @NonNull
  public final AppCompatImageView competitionOddsHandicapIndicate;

  /**
   * The left odds group starts here, with a RelativeLayout container, a Bet TextView, a Content
   * LinearLayout, Down, Indicate and Up image views, and a Value TextView. The middle and right
   * groups repeat that set.
   */
  @NonNull
  public final RelativeLayout competitionOddsLeft;

  @NonNull
  public final TextView competitionOddsLeftBet;

  @NonNull
  public final LinearLayout competitionOddsLeftContent;

  @NonNull
  public final AppCompatImageView competitionOddsLeftDown;

  @NonNull
  public final AppCompatImageView competitionOddsLeftIndicate;

  /**
   * The Lock, Middle and Right image views appear only in the left group; the middle and right
   * groups have no matching fields.
   */
  @NonNull
  public final AppCompatImageView competitionOddsLeftLock;

  @NonNull
  public final AppCompatImageView competitionOddsLeftMiddle;

  @NonNull
  public final AppCompatImageView competitionOddsLeftRight;

  @NonNull
  public final AppCompatImageView competitionOddsLeftUp;

  @NonNull
  public final TextView competitionOddsLeftValue;

  /**
   * The middle odds group has the same members as the left one, minus the three extra image views.
   */
  @NonNull
  public final RelativeLayout competitionOddsMiddle;

  @NonNull
  public final TextView competitionOddsMiddleBet;

  @NonNull
  public final LinearLayout competitionOddsMiddleContent;

  @NonNull
  public final AppCompatImageView competitionOddsMiddleDown;

  @NonNull
  public final AppCompatImageView competitionOddsMiddleIndicate;

  @NonNull
  public final AppCompatImageView competitionOddsMiddleUp;

  @NonNull
  public final TextView competitionOddsMiddleValue;

  /**
   * The right odds group matches the middle group one for one.
   */
  @NonNull
  public final RelativeLayout competitionOddsRight;

  @NonNull
  public final TextView competitionOddsRightBet;

  @NonNull
  public final LinearLayout competitionOddsRightContent;

  @NonNull
  public final AppCompatImageView competitionOddsRightDown;

  @NonNull
  public final AppCompatImageView competitionOddsRightIndicate;

  @NonNull
  public final AppCompatImageView competitionOddsRightUp;

  @NonNull
  public final TextView competitionOddsRightValue;

  /**
   * The Win views come in pairs, an AppCompatImageView and a Tips TextView, for Left, Middle and
   * Right.
   */
  @NonNull
  public final AppCompatImageView competitionOddsWinLeft;

  @NonNull
  public final TextView competitionOddsWinLeftTips;

  @NonNull
  public final AppCompatImageView competitionOddsWinMiddle;

  @NonNull
  public final TextView competitionOddsWinMiddleTips;

  @NonNull
  public final AppCompatImageView competitionOddsWinRight;

  @NonNull
  public final TextView competitionOddsWinRightTips;

  /**
   * Time and TimeCountDown are plain TextViews; the LinearLayout named layoutCompetitionTimeTitle
   * is declared later, under the layout prefix.
   */
  @NonNull
  public final TextView competitionTime;

  @NonNull
  public final TextView competitionTimeCountDown;

  /**
   * The title row uses the suffix Mid, not Middle, unlike the odds and win groups.
   */
  @NonNull
  public final TextView competitionTitleLeft;

  @NonNull
  public final TextView competitionTitleMid;

  @NonNull
  public final TextView competitionTitleRight;

  @NonNull
  public final TextView competitionType;

  /**
   * The visiting team's Name, Ranking and Score TextViews mirror the home team's fields.
   */
  @NonNull
  public final TextView competitionVisitingTeamName;

  @NonNull
  public final TextView competitionVisitingTeamRanking;

  @NonNull
  public final TextView competitionVisitingTeamScore;

  /**
   * competitionVs is a RelativeLayout, not a TextView.
   */
  @NonNull
  public final RelativeLayout competitionVs;

  @NonNull
  public final TextView countryCompetitionType;

  @NonNull
  public final TextView dividerLine;

  /**
   * The spinner arrow is an image view; its paired text, spinnerOddsValue, is the last field
   * because of the sort order.
   */
  @NonNull
  public final AppCompatImageView imgSpinnerArrow;

  @NonNull
  public final LinearLayout layoutBet;

  @NonNull
  public final LinearLayout layoutCompetitionTimeTitle;

  @NonNull
  public final LinearLayout layoutOddIndicator;

  /**
   * layoutOddLockLeft, layoutOddLockMiddle and layoutOddLockRight are RelativeLayouts, separate
   * from the competitionOddsLeftLock image view.
   */
  @NonNull
  public final RelativeLayout layoutOddLockLeft;

  @NonNull
  public final RelativeLayout layoutOddLockMiddle;

  @NonNull
  public final RelativeLayout layoutOddLockRight;

  @NonNull
  public final LinearLayout layoutOdds;

  @NonNull
  public final TextView spinnerOddsValue;

  /**
   * There is one view parameter per field, in field order, after the three ViewDataBinding values.
   * Long runs of neighbouring parameters share a type, so swapping two compiles but wires the
   * wrong view; callers must match each argument to its name here.
   */
  public HomeAdapterVfootballCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView competitionAdapterDivider, TextView competitionBet, TextView competitionBetDivider,
                                                   TextView competitionBetFeeOne, TextView competitionBetFeeThree, TextView competitionBetFeeTwo,
                                                   TextView competitionClearBet, LinearLayout competitionContainerCommon,
                                                   RelativeLayout competitionHandicap, TextView competitionHandicapTitle,
                                                   LinearLayout competitionHeadTitle, LinearLayout competitionHeadTitleLeft,
                                                   TextView competitionHomeTeamName, TextView competitionHomeTeamRanking,
                                                   TextView competitionHomeTeamScore, RelativeLayout competitionLiveOperate,
                                                   TextView competitionName, AppCompatImageView competitionOddsHandicapIndicate,
                                                   RelativeLayout competitionOddsLeft, TextView competitionOddsLeftBet,
                                                   LinearLayout competitionOddsLeftContent, AppCompatImageView competitionOddsLeftDown,
                                                   AppCompatImageView competitionOddsLeftIndicate,
                                                   AppCompatImageView competitionOddsLeftLock,
                                                   AppCompatImageView competitionOddsLeftMiddle,
                                                   AppCompatImageView competitionOddsLeftRight,
                                                   AppCompatImageView competitionOddsLeftUp, TextView competitionOddsLeftValue,
                                                   RelativeLayout competitionOddsMiddle, TextView competitionOddsMiddleBet,
                                                   LinearLayout competitionOddsMiddleContent,
                                                   AppCompatImageView competitionOddsMiddleDown,
                                                   AppCompatImageView competitionOddsMiddleIndicate,
                                                   AppCompatImageView competitionOddsMiddleUp, TextView competitionOddsMiddleValue,
                                                   RelativeLayout competitionOddsRight, TextView competitionOddsRightBet,
                                                   LinearLayout competitionOddsRightContent,
                                                   AppCompatImageView competitionOddsRightDown,
                                                   AppCompatImageView competitionOddsRightIndicate,
                                                   AppCompatImageView competitionOddsRightUp, TextView competitionOddsRightValue,
                                                   AppCompatImageView competitionOddsWinLeft, TextView competitionOddsWinLeftTips,
                                                   AppCompatImageView competitionOddsWinMiddle, TextView competitionOddsWinMiddleTips,
                                                   AppCompatImageView competitionOddsWinRight, TextView competitionOddsWinRightTips,
                                                   TextView competitionTime, TextView competitionTimeCountDown,
                                                   TextView competitionTitleLeft, TextView competitionTitleMid,
                                                   TextView competitionTitleRight, TextView competitionType,
                                                   TextView competitionVisitingTeamName, TextView competitionVisitingTeamRanking,
                                                   TextView competitionVisitingTeamScore, RelativeLayout competitionVs,
                                                   TextView countryCompetitionType, TextView dividerLine,
                                                   AppCompatImageView imgSpinnerArrow, LinearLayout layoutBet,
                                                   LinearLayout layoutCompetitionTimeTitle, LinearLayout layoutOddIndicator,
                                                   RelativeLayout layoutOddLockLeft, RelativeLayout layoutOddLockMiddle,
                                                   RelativeLayout layoutOddLockRight, LinearLayout layoutOdds,
                                                   TextView spinnerOddsValue) {
    // The component, root and _localFieldCount go to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied into the field of the same name. All 69 fields are assigned here, as
    // their final modifier requires.
    this.competitionAdapterDivider = competitionAdapterDivider;
    this.competitionBet = competitionBet;
    this.competitionBetDivider = competitionBetDivider;
    this.competitionBetFeeOne = competitionBetFeeOne;
    this.competitionBetFeeThree = competitionBetFeeThree;
    this.competitionBetFeeTwo = competitionBetFeeTwo;
    this.competitionClearBet = competitionClearBet;
    this.competitionContainerCommon = competitionContainerCommon;
    this.competitionHandicap = competitionHandicap;
    this.competitionHandicapTitle = competitionHandicapTitle;
    this.competitionHeadTitle = competitionHeadTitle;
    this.competitionHeadTitleLeft = competitionHeadTitleLeft;
    this.competitionHomeTeamName = competitionHomeTeamName;
    this.competitionHomeTeamRanking = competitionHomeTeamRanking;
    this.competitionHomeTeamScore = competitionHomeTeamScore;
    this.competitionLiveOperate = competitionLiveOperate;
    this.competitionName = competitionName;
    this.competitionOddsHandicapIndicate = competitionOddsHandicapIndicate;
    this.competitionOddsLeft = competitionOddsLeft;
    this.competitionOddsLeftBet = competitionOddsLeftBet;
    this.competitionOddsLeftContent = competitionOddsLeftContent;
    this.competitionOddsLeftDown = competitionOddsLeftDown;
    this.competitionOddsLeftIndicate = competitionOddsLeftIndicate;
    this.competitionOddsLeftLock = competitionOddsLeftLock;
    this.competitionOddsLeftMiddle = competitionOddsLeftMiddle;
    this.competitionOddsLeftRight = competitionOddsLeftRight;
    this.competitionOddsLeftUp = competitionOddsLeftUp;
    this.competitionOddsLeftValue = competitionOddsLeftValue;
    this.competitionOddsMiddle = competitionOddsMiddle;
    this.competitionOddsMiddleBet = competitionOddsMiddleBet;
    this.competitionOddsMiddleContent = competitionOddsMiddleContent;
    this.competitionOddsMiddleDown = competitionOddsMiddleDown;
    this.competitionOddsMiddleIndicate = competitionOddsMiddleIndicate;
    this.competitionOddsMiddleUp = competitionOddsMiddleUp;
    this.competitionOddsMiddleValue = competitionOddsMiddleValue;
    this.competitionOddsRight = competitionOddsRight;
    this.competitionOddsRightBet = competitionOddsRightBet;
    this.competitionOddsRightContent = competitionOddsRightContent;
    this.competitionOddsRightDown = competitionOddsRightDown;
    this.competitionOddsRightIndicate = competitionOddsRightIndicate;
    this.competitionOddsRightUp = competitionOddsRightUp;
    this.competitionOddsRightValue = competitionOddsRightValue;
    this.competitionOddsWinLeft = competitionOddsWinLeft;
    this.competitionOddsWinLeftTips = competitionOddsWinLeftTips;
    this.competitionOddsWinMiddle = competitionOddsWinMiddle;
    this.competitionOddsWinMiddleTips = competitionOddsWinMiddleTips;
    this.competitionOddsWinRight = competitionOddsWinRight;
    this.competitionOddsWinRightTips = competitionOddsWinRightTips;
    this.competitionTime = competitionTime;
    this.competitionTimeCountDown = competitionTimeCountDown;
    this.competitionTitleLeft = competitionTitleLeft;
    this.competitionTitleMid = competitionTitleMid;
    this.competitionTitleRight = competitionTitleRight;
    this.competitionType = competitionType;
    this.competitionVisitingTeamName = competitionVisitingTeamName;
    this.competitionVisitingTeamRanking = competitionVisitingTeamRanking;
    this.competitionVisitingTeamScore = competitionVisitingTeamScore;
    this.competitionVs = competitionVs;
    this.countryCompetitionType = countryCompetitionType;
    this.dividerLine = dividerLine;
    this.imgSpinnerArrow = imgSpinnerArrow;
    this.layoutBet = layoutBet;
    this.layoutCompetitionTimeTitle = layoutCompetitionTimeTitle;
    this.layoutOddIndicator = layoutOddIndicator;
    this.layoutOddLockLeft = layoutOddLockLeft;
    this.layoutOddLockMiddle = layoutOddLockMiddle;
    this.layoutOddLockRight = layoutOddLockRight;
    this.layoutOdds = layoutOdds;
    // A view added to the layout needs a field, a parameter and an assignment, each placed at the
    // same alphabetical position, and every subclass constructor call must be updated to match.
    this.spinnerOddsValue = spinnerOddsValue;
  }

  /**
   * Fills in the default component, matching the two-argument bind below.
   */
  public static HomeAdapterVfootballCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterVfootballCompetitionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdapterVfootballCompetitionBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells ViewDataBinding which binding to build
    // for it.
    return ViewDataBinding.<HomeAdapterVfootballCompetitionBinding>bind(component, view, LayoutIds.home_adapter_vfootball_competition);
  }

  @NonNull
  @Deprecated
  public static HomeAdapterVfootballCompetitionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent,
                                                               @Nullable Object component) {
    // If parent is given, it supplies the root's layout parameters; with attachToParent true, the
    // root is also added to parent.
    return ViewDataBinding.<HomeAdapterVfootballCompetitionBinding>inflateInternal(inflater, LayoutIds.home_adapter_vfootball_competition, parent, attachToParent, component);
  }

  @NonNull
  public static HomeAdapterVfootballCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterVfootballCompetitionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
    // With a null parent and attachToParent false, the root stays detached and gets no container
    // layout parameters until a caller adds it.
    return ViewDataBinding.<HomeAdapterVfootballCompetitionBinding>inflateInternal(inflater, LayoutIds.home_adapter_vfootball_competition, null, false, component);
  }
}
