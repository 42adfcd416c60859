/*
 * Binds the popup container layout. Six view ids get fixed slots, and mapBindings fills a 7-slot
 * array from the inflated tree with the root at index 0. The constructor casts those entries into
 * the superclass fields and then tags the root with this binding. There are no variables or
 * observed fields, so the dirty-flag methods only set one bit and clear it when bindings execute.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiId;

public class BaseUiPopupContainerBindingImpl extends BaseUiPopupContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must match the indexes read in the private constructor. The 7 passed below
        // is this count plus the root.
        sViewsWithIds.put(BaseUiId.image_layout, 1);
        sViewsWithIds.put(BaseUiId.img_close_right, 2);
        sViewsWithIds.put(BaseUiId.img_close_left, 3);
        sViewsWithIds.put(BaseUiId.pop_container, 4);
        sViewsWithIds.put(BaseUiId.img_close_center, 5);
        sViewsWithIds.put(BaseUiId.img_close_inner_right, 6);
    }

    public BaseUiPopupContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BaseUiPopupContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. img_close_center, stored in slot 5, arrives
        // second as imgCloseCenter, and slot 0, the root, becomes popLayout.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (com.me.base.util.ui.CircleImage) bindings[5]
                , (com.me.base.util.ui.CircleImage) bindings[6]
                , (com.me.base.util.ui.CircleImage) bindings[3]
                , (com.me.base.util.ui.CircleImage) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // popLayout is the root, so its layout tag is cleared before setRootTag attaches this
        // binding to it.
        this.popLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
