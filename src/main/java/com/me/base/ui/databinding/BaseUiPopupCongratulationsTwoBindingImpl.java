/*
 * Binds the congratulations popup layout. A static table gives each of nineteen view ids a fixed
 * slot, and the constructor has the library fill a 20-slot array from the inflated tree. It then
 * passes the cast views to the superclass and tags the root with this binding. The layout has no
 * variables or observables, so invalidateAll, requestRebind and executeBindings only set and clear
 * one dirty flag under this object's lock.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiId;

public class BaseUiPopupCongratulationsTwoBindingImpl extends BaseUiPopupCongratulationsTwoBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to wire up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 19 here are read back by index in the private constructor. Slot 0 is kept for
        // the root, which mapBindings finds by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BaseUiId.content_congratulations, 1);
        sViewsWithIds.put(BaseUiId.layout_content_container, 2);
        sViewsWithIds.put(BaseUiId.win_fee_tips, 3);
        sViewsWithIds.put(BaseUiId.layout_fee, 4);
        sViewsWithIds.put(BaseUiId.win_fee_unit, 5);
        sViewsWithIds.put(BaseUiId.win_fee, 6);
        sViewsWithIds.put(BaseUiId.goto_history, 7);
        sViewsWithIds.put(BaseUiId.txt_congratulations_tips, 8);
        sViewsWithIds.put(BaseUiId.img_congratulations, 9);
        sViewsWithIds.put(BaseUiId.img_ok, 10);
        sViewsWithIds.put(BaseUiId.txt_games_divider, 11);
        sViewsWithIds.put(BaseUiId.popular_casino_game, 12);
        sViewsWithIds.put(BaseUiId.txt_popular_casino_game, 13);
        sViewsWithIds.put(BaseUiId.recyclerview_games, 14);
        sViewsWithIds.put(BaseUiId.layout_red_package, 15);
        sViewsWithIds.put(BaseUiId.layout_red_package_go, 16);
        sViewsWithIds.put(BaseUiId.txt_red_package_tips, 17);
        sViewsWithIds.put(BaseUiId.txt_red_package_go, 18);
        sViewsWithIds.put(BaseUiId.img_red_package, 19);
    }

    public BaseUiPopupCongratulationsTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array size: the nineteen ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BaseUiPopupCongratulationsTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 7, the
        // goto_history view, is the second view argument, and slot 0, the root, is the tenth, so
        // popLayoutContent below is the root.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root, so a later bind on the same view returns this instance.
        this.popLayoutContent.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by now, so invalidateAll narrows
        // them to bit 0x1 and schedules the first rebind.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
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
            // With no binding expressions, executing only clears the flags. hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
