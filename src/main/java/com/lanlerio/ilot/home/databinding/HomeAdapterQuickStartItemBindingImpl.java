/*
 * Concrete binding for the quick-start item: the public constructor lets mapBindings collect the
 * views into a three-slot array, then passes them up to the parent's fields. It then tags the root
 * and schedules a first rebind. No variables or observed fields exist, so a rebind only clears
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.lanlerio.ilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.res.ViewIds;

public class HomeAdapterQuickStartItemBindingImpl extends HomeAdapterQuickStartItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.mIconText, 1);
    sViewsWithIds.put(ViewIds.mBottomText, 2);
  }

  public HomeAdapterQuickStartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeAdapterQuickStartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read by index from sViewsWithIds, where mIconText maps to 1 and mBottomText to 2.
    // So bindings[2] fills the mBottomText parameter and bindings[1] the mIconText one.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.layoutAdapter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit 0x1 before requesting a rebind; hasPendingBindings returns
        // true until executeBindings zeroes the flags.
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
    // Accepts any variable id and reports it as set, without storing anything.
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

  // All bits set: every binding is dirty until the first rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
