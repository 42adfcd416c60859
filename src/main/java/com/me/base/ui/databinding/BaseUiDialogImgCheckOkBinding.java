/*
 * Binding for the base_ui_dialog_img_check_ok layout, holding seven views: a guide image, a
 * checkbox with its description text, two content texts, an OK text and the RelativeLayout that
 * contains them. The static inflate and bind overloads each resolve to ViewDataBinding's
 * inflateInternal or bind path with this layout's id, and those without a component argument
 * supply DataBindingUtil's default one. The subclass the library selects for that id locates the
 * views and passes them to the constructor in parameter order.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiLayout;

public abstract class BaseUiDialogImgCheckOkBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogContentDes;

  @NonNull
  public final AppCompatImageView dialogGuide;

  @NonNull
  public final CheckBox dialogGuideCheck;

  @NonNull
  public final TextView dialogGuideCheckDes;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final RelativeLayout mDialogContainer;

  /**
   * The subclass passes views by position, and several neighbouring parameters are TextViews, so
   * reordering them would still compile but assign the wrong views to the fields.
   */
  public BaseUiDialogImgCheckOkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogContent, TextView dialogContentDes,
      AppCompatImageView dialogGuide, CheckBox dialogGuideCheck, TextView dialogGuideCheckDes,
      TextView dialogOk, RelativeLayout mDialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.dialogContentDes = dialogContentDes;
    this.dialogGuide = dialogGuide;
    this.dialogGuideCheck = dialogGuideCheck;
    this.dialogGuideCheckDes = dialogGuideCheckDes;
    this.dialogOk = dialogOk;
    this.mDialogContainer = mDialogContainer;
  }

  @NonNull
  public static BaseUiDialogImgCheckOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with the default component, so behaviour matches calling
    // that overload directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiDialogImgCheckOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is supplied, so the caller has to add getRoot() to a container itself before the
    // view is shown.
    return ViewDataBinding.<BaseUiDialogImgCheckOkBinding>inflateInternal(inflater, BaseUiLayout.base_ui_dialog_img_check_ok, null, false, bindingComponent);
  }

  @NonNull
  public static BaseUiDialogImgCheckOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiDialogImgCheckOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the root is added to root during inflation; the binding returned
    // is the same type either way.
    return ViewDataBinding.<BaseUiDialogImgCheckOkBinding>inflateInternal(inflater, BaseUiLayout.base_ui_dialog_img_check_ok, root, attachToRoot, bindingComponent);
  }

  public static BaseUiDialogImgCheckOkBinding bind(@NonNull View view) {
    // Supplies the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseUiDialogImgCheckOkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from this layout; the layout id decides which binding class wraps
    // it.
    return (BaseUiDialogImgCheckOkBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_dialog_img_check_ok);
  }
}
