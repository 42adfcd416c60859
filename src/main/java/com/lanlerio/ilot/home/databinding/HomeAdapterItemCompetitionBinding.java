/*
 * Holds typed, final references to the views of the home_adapter_item_competition layout, so that
 * a list item can reach each view directly. An instance comes from one of two paths: an inflate
 * overload, which inflates that layout id, or bind, which wraps a view already inflated from it.
 * Both paths go through ViewDataBinding, which builds HomeAdapterItemCompetitionBindingImpl, and
 * that subclass hands the located views to the constructor here in a fixed order. The overloads
 * that take no component use DataBindingUtil's default component. The overloads that take an
 * explicit component are deprecated and do the actual work.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

/**
 * Abstract so that every instance is the Impl. Callers should hold this type, because its public
 * fields are the whole view API of the item.
 */
public abstract class HomeAdapterItemCompetitionBinding extends ViewDataBinding {
    /**
     * Filled from slot 64 of the Impl's bindings array, which is the last id in its table.
     */
    @NonNull
    public final TextView competitionAdapterDivider;
    /**
     * Root of the layout. The Impl passes bindings[0], the inflated root itself, into this slot,
     * and it is the one view whose tag the Impl clears after construction.
     */
    @NonNull
    public final LinearLayout competitionContainerCommon;
    /**
     * Slot 2, inside the id table's first group, which starts with layoutGameplayName at slot 1
     * and includes the name divider at slot 3.
     */
    @NonNull
    public final TextView competitionGameplayName;
    @NonNull
    public final TextView competitionGameplayNameDivider;
    @NonNull
    public final RelativeLayout competitionHandicap;
    @NonNull
    public final TextView competitionHandicapTitle;
    @NonNull
    public final LinearLayout competitionHeadTitle;
    @NonNull
    public final TextView competitionHomeTeamName;
    @NonNull
    public final TextView competitionHomeTeamScore;
    @NonNull
    public final ImageView competitionLiveBestOdds;
    @NonNull
    public final ImageView competitionLiveHotIcon;
    @NonNull
    public final ImageView competitionLiveHotIconBg;
    @NonNull
    public final RelativeLayout competitionLiveOperate;
    @NonNull
    public final LinearLayout competitionLiveOperateEnd;
    @NonNull
    public final TextView competitionLiveTimes;
    @NonNull
    public final AppCompatImageView competitionLiveTimesGoto;
    @NonNull
    public final AppCompatImageView competitionLivingIcon;
    @NonNull
    public final TextView competitionLivingTime;
    @NonNull
    public final TextView competitionLivingTracker;
    /**
     * The left, middle and right odds cells are RelativeLayouts in slots 21, 28 and 35. In the
     * Impl's id table, each is followed by its value, old value, up and down views, then its
     * layoutOddLock container, then one more image.
     */
    @NonNull
    public final RelativeLayout competitionOddsLeft;
    @NonNull
    public final AppCompatImageView competitionOddsLeftDown;
    @NonNull
    public final AppCompatImageView competitionOddsLeftLock;
    /**
     * Despite the Left in its name, this view is in slot 34, right after layoutOddLockMiddle.
     * competitionOddsLeftRight is likewise in slot 41, after layoutOddLockRight.
     */
    @NonNull
    public final AppCompatImageView competitionOddsLeftMiddle;
    @NonNull
    public final AppCompatImageView competitionOddsLeftRight;
    @NonNull
    public final AppCompatImageView competitionOddsLeftUp;
    @NonNull
    public final TextView competitionOddsLeftValue;
    @NonNull
    public final TextView competitionOddsLeftValueOld;
    /**
     * Slot 20, listed right after layoutOddLockSpinner at slot 19. It follows spinnerOddsValue
     * (17) and mImgSpinnerArrowDown (18) in the table.
     */
    @NonNull
    public final AppCompatImageView competitionOddsLockSpinner;
    @NonNull
    public final RelativeLayout competitionOddsMiddle;
    @NonNull
    public final AppCompatImageView competitionOddsMiddleDown;
    @NonNull
    public final AppCompatImageView competitionOddsMiddleUp;
    @NonNull
    public final TextView competitionOddsMiddleValue;
    @NonNull
    public final TextView competitionOddsMiddleValueOld;
    @NonNull
    public final RelativeLayout competitionOddsRight;
    @NonNull
    public final AppCompatImageView competitionOddsRightDown;
    @NonNull
    public final AppCompatImageView competitionOddsRightUp;
    @NonNull
    public final TextView competitionOddsRightValue;
    @NonNull
    public final TextView competitionOddsRightValueOld;
    /**
     * Declared as a TextView, not an ImageView, so code that updates it works with text or
     * background rather than an image source.
     */
    @NonNull
    public final TextView competitionSportHotIcon;
    @NonNull
    public final ImageView competitionSportHotTips;
    @NonNull
    public final ImageView competitionSportHotTipsBg;
    @NonNull
    public final AppCompatImageView competitionSportIcon;
    @NonNull
    public final RelativeLayout competitionSportOperate;
    @NonNull
    public final LinearLayout competitionSportOperateEnd;
    @NonNull
    public final TextView competitionSportTime;
    @NonNull
    public final TextView competitionSportTimes;
    @NonNull
    public final AppCompatImageView competitionSportTimesGoto;
    @NonNull
    public final TextView competitionSportTracker;
    @NonNull
    public final ImageView competitionSportsBestOdds;
    @NonNull
    public final TextView competitionTime;
    @NonNull
    public final TextView competitionTitleLeft;
    @NonNull
    public final TextView competitionTitleMid;
    @NonNull
    public final TextView competitionTitleRight;
    @NonNull
    public final TextView competitionVisitingTeamName;
    @NonNull
    public final TextView competitionVisitingTeamScore;
    /**
     * Slot 11. It comes just before the team score and name views in slots 12 to 15.
     */
    @NonNull
    public final TextView countryCompetitionType;
    @NonNull
    public final LinearLayout layoutCompetitionTimeTitle;
    @NonNull
    public final LinearLayout layoutGameplayName;
    @NonNull
    public final RelativeLayout layoutOddLockLeft;
    @NonNull
    public final RelativeLayout layoutOddLockMiddle;
    @NonNull
    public final RelativeLayout layoutOddLockRight;
    @NonNull
    public final RelativeLayout layoutOddLockSpinner;
    /**
     * A FrameLayout in slot 63. Its child content is not declared here, so any views placed in it
     * are added at runtime by other code.
     */
    @NonNull
    public final FrameLayout mAdapterWebViewContainer;
    @NonNull
    public final AppCompatImageView mImgSpinnerArrowDown;
    /**
     * Slot 17, the first of the spinner group.
     */
    @NonNull
    public final TextView spinnerOddsValue;
    /**
     * Receives every view already located and cast. The Impl passes the arguments by position, so
     * this parameter order, the field list and the Impl's cast list must change together, or a
     * view lands in the wrong field. _localFieldCount tells ViewDataBinding how many observable
     * fields to track, and the Impl passes 0.
     */
    public HomeAdapterItemCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView competitionAdapterDivider, LinearLayout competitionContainerCommon,
        TextView competitionGameplayName, TextView competitionGameplayNameDivider,
        RelativeLayout competitionHandicap, TextView competitionHandicapTitle,
        LinearLayout competitionHeadTitle, TextView competitionHomeTeamName,
        TextView competitionHomeTeamScore, ImageView competitionLiveBestOdds,
        ImageView competitionLiveHotIcon, ImageView competitionLiveHotIconBg,
        RelativeLayout competitionLiveOperate, LinearLayout competitionLiveOperateEnd,
        TextView competitionLiveTimes, AppCompatImageView competitionLiveTimesGoto,
        AppCompatImageView competitionLivingIcon, TextView competitionLivingTime,
        TextView competitionLivingTracker, RelativeLayout competitionOddsLeft,
        AppCompatImageView competitionOddsLeftDown, AppCompatImageView competitionOddsLeftLock,
        AppCompatImageView competitionOddsLeftMiddle, AppCompatImageView competitionOddsLeftRight,
        AppCompatImageView competitionOddsLeftUp, TextView competitionOddsLeftValue,
        TextView competitionOddsLeftValueOld, AppCompatImageView competitionOddsLockSpinner,
        RelativeLayout competitionOddsMiddle, AppCompatImageView competitionOddsMiddleDown,
        AppCompatImageView competitionOddsMiddleUp, TextView competitionOddsMiddleValue,
        TextView competitionOddsMiddleValueOld, RelativeLayout competitionOddsRight,
        AppCompatImageView competitionOddsRightDown, AppCompatImageView competitionOddsRightUp,
        TextView competitionOddsRightValue, TextView competitionOddsRightValueOld,
        TextView competitionSportHotIcon, ImageView competitionSportHotTips,
        ImageView competitionSportHotTipsBg, AppCompatImageView competitionSportIcon,
        RelativeLayout competitionSportOperate, LinearLayout competitionSportOperateEnd,
        TextView competitionSportTime, TextView competitionSportTimes,
        AppCompatImageView competitionSportTimesGoto, TextView competitionSportTracker,
        ImageView competitionSportsBestOdds, TextView competitionTime,
        TextView competitionTitleLeft, TextView competitionTitleMid,
        TextView competitionTitleRight, TextView competitionVisitingTeamName,
        TextView competitionVisitingTeamScore, TextView countryCompetitionType,
        LinearLayout layoutCompetitionTimeTitle, LinearLayout layoutGameplayName,
        RelativeLayout layoutOddLockLeft, RelativeLayout layoutOddLockMiddle,
        RelativeLayout layoutOddLockRight, RelativeLayout layoutOddLockSpinner,
        FrameLayout mAdapterWebViewContainer, AppCompatImageView mImgSpinnerArrowDown,
        TextView spinnerOddsValue) {
        // Must run first. ViewDataBinding keeps the root and component and sizes its listener
        // storage from _localFieldCount before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.competitionAdapterDivider = competitionAdapterDivider;
        this.competitionContainerCommon = competitionContainerCommon;
        this.competitionGameplayName = competitionGameplayName;
        this.competitionGameplayNameDivider = competitionGameplayNameDivider;
        this.competitionHandicap = competitionHandicap;
        this.competitionHandicapTitle = competitionHandicapTitle;
        this.competitionHeadTitle = competitionHeadTitle;
        this.competitionHomeTeamName = competitionHomeTeamName;
        this.competitionHomeTeamScore = competitionHomeTeamScore;
        this.competitionLiveBestOdds = competitionLiveBestOdds;
        this.competitionLiveHotIcon = competitionLiveHotIcon;
        this.competitionLiveHotIconBg = competitionLiveHotIconBg;
        this.competitionLiveOperate = competitionLiveOperate;
        this.competitionLiveOperateEnd = competitionLiveOperateEnd;
        this.competitionLiveTimes = competitionLiveTimes;
        this.competitionLiveTimesGoto = competitionLiveTimesGoto;
        this.competitionLivingIcon = competitionLivingIcon;
        this.competitionLivingTime = competitionLivingTime;
        this.competitionLivingTracker = competitionLivingTracker;
        this.competitionOddsLeft = competitionOddsLeft;
        this.competitionOddsLeftDown = competitionOddsLeftDown;
        this.competitionOddsLeftLock = competitionOddsLeftLock;
        this.competitionOddsLeftMiddle = competitionOddsLeftMiddle;
        this.competitionOddsLeftRight = competitionOddsLeftRight;
        this.competitionOddsLeftUp = competitionOddsLeftUp;
        this.competitionOddsLeftValue = competitionOddsLeftValue;
        this.competitionOddsLeftValueOld = competitionOddsLeftValueOld;
        this.competitionOddsLockSpinner = competitionOddsLockSpinner;
        this.competitionOddsMiddle = competitionOddsMiddle;
        this.competitionOddsMiddleDown = competitionOddsMiddleDown;
        this.competitionOddsMiddleUp = competitionOddsMiddleUp;
        this.competitionOddsMiddleValue = competitionOddsMiddleValue;
        this.competitionOddsMiddleValueOld = competitionOddsMiddleValueOld;
        this.competitionOddsRight = competitionOddsRight;
        this.competitionOddsRightDown = competitionOddsRightDown;
        this.competitionOddsRightUp = competitionOddsRightUp;
        this.competitionOddsRightValue = competitionOddsRightValue;
        this.competitionOddsRightValueOld = competitionOddsRightValueOld;
        this.competitionSportHotIcon = competitionSportHotIcon;
        this.competitionSportHotTips = competitionSportHotTips;
        this.competitionSportHotTipsBg = competitionSportHotTipsBg;
        this.competitionSportIcon = competitionSportIcon;
        this.competitionSportOperate = competitionSportOperate;
        this.competitionSportOperateEnd = competitionSportOperateEnd;
        this.competitionSportTime = competitionSportTime;
        this.competitionSportTimes = competitionSportTimes;
        this.competitionSportTimesGoto = competitionSportTimesGoto;
        this.competitionSportTracker = competitionSportTracker;
        this.competitionSportsBestOdds = competitionSportsBestOdds;
        this.competitionTime = competitionTime;
        this.competitionTitleLeft = competitionTitleLeft;
        this.competitionTitleMid = competitionTitleMid;
        this.competitionTitleRight = competitionTitleRight;
        this.competitionVisitingTeamName = competitionVisitingTeamName;
        this.competitionVisitingTeamScore = competitionVisitingTeamScore;
        this.countryCompetitionType = countryCompetitionType;
        this.layoutCompetitionTimeTitle = layoutCompetitionTimeTitle;
        this.layoutGameplayName = layoutGameplayName;
        this.layoutOddLockLeft = layoutOddLockLeft;
        this.layoutOddLockMiddle = layoutOddLockMiddle;
        this.layoutOddLockRight = layoutOddLockRight;
        this.layoutOddLockSpinner = layoutOddLockSpinner;
        this.mAdapterWebViewContainer = mAdapterWebViewContainer;
        this.mImgSpinnerArrowDown = mImgSpinnerArrowDown;
        this.spinnerOddsValue = spinnerOddsValue;
    }

    /**
     * Inflates with no parent and no attachment. It delegates to the two-argument component
     * overload, which calls inflateInternal with root null and attachToRoot false. The root
     * therefore gets no layout params from a parent.
     */
    @NonNull
    public static HomeAdapterItemCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For example, passing a list's parent ViewGroup with attachToRoot false lets the parent's
     * layout params apply to the root without adding it to the parent.
     */
    @NonNull
    public static HomeAdapterItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * One of the two overloads that do the work. inflateInternal inflates
     * home_adapter_item_competition into root and returns the binding that the data binding mapper
     * creates for that layout id.
     */
    @Deprecated
    @NonNull
    public static HomeAdapterItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type. The object actually returned is whatever
        // the mapper builds for this layout id.
        return ViewDataBinding.<HomeAdapterItemCompetitionBinding>inflateInternal(inflater, LayoutIds.home_adapter_item_competition, root, attachToRoot, component);
    }
    /**
     * The same as the overload above with root fixed to null and attachToRoot fixed to false, so
     * the view is never added to a parent here.
     */
    @Deprecated
    @NonNull
    public static HomeAdapterItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeAdapterItemCompetitionBinding>inflateInternal(inflater, LayoutIds.home_adapter_item_competition, null, false, component);
    }
    /**
     * For a view that was inflated from this layout without binding. The view should be that
     * layout's root, since the lookup below is keyed by the layout id.
     */
    public static HomeAdapterItemCompetitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeAdapterItemCompetitionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the mapper returns this type for home_adapter_item_competition. A view
        // from another layout would not produce this binding.
        return (HomeAdapterItemCompetitionBinding)bind(component, view, LayoutIds.home_adapter_item_competition);
    }
}
