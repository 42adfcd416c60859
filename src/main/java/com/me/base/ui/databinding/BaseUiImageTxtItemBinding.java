/*
 * Binding for the base_ui_image_txt_item layout, exposing a left image, a right image and a centre
 * text as final fields. It has no field for the layout's root, so the root view is reached only
 * through getRoot(). The static inflate overloads inflate the layout by id through
 * ViewDataBinding, bind wraps a view inflated elsewhere, and overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiLayout;

public abstract class BaseUiImageTxtItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final TextView txtCenter;

  /**
   * Both image parameters share a type, so swapping imgLeft and imgRight in a call would compile
   * but put the views in the wrong fields.
   */
  public BaseUiImageTxtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLeft, AppCompatImageView imgRight, TextView txtCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.txtCenter = txtCenter;
  }

  @NonNull
  public static BaseUiImageTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the Object overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiImageTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; the caller adds getRoot() where the item belongs.
    return ViewDataBinding.<BaseUiImageTxtItemBinding>inflateInternal(inflater, BaseUiLayout.base_ui_image_txt_item, null, false, bindingComponent);
  }

  @NonNull
  public static BaseUiImageTxtItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BaseUiImageTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root the item is added to root during inflation.
    return ViewDataBinding.<BaseUiImageTxtItemBinding>inflateInternal(inflater, BaseUiLayout.base_ui_image_txt_item, root, attachToRoot, bindingComponent);
  }

  public static BaseUiImageTxtItemBinding bind(@NonNull View view) {
    // Passes the default component on to the Object overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseUiImageTxtItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout; the layout id determines the binding class
    // the result is cast from.
    return (BaseUiImageTxtItemBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_image_txt_item);
  }
}
