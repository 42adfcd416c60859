/*
 * Builds the tab layout binding from an inflated tree with no expressions, mapping the root and
 * two id-tagged children into a three-slot array. After passing the views up, it clears the root's
 * mapping tag, attaches itself to the root and queues one rebind.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.BaseUiId;

public class BaseUiLayoutTabBindingImpl extends BaseUiLayoutTabBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab strip takes slot 1 and the pager slot 2, and slot 0 stays for the root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BaseUiId.tab_layout, 1);
        sViewsWithIds.put(BaseUiId.view_pager, 2);
    }

    public BaseUiLayoutTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = root plus tab_layout plus view_pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseUiLayoutTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots happen to be in the parent's parameter order, 0, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The root container came from slot 0, so its mapping tag is cleared.
        this.layoutCompetitionContainer.setTag(null);
        setRootTag(root);
        // Must follow setRootTag, so the binding is findable from the root before the rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag, so hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
