/*
 * Concrete binding for the image, checkbox and OK dialog layout: the constructor gathers the
 * inflated views into a seven-slot array by id, reorders them into the parent's constructor
 * parameters and schedules a first binding pass. No variables or observables are involved, so the
 * binding cycle only moves a dirty-flag word between set and clear under the instance lock.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiId;

public class BaseUiDialogImgCheckOkBindingImpl extends BaseUiDialogImgCheckOkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With the root container in slot 0, dialog_guide takes slot 1 and dialog_ok slot 6, which is
   * why mapBindings is given 7 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(BaseUiId.dialog_guide, 1);
    sViewsWithIds.put(BaseUiId.dialog_content, 2);
    sViewsWithIds.put(BaseUiId.dialog_content_des, 3);
    sViewsWithIds.put(BaseUiId.dialog_guide_check, 4);
    sViewsWithIds.put(BaseUiId.dialog_guide_check_des, 5);
    sViewsWithIds.put(BaseUiId.dialog_ok, 6);
  }

  /**
   * All bits set means a rebind is pending from the moment the object exists, before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public BaseUiDialogImgCheckOkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BaseUiDialogImgCheckOkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the parent's parameter order: 2 and 3 are the two content texts, 1
    // the guide image, 4 the checkbox, 5 its description, 6 OK and 0 the container.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the plain tag used to locate the container, after which setRootTag stores this
    // binding on the root for later lookup.
    this.mDialogContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind so executeBindings runs on the next pass.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, because there are no expressions to evaluate; hasPendingBindings then
    // returns false until invalidateAll is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
