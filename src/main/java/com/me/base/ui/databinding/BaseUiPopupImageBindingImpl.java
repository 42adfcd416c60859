/*
 * Binds the image popup layout. Four view ids map to slots 1 to 4, and the root takes slot 0 of
 * the 5-slot array that mapBindings fills. The constructor hands the cast views to the superclass
 * and then tags the root. With no variables or observed fields, a rebind only clears the one dirty
 * bit that invalidateAll set.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiId;

public class BaseUiPopupImageBindingImpl extends BaseUiPopupImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BaseUiId.image_layout, 1);
        sViewsWithIds.put(BaseUiId.img_close_right, 2);
        sViewsWithIds.put(BaseUiId.popup_image, 3);
        sViewsWithIds.put(BaseUiId.img_close_center, 4);
    }

    public BaseUiPopupImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BaseUiPopupImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass. Slot 4 (img_close_center) goes second as
        // imgCloseCenter, slot 2 (img_close_right) goes third, and slot 0 becomes popLayout.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (com.me.base.util.ui.CircleImage) bindings[4]
                , (com.me.base.util.ui.CircleImage) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.popLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets only bit 0x1 and asks the library to schedule a rebind pass that ends in
        // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with zero local fields, so no field change ever triggers a
        // rebind.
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
