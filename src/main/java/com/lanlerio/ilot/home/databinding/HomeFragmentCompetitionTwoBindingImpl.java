/*
 * Binds the competition layout by mapping the root and three views that carry ids into a four-slot
 * array, which the constructor hands to the abstract base binding. The layout has no variables or
 * observed fields, so the only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.res.ViewIds;

public class HomeFragmentCompetitionTwoBindingImpl extends HomeFragmentCompetitionTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 3 and mapBindings needs a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.hScrollView_competition, 1);
        sViewsWithIds.put(ViewIds.hScrollViewItemContainer_competition, 2);
        sViewsWithIds.put(ViewIds.list_competition, 3);
    }

    public HomeFragmentCompetitionTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragmentCompetitionTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.me.base.widget.listview.HorizontalAdapterLinearLayout) bindings[2]
            , (com.me.base.widget.listview.VerticalAdapterLinearLayout) bindings[3]
            );
        // Clears the tag on the root container before setRootTag stores this binding on the view.
        this.competitionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. While it is set, hasPendingBindings reports true
                // until executeBindings runs.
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
        // Accepts any variable id, stores nothing and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
