/*
 * Concrete binding for home_fragment_bottom. A static table gives eight view ids the slots 1 to 8,
 * mapBindings fills a 9-slot array from the root, and the constructor passes the slots to the
 * superclass in its parameter order. The root LinearLayout from slot 0 is kept in a private field.
 * Nothing is bound, so the dirty flag set by invalidateAll and cleared by executeBindings is the
 * only changing state.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.res.ViewIds;

public class HomeFragmentBottomBindingImpl extends HomeFragmentBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no sub-layouts.
        sIncludes = null;
        // Each slot number must match a bindings[...] index below: img_app_logo is slot 1, so
        // bindings[1] is cast to AppCompatImageView and passed as the imgAppLogo argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.img_app_logo, 1);
        sViewsWithIds.put(ViewIds.img_app_logo_divide_line, 2);
        sViewsWithIds.put(ViewIds.container_bottom_logo, 3);
        sViewsWithIds.put(ViewIds.container_bottom_text, 4);
        sViewsWithIds.put(ViewIds.layout_cooperation_container, 5);
        sViewsWithIds.put(ViewIds.ilotBet_tips, 6);
        sViewsWithIds.put(ViewIds.ilotBet_tips_age, 7);
        sViewsWithIds.put(ViewIds.img_age_tips, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are eight mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.me.base.widget.listview.HorizontalAdapterLinearLayout) bindings[3]
            , (com.me.base.widget.listview.HorizontalAdapterLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.me.base.widget.listview.VerticalAdapterLinearLayout) bindings[5]
            );
        // The root is not one of the superclass fields, so it is kept here before its tag is reset
        // and the binding is stored on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit and schedules a pass, replacing the all-ones starting
                // value on first call.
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
        // Returns true for any variable id and keeps nothing, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is to zero the flag, so hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
