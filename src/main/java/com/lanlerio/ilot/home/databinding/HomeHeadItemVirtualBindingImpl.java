/*
 * Concrete binding for the home_head_item_virtual layout, mapping its root and three id-tagged
 * views into the fields of HomeHeadItemVirtualBinding. It has no variables and no observed fields,
 * so its bindings only raise and clear the dirty flag without touching any view.
 */
package com.lanlerio.ilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.res.ViewIds;

public class HomeHeadItemVirtualBindingImpl extends HomeHeadItemVirtualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is not in this map; the three view ids map to slots 1, 2 and 3 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_adapter, 1);
        sViewsWithIds.put(ViewIds.mItem_img_virtual, 2);
        sViewsWithIds.put(ViewIds.mItem_virtual_game, 3);
    }

    /**
     * Set to all bits until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeHeadItemVirtualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeHeadItemVirtualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never driven by an observed field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root LinearLayout is passed as itemQuickBetVritual and its tag cleared before
        // setRootTag ties the root view to this binding.
        this.itemQuickBetVritual.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing finer to track.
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
        // Clearing the flag is the whole of the binding work, since no view here takes an
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
