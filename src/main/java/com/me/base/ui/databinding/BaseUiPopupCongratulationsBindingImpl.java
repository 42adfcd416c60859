/*
 * Creates the congratulations popup binding from an inflated tree that has no expressions. Seven
 * child views are found by id and placed in slots 1 to 7 of an eight-slot array, with the root in
 * slot 0. The constructor passes them to the parent in its alphabetical parameter order, clears
 * the root's mapping tag, stores itself on the root and queues a rebind that only clears the dirty
 * flag.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.BaseUiId;

public class BaseUiPopupCongratulationsBindingImpl extends BaseUiPopupCongratulationsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this listing: win_fee_tips is 1 and img_ok is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BaseUiId.win_fee_tips, 1);
        sViewsWithIds.put(BaseUiId.layout_fee, 2);
        sViewsWithIds.put(BaseUiId.win_fee_unit, 3);
        sViewsWithIds.put(BaseUiId.win_fee, 4);
        sViewsWithIds.put(BaseUiId.goto_history_one, 5);
        sViewsWithIds.put(BaseUiId.goto_history_two, 6);
        sViewsWithIds.put(BaseUiId.img_ok, 7);
    }

    public BaseUiPopupCongratulationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BaseUiPopupCongratulationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's order. The first two arguments are the history
        // texts (slots 5 and 6), the root RelativeLayout goes fifth from slot 0, and the fee texts
        // follow from slots 4, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is exposed as popLayoutContent, so its tag is cleared through that field.
        this.popLayoutContent.setTag(null);
        setRootTag(root);
        // Sets the flag from its all-ones start value to 0x1 and requests the library's rebind.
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
        // The popup has no variables, so nothing is stored whatever id or value is passed.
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
            // Clearing the flag under the same lock that invalidateAll uses keeps the pending
            // state consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
