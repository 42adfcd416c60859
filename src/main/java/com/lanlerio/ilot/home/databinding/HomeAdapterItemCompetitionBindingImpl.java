/*
 * Implements the competition item binding, which declares no variables and no expressions, so its
 * only work is locating views. A static table maps view ids to slots in a 65-entry array. The
 * public constructor has mapBindings fill that array from the root, and the private constructor
 * casts each slot into the parent's matching field. The remaining overrides keep ViewDataBinding's
 * rebind protocol running: invalidateAll sets mDirtyFlags and schedules a rebind, and
 * executeBindings only clears the flags again, so there is never anything to write to the views.
 */
package com.lanlerio.ilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.res.ViewIds;

/**
 * The concrete class that inflate and bind return for this layout.
 */
public class HomeAdapterItemCompetitionBindingImpl extends HomeAdapterItemCompetitionBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own for mapBindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array from mapBindings. Slot 0 is not listed
     * because the root fills it by position. Each value must equal the index the private
     * constructor reads for that field. For example, competition_adapter_divider maps to 64, which
     * becomes the constructor's first view argument, competitionAdapterDivider.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigned in the static block, along with sViewsWithIds, before any constructor can read
        // them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_gameplay_name, 1);
        sViewsWithIds.put(ViewIds.competition_gameplay_name, 2);
        sViewsWithIds.put(ViewIds.competition_gameplay_name_divider, 3);
        sViewsWithIds.put(ViewIds.competition_head_title, 4);
        sViewsWithIds.put(ViewIds.competition_time, 5);
        sViewsWithIds.put(ViewIds.layout_competition_time_title, 6);
        sViewsWithIds.put(ViewIds.competition_handicap_title, 7);
        sViewsWithIds.put(ViewIds.competition_title_left, 8);
        sViewsWithIds.put(ViewIds.competition_title_mid, 9);
        sViewsWithIds.put(ViewIds.competition_title_right, 10);
        sViewsWithIds.put(ViewIds.country_competition_type, 11);
        sViewsWithIds.put(ViewIds.competition_home_team_score, 12);
        sViewsWithIds.put(ViewIds.competition_home_team_name, 13);
        sViewsWithIds.put(ViewIds.competition_visiting_team_score, 14);
        sViewsWithIds.put(ViewIds.competition_visiting_team_name, 15);
        sViewsWithIds.put(ViewIds.competition_handicap, 16);
        sViewsWithIds.put(ViewIds.spinner_odds_value, 17);
        sViewsWithIds.put(ViewIds.mImg_spinner_arrow_down, 18);
        sViewsWithIds.put(ViewIds.layout_odd_lock_spinner, 19);
        sViewsWithIds.put(ViewIds.competition_odds_lock_spinner, 20);
        sViewsWithIds.put(ViewIds.competition_odds_left, 21);
        sViewsWithIds.put(ViewIds.competition_odds_left_value, 22);
        sViewsWithIds.put(ViewIds.competition_odds_left_value_old, 23);
        sViewsWithIds.put(ViewIds.competition_odds_left_up, 24);
        sViewsWithIds.put(ViewIds.competition_odds_left_down, 25);
        sViewsWithIds.put(ViewIds.layout_odd_lock_left, 26);
        sViewsWithIds.put(ViewIds.competition_odds_left_lock, 27);
        sViewsWithIds.put(ViewIds.competition_odds_middle, 28);
        sViewsWithIds.put(ViewIds.competition_odds_middle_value, 29);
        sViewsWithIds.put(ViewIds.competition_odds_middle_value_old, 30);
        sViewsWithIds.put(ViewIds.competition_odds_middle_up, 31);
        sViewsWithIds.put(ViewIds.competition_odds_middle_down, 32);
        sViewsWithIds.put(ViewIds.layout_odd_lock_middle, 33);
        sViewsWithIds.put(ViewIds.competition_odds_left_middle, 34);
        sViewsWithIds.put(ViewIds.competition_odds_right, 35);
        sViewsWithIds.put(ViewIds.competition_odds_right_value, 36);
        sViewsWithIds.put(ViewIds.competition_odds_right_value_old, 37);
        sViewsWithIds.put(ViewIds.competition_odds_right_up, 38);
        sViewsWithIds.put(ViewIds.competition_odds_right_down, 39);
        sViewsWithIds.put(ViewIds.layout_odd_lock_right, 40);
        sViewsWithIds.put(ViewIds.competition_odds_left_right, 41);
        sViewsWithIds.put(ViewIds.competition_live_operate, 42);
        sViewsWithIds.put(ViewIds.competition_live_hot_icon_bg, 43);
        sViewsWithIds.put(ViewIds.competition_live_hot_icon, 44);
        sViewsWithIds.put(ViewIds.competition_live_best_odds, 45);
        sViewsWithIds.put(ViewIds.competition_living_icon, 46);
        sViewsWithIds.put(ViewIds.competition_living_time, 47);
        sViewsWithIds.put(ViewIds.competition_living_tracker, 48);
        sViewsWithIds.put(ViewIds.competition_live_operate_end, 49);
        sViewsWithIds.put(ViewIds.competition_live_times, 50);
        sViewsWithIds.put(ViewIds.competition_live_times_goto, 51);
        sViewsWithIds.put(ViewIds.competition_sport_operate, 52);
        sViewsWithIds.put(ViewIds.competition_sport_hot_icon, 53);
        sViewsWithIds.put(ViewIds.competition_sport_hot_tips_bg, 54);
        sViewsWithIds.put(ViewIds.competition_sport_hot_tips, 55);
        sViewsWithIds.put(ViewIds.competition_sports_best_odds, 56);
        sViewsWithIds.put(ViewIds.competition_sport_icon, 57);
        sViewsWithIds.put(ViewIds.competition_sport_time, 58);
        sViewsWithIds.put(ViewIds.competition_sport_tracker, 59);
        sViewsWithIds.put(ViewIds.competition_sport_operate_end, 60);
        sViewsWithIds.put(ViewIds.competition_sport_times, 61);
        sViewsWithIds.put(ViewIds.competition_sport_times_goto, 62);
        sViewsWithIds.put(ViewIds.mAdapterWebViewContainer, 63);
        sViewsWithIds.put(ViewIds.competition_adapter_divider, 64);
    }

    /**
     * 65 is the array length: slot 0 for the root plus 64 table entries for slots 1 through 64.
     * Adding a view id to the table therefore also needs a larger count and a matching cast below.
     */
    public HomeAdapterItemCompetitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not slot order, which is why the indices
     * jump. A wrong index with a different type throws ClassCastException, and a wrong index with
     * the same type binds the wrong view without error.
     */
    private HomeAdapterItemCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // The root carries a tag that mapBindings used to recognise it. Clearing it and then
        // calling setRootTag stores this binding on the root, so a later lookup from the view
        // finds this binding.
        this.competitionContainerCommon.setTag(null);
        setRootTag(root);
        // Gives the item its first binding pass. hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with the single bit 0x1, rather than OR-ing into the existing
     * value, because no variable has its own bit. The lock matches the one in hasPendingBindings
     * and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     * Nothing else sets mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only a zero check is needed, since every nonzero value means the same thing here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, because the layout declares no variables
     * to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so a change never marks the
     * binding dirty or triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears mDirtyFlags. There are no expressions to evaluate or setters to call, so the
     * views keep whatever other code set on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes a concurrent hasPendingBindings see either the old
            // flags or 0, never a partial value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
