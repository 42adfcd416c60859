/*
 * Binds a tab item layout that has no data variables. The constructor locates the root
 * LinearLayout and ten id-bearing child views, passes the children to the superclass and schedules
 * a first rebind. Rebinding only clears the dirty flag, and setVariable accepts any id without
 * storing anything.
 */
package com.me.base.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BaseUiId;

public class BaseUiTabItemBindingImpl extends BaseUiTabItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these slots
        // run 1 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(BaseUiId.layout_item_icon, 1);
        sViewsWithIds.put(BaseUiId.fixed_bottom_navigation_icon, 2);
        sViewsWithIds.put(BaseUiId.layout_item_red, 3);
        sViewsWithIds.put(BaseUiId.txt_badge_red, 4);
        sViewsWithIds.put(BaseUiId.layout_item_badge, 5);
        sViewsWithIds.put(BaseUiId.txt_badge_red_number, 6);
        sViewsWithIds.put(BaseUiId.layout_item_number, 7);
        sViewsWithIds.put(BaseUiId.txt_icon_number, 8);
        sViewsWithIds.put(BaseUiId.mTxt_divider, 9);
        sViewsWithIds.put(BaseUiId.tab_bottom_navigation_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseUiTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 sizes the array as the root plus the ten mapped ids; mapBindings fills it from
        // the view tree before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BaseUiTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter, so a slot number
        // here must agree with sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, so hasPendingBindings reports true until executeBindings
                // runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
