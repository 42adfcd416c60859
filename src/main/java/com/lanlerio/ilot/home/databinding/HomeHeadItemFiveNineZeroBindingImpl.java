/*
 * Concrete binding for the five-nine-zero item layout: it finds the layout's views by id once,
 * hands them to the superclass, and keeps one dirty flag because the layout declares no variables
 * or expressions. The constructor maps the views, clears the root's tag, registers itself on the
 * root and calls invalidateAll, which marks one pending rebind. executeBindings then only clears
 * that flag. Every read and write of mDirtyFlags takes the lock on this.
 */
package com.lanlerio.ilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.res.ViewIds;

public class HomeHeadItemFiveNineZeroBindingImpl extends HomeHeadItemFiveNineZeroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids take slots 1 to 8 and the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mItem_layout_game_name, 1);
        sViewsWithIds.put(ViewIds.mItem_super_five_nine_name, 2);
        sViewsWithIds.put(ViewIds.mItem_super_five_nine_time, 3);
        sViewsWithIds.put(ViewIds.mItem_layout_game_buy, 4);
        sViewsWithIds.put(ViewIds.mItem_super_five_nine_buy, 5);
        sViewsWithIds.put(ViewIds.mItem_super_five_nine_fee, 6);
        sViewsWithIds.put(ViewIds.mItem_img_super_five_nine, 7);
        sViewsWithIds.put(ViewIds.container_five_nine, 8);
    }

    public HomeHeadItemFiveNineZeroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeHeadItemFiveNineZeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.me.base.widget.listview.HorizontalAdapterLinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's plain tag was only needed to find it while mapping; bindings[0] now holds it.
        this.itemQuickBetFiveNineZero.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with all bits set, so the binding reports pending work even
            // before invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id and value are accepted, nothing is stored, and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
