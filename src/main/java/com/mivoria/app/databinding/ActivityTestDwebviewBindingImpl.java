/*
 * Concrete binding for activity_test_dwebview. The constructor runs mapBindings over the root into
 * a two-slot array: slot 0 is the root LinearLayout and slot 1 the view with id mTestWebview. That
 * web view goes to the base class. The layout declares no variables, so setVariable stores nothing
 * and returns true, onFieldChange reports no change, and executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package com.mivoria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivoria.app.R;
import com.me.base.webview.dsbridge.DWebView;

public class ActivityTestDwebviewBindingImpl extends ActivityTestDwebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the web view in slot 1 of the bindings array, which the private constructor reads
        // as bindings[1].
        sViewsWithIds.put(R.id.mTestWebview, 1);
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor then narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTestDwebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTestDwebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.me.base.webview.dsbridge.DWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, because rebinding can be requested
        // and run at different times.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending, so true until executeBindings
            // resets the flags to 0.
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
            // With no variables there is nothing to write to the views, so clearing the flags is
            // the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
