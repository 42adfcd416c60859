/*
 * Concrete binding for the gameplay item layout. mapBindings fills three slots from the root: the
 * root LinearLayout at 0, and the icon and bottom text views at 1 and 2 from the id table. The
 * private constructor hands these to the superclass, which takes bottom text before icon text, so
 * slot 2 is passed before slot 1. With no variables, setVariable returns true for every id,
 * onFieldChange returns false, and executeBindings only clears the dirty flag.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.res.ViewIds;

public class HomeAdapterGameplayItemBindingImpl extends HomeAdapterGameplayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon text gets slot 1 and bottom text slot 2, and the casts in the private constructor
        // read these indices.
        sViewsWithIds.put(ViewIds.mIconText, 1);
        sViewsWithIds.put(ViewIds.mBottomText, 2);
    }

    public HomeAdapterGameplayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeAdapterGameplayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes before bindings[1] because the superclass constructor takes the bottom
        // text first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // layoutAdapter is the root view from slot 0, not a child view.
        this.layoutAdapter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. The field starts with all bits set, so the item
                // already counts as pending before this runs.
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
        synchronized(this) {
            // Nothing is evaluated, so clearing the flag completes the rebind. hasPendingBindings
            // then returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
