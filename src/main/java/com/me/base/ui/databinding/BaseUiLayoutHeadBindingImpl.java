/*
 * Fills the header binding from an inflated header tree that has no binding expressions. The
 * constructor maps the view tree into a six-slot array and passes each slot to the parent in the
 * parent's parameter order. It then clears the root's mapping tag, stores this binding on the root
 * and schedules a rebind. That rebind only resets the dirty flag.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.BaseUiId;

public class BaseUiLayoutHeadBindingImpl extends BaseUiLayoutHeadBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are keyed by view id, and slot 0 is the root. The slot numbers follow this
        // listing order, not the parent's field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BaseUiId.header_goBack, 1);
        sViewsWithIds.put(BaseUiId.header_title, 2);
        sViewsWithIds.put(BaseUiId.layout_right, 3);
        sViewsWithIds.put(BaseUiId.header_opt_query, 4);
        sViewsWithIds.put(BaseUiId.header_opt_action, 5);
    }

    public BaseUiLayoutHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseUiLayoutHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's order. The action image is taken from slot 5 and the
        // query image from slot 4, because header_opt_query was mapped to 4 and header_opt_action
        // to 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root is the header field itself, so its mapping tag is cleared through that field.
        this.header.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag with 0x1 and asks the library to run executeBindings
        // later.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count of 0 means no observed field can report a
        // change.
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
