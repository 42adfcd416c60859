/*
 * Concrete binding for home_fragment_competition. mapBindings fills a 4-slot array from the root
 * using the id table, and the constructor hands slots 0 to 3 to the superclass in order. No data
 * is bound, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear one
 * dirty flag under the object's lock.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.res.ViewIds;

public class HomeFragmentCompetitionBindingImpl extends HomeFragmentCompetitionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // hScrollView_competition takes slot 1, so bindings[1] is cast to HorizontalScrollView and
        // becomes hScrollViewCompetition.
        sViewsWithIds.put(ViewIds.hScrollView_competition, 1);
        sViewsWithIds.put(ViewIds.hScrollViewItemContainer_competition, 2);
        sViewsWithIds.put(ViewIds.recyclerview_competition, 3);
    }

    public HomeFragmentCompetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are three mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragmentCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order, and slot 0, the root, is the RelativeLayout
        // stored as competitionContainer.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.me.base.widget.listview.HorizontalAdapterLinearLayout) bindings[2]
            , (com.me.base.widget.recycler.MaxRecyclerView) bindings[3]
            );
        // Resets the root's tag to null before the binding is stored on it.
        this.competitionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit and schedules a pass.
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
