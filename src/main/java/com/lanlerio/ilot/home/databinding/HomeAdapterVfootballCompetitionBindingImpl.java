/*
 * Holds the views of one competition row layout and binds no data of its own. A static table gives
 * each view id a numbered slot, and mapBindings fills a 69-slot array from the inflated tree. The
 * private constructor then casts each slot to its widget type, hands the views to the superclass
 * and marks the object dirty. The dirty flag is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock. No
 * variables or observable fields are bound, so a binding pass only resets the flag.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.res.ViewIds;

public class HomeAdapterVfootballCompetitionBindingImpl extends HomeAdapterVfootballCompetitionBinding  {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has nothing extra
     * to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the index that view gets in the bindings array; it is shared by every
     * instance and filled once in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 68 with no gaps or repeats, and slot 0 is left for the root view,
        // which is why 69 slots are requested in the constructor. Changing a number here means
        // changing the matching bindings[...] index in the constructor too, or a view lands in the
        // wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, competition_name takes slot 1, so bindings[1] is the view cast to TextView
        // in the constructor.
        sViewsWithIds.put(ViewIds.competition_name, 1);
        sViewsWithIds.put(ViewIds.competition_head_title, 2);
        sViewsWithIds.put(ViewIds.competition_head_title_left, 3);
        sViewsWithIds.put(ViewIds.competition_type, 4);
        sViewsWithIds.put(ViewIds.competition_time, 5);
        sViewsWithIds.put(ViewIds.layout_competition_time_title, 6);
        sViewsWithIds.put(ViewIds.competition_handicap_title, 7);
        sViewsWithIds.put(ViewIds.competition_title_left, 8);
        sViewsWithIds.put(ViewIds.competition_title_mid, 9);
        sViewsWithIds.put(ViewIds.competition_title_right, 10);
        sViewsWithIds.put(ViewIds.country_competition_type, 11);
        sViewsWithIds.put(ViewIds.competition_time_count_down, 12);
        sViewsWithIds.put(ViewIds.competition_vs, 13);
        sViewsWithIds.put(ViewIds.competition_home_team_score, 14);
        sViewsWithIds.put(ViewIds.competition_home_team_name, 15);
        sViewsWithIds.put(ViewIds.competition_home_team_ranking, 16);
        sViewsWithIds.put(ViewIds.competition_visiting_team_score, 17);
        sViewsWithIds.put(ViewIds.competition_visiting_team_name, 18);
        sViewsWithIds.put(ViewIds.competition_visiting_team_ranking, 19);
        sViewsWithIds.put(ViewIds.layout_odds, 20);
        sViewsWithIds.put(ViewIds.competition_handicap, 21);
        sViewsWithIds.put(ViewIds.spinner_odds_value, 22);
        sViewsWithIds.put(ViewIds.img_spinner_arrow, 23);
        sViewsWithIds.put(ViewIds.competition_odds_left_content, 24);
        sViewsWithIds.put(ViewIds.competition_odds_win_left_tips, 25);
        sViewsWithIds.put(ViewIds.competition_odds_left, 26);
        sViewsWithIds.put(ViewIds.competition_odds_win_left, 27);
        sViewsWithIds.put(ViewIds.competition_odds_left_value, 28);
        sViewsWithIds.put(ViewIds.competition_odds_left_up, 29);
        sViewsWithIds.put(ViewIds.competition_odds_left_down, 30);
        sViewsWithIds.put(ViewIds.competition_odds_left_bet, 31);
        sViewsWithIds.put(ViewIds.layout_odd_lock_left, 32);
        sViewsWithIds.put(ViewIds.competition_odds_left_lock, 33);
        sViewsWithIds.put(ViewIds.competition_odds_middle_content, 34);
        sViewsWithIds.put(ViewIds.competition_odds_win_middle_tips, 35);
        sViewsWithIds.put(ViewIds.competition_odds_middle, 36);
        sViewsWithIds.put(ViewIds.competition_odds_win_middle, 37);
        sViewsWithIds.put(ViewIds.competition_odds_middle_value, 38);
        sViewsWithIds.put(ViewIds.competition_odds_middle_up, 39);
        sViewsWithIds.put(ViewIds.competition_odds_middle_down, 40);
        sViewsWithIds.put(ViewIds.competition_odds_middle_bet, 41);
        sViewsWithIds.put(ViewIds.layout_odd_lock_middle, 42);
        sViewsWithIds.put(ViewIds.competition_odds_left_middle, 43);
        sViewsWithIds.put(ViewIds.competition_odds_right_content, 44);
        sViewsWithIds.put(ViewIds.competition_odds_win_right_tips, 45);
        sViewsWithIds.put(ViewIds.competition_odds_right, 46);
        sViewsWithIds.put(ViewIds.competition_odds_win_right, 47);
        sViewsWithIds.put(ViewIds.competition_odds_right_value, 48);
        sViewsWithIds.put(ViewIds.competition_odds_right_up, 49);
        sViewsWithIds.put(ViewIds.competition_odds_right_down, 50);
        sViewsWithIds.put(ViewIds.competition_odds_right_bet, 51);
        sViewsWithIds.put(ViewIds.layout_odd_lock_right, 52);
        sViewsWithIds.put(ViewIds.competition_odds_left_right, 53);
        sViewsWithIds.put(ViewIds.layout_odd_indicator, 54);
        sViewsWithIds.put(ViewIds.competition_odds_handicap_indicate, 55);
        sViewsWithIds.put(ViewIds.competition_odds_left_indicate, 56);
        sViewsWithIds.put(ViewIds.competition_odds_middle_indicate, 57);
        sViewsWithIds.put(ViewIds.competition_odds_right_indicate, 58);
        sViewsWithIds.put(ViewIds.layout_bet, 59);
        sViewsWithIds.put(ViewIds.divider_line, 60);
        sViewsWithIds.put(ViewIds.competition_live_operate, 61);
        sViewsWithIds.put(ViewIds.competition_bet, 62);
        sViewsWithIds.put(ViewIds.competition_clear_bet, 63);
        sViewsWithIds.put(ViewIds.competition_bet_fee_three, 64);
        sViewsWithIds.put(ViewIds.competition_bet_fee_two, 65);
        sViewsWithIds.put(ViewIds.competition_bet_fee_one, 66);
        sViewsWithIds.put(ViewIds.competition_bet_divider, 67);
        // This last id, slot 68, is also the first view handed to the superclass constructor.
        sViewsWithIds.put(ViewIds.competition_adapter_divider, 68);
    }

    /**
     * Builds the binding around an already inflated root. mapBindings walks the tree under root
     * and returns 69 entries: the root at index 0, and each view whose id is in sViewsWithIds at
     * its mapped index.
     */
    public HomeAdapterVfootballCompetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not slot order, so
     * bindings[68] comes first and bindings[22] last. A view whose real type does not match its
     * cast throws ClassCastException here. The leading 0 is the count of observed local fields,
     * which fits onFieldChange watching nothing.
     */
    private HomeAdapterVfootballCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // The root, slot 0, is the LinearLayout stored in competitionContainerCommon; its tag is
        // reset to null so no tag value is left on it once mapping is done.
        this.competitionContainerCommon.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field starts with all 64 bits set, and this call replaces that with the single bit
        // 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only one dirty bit, 0x1, is used because the layout has no variables to track
        // separately; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or after any invalidateAll, until executeBindings has
        // cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value, since the layout
     * declares no variables to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so no field
        // change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, the pass only zeroes the flag, after which hasPendingBindings
        // returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
