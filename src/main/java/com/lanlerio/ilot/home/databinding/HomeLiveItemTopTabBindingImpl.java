/*
 * Concrete binding for the home_live_item_top_tab layout, mapping the root and three id-tagged
 * views into the fields of HomeLiveItemTopTabBinding. It declares no variables and tracks no
 * fields, so its binding steps only set and clear one dirty bit.
 */
package com.lanlerio.ilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.res.ViewIds;

public class HomeLiveItemTopTabBindingImpl extends HomeLiveItemTopTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; the three ids map to slots 1 to 3 in the order logo, tab image,
        // name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.live_top_logo, 1);
        sViewsWithIds.put(ViewIds.tab_team_leagua, 2);
        sViewsWithIds.put(ViewIds.live_top_name, 3);
    }

    private long mDirtyFlags = -1L;

    public HomeLiveItemTopTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLiveItemTopTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to match the parent constructor, so slot 3 becomes liveTopName
        // and slot 2 becomes tabTeamLeagua.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        // The root's tag is cleared before setRootTag ties the root view to this binding.
        this.layoutLiveTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, since no variable or field needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, since no view here takes a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
