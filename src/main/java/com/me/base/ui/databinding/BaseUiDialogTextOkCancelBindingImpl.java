/*
 * Concrete binding for the text dialog with OK and cancel: the constructor collects the inflated
 * views into a six-slot array, maps the slots onto the parent's fields and requests a first
 * binding pass. The only mutable state is a dirty-flag word guarded by the instance lock; with no
 * variables, executeBindings only clears it.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiId;

public class BaseUiDialogTextOkCancelBindingImpl extends BaseUiDialogTextOkCancelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Root container sits in slot 0, and icon, title, content, OK and cancel take slots 1 to 5, so
   * mapBindings needs 6 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(BaseUiId.dialog_icon, 1);
    sViewsWithIds.put(BaseUiId.dialog_title, 2);
    sViewsWithIds.put(BaseUiId.dialog_content, 3);
    sViewsWithIds.put(BaseUiId.dialog_ok, 4);
    sViewsWithIds.put(BaseUiId.dialog_cancel, 5);
  }

  /**
   * Set to all bits so a rebind counts as pending until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  public BaseUiDialogTextOkCancelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BaseUiDialogTextOkCancelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5], the cancel text, comes first because the parent constructor lists dialogCancel
    // first; the remaining slots follow the parent's parameter order in the same way.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the plain tag used to locate the container, then setRootTag attaches this binding to
    // the root view.
    this.mDialogContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variable-specific flags exist.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock the writers use, so a concurrent invalidateAll or executeBindings
      // is seen consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything, since no binding expressions read variables.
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
