/*
 * Concrete binding for the web view fragment layout: the constructor maps the inflated tree into
 * three slots, passes the container, refresh layout and web view container to the parent and
 * schedules a first binding pass. No variables exist, so executeBindings only clears the
 * dirty-flag word that invalidateAll sets, both under the instance lock.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiId;

public class BaseUiFragmentWebviewBindingImpl extends BaseUiFragmentWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The container is slot 0, refreshLayout slot 1 and mWebViewContainer slot 2, which fixes the
   * size 3 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(BaseUiId.refreshLayout, 1);
    sViewsWithIds.put(BaseUiId.mWebViewContainer, 2);
  }

  /**
   * Starts fully set so the binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1L;

  public BaseUiFragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BaseUiFragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root container, slot 2 the FrameLayout and slot 1 the refresh layout,
    // reordered to match the parent constructor.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    // Clears the plain tag used to find the container, then stores this binding on the root with
    // setRootTag.
    this.container.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps nothing, since no expressions read variables.
    return true;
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
}
