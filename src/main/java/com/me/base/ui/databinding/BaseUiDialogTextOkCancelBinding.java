/*
 * Binding for the base_ui_dialog_text_ok_cancel layout, holding an icon, a title, a content text,
 * OK and cancel texts and the RelativeLayout container as final fields. Callers obtain it through
 * the static inflate overloads, which inflate the layout by id, or through bind, which wraps a
 * view inflated elsewhere; both paths go through ViewDataBinding with this layout's id and default
 * to DataBindingUtil's default component. The subclass chosen for the id locates the views and
 * calls the constructor.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiLayout;

public abstract class BaseUiDialogTextOkCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout mDialogContainer;

  /**
   * Parameters follow the alphabetical order of the field names rather than layout order, and four
   * are TextViews, so a caller passing views by position must keep to exactly this order.
   */
  public BaseUiDialogTextOkCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCancel, TextView dialogContent,
      AppCompatImageView dialogIcon, TextView dialogOk, TextView dialogTitle,
      RelativeLayout mDialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogIcon = dialogIcon;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.mDialogContainer = mDialogContainer;
  }

  @NonNull
  public static BaseUiDialogTextOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the Object overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiDialogTextOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; the caller decides where the root view goes.
    return ViewDataBinding.<BaseUiDialogTextOkCancelBinding>inflateInternal(inflater, BaseUiLayout.base_ui_dialog_text_ok_cancel, null, false, bindingComponent);
  }

  @NonNull
  public static BaseUiDialogTextOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiDialogTextOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaching during inflation only happens when attachToRoot is true and root is not null.
    return ViewDataBinding.<BaseUiDialogTextOkCancelBinding>inflateInternal(inflater, BaseUiLayout.base_ui_dialog_text_ok_cancel, root, attachToRoot, bindingComponent);
  }

  public static BaseUiDialogTextOkCancelBinding bind(@NonNull View view) {
    // Passes the default component on to the Object overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseUiDialogTextOkCancelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout; the layout id selects the binding class used
    // for the cast.
    return (BaseUiDialogTextOkCancelBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_dialog_text_ok_cancel);
  }
}
