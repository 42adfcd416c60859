/*
 * Concrete binding for the adapter text-image layout: the constructor collects the inflated view
 * tree into a three-slot array, hands the slots to the parent constructor and starts a binding
 * cycle with no variables to apply. Its only state is a dirty-flag word, read and written under
 * the instance lock, that marks whether a rebind is pending.
 */
package com.me.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiId;

public class BaseUiAdapterTextImgBindingImpl extends BaseUiAdapterTextImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots for mapBindings; slot 0 is held by the root container, so the ids
   * take 1 and 2, and the size 3 passed below must cover the highest slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(BaseUiId.adapter_text, 1);
    sViewsWithIds.put(BaseUiId.adapter_img, 2);
  }

  /**
   * Starts with all bits set so hasPendingBindings reports true from construction; invalidateAll
   * narrows it to 0x1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public BaseUiAdapterTextImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BaseUiAdapterTextImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the plain tag the library used to find the root, then setRootTag stores this binding
    // on the root so it can be looked up from the view.
    this.layoutAdapter.setTag(null);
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
    // Reports any variable id as accepted while storing nothing, because executeBindings has no
    // expressions that would read a variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change, so no field notification ever requests a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
