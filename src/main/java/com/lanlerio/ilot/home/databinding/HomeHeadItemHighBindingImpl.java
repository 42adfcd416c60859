/*
 * Concrete binding for the high item layout: it locates all 26 views with ids plus the root in one
 * pass, passes them to the superclass, and keeps a single dirty flag because the layout binds no
 * data. The constructor maps, clears the root tag, registers itself on the root and calls
 * invalidateAll to mark one pending rebind. executeBindings only resets that flag. All access to
 * mDirtyFlags happens while holding the lock on this.
 */
package com.lanlerio.ilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.res.ViewIds;

public class HomeHeadItemHighBindingImpl extends HomeHeadItemHighBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is assigned a slot from 1 to 26 in the array that mapBindings fills; slot 0 is
        // the root, so the array needs 27 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mItem_high_name, 1);
        sViewsWithIds.put(ViewIds.mItem_high_live_logo, 2);
        sViewsWithIds.put(ViewIds.mItem_high_home_team, 3);
        sViewsWithIds.put(ViewIds.mItem_high_home_team_name, 4);
        sViewsWithIds.put(ViewIds.item_left_odds, 5);
        sViewsWithIds.put(ViewIds.competition_odds_left_up, 6);
        sViewsWithIds.put(ViewIds.mItem_high_home_team_bet, 7);
        sViewsWithIds.put(ViewIds.mItem_high_home_team_bet_number, 8);
        sViewsWithIds.put(ViewIds.mItem_high_home_team_bet_number_lock, 9);
        sViewsWithIds.put(ViewIds.competition_odds_left_down, 10);
        sViewsWithIds.put(ViewIds.mItem_high_vs_team_name, 11);
        sViewsWithIds.put(ViewIds.mItem_high_vs_team_score, 12);
        sViewsWithIds.put(ViewIds.item_middle_odds, 13);
        sViewsWithIds.put(ViewIds.competition_odds_middle_up, 14);
        sViewsWithIds.put(ViewIds.mItem_high_vs_team_bet, 15);
        sViewsWithIds.put(ViewIds.mItem_high_vs_team_bet_number, 16);
        sViewsWithIds.put(ViewIds.mItem_high_vs_bet_number_lock, 17);
        sViewsWithIds.put(ViewIds.competition_odds_middle_down, 18);
        sViewsWithIds.put(ViewIds.mItem_high_visiting_team, 19);
        sViewsWithIds.put(ViewIds.mItem_high_visiting_team_name, 20);
        sViewsWithIds.put(ViewIds.item_right_odds, 21);
        sViewsWithIds.put(ViewIds.competition_odds_right_up, 22);
        sViewsWithIds.put(ViewIds.mItem_high_visiting_team_bet, 23);
        sViewsWithIds.put(ViewIds.mItem_high_visiting_team_bet_number, 24);
        sViewsWithIds.put(ViewIds.mItem_high_visiting_team_bet_number_lock, 25);
        sViewsWithIds.put(ViewIds.competition_odds_right_down, 26);
    }

    public HomeHeadItemHighBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root plus the 26 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeHeadItemHighBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 10
        // (competition_odds_left_down) is passed first, and slot 0, the root, is ninth, as
        // itemQuickBetHighLight.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root's plain tag served only to find it while mapping, and bindings[0] already holds
        // it.
        this.itemQuickBetHighLight.setTag(null);
        setRootTag(root);
        // Marks a first bind pending; the flag field otherwise starts with all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // change made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id and value are accepted, nothing is kept,
        // and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
