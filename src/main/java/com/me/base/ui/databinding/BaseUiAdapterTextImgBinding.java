/*
 * Exposes the views of the base_ui_adapter_text_img layout, an image, a text and their
 * RelativeLayout container, as final fields, and offers static factories that build a binding
 * either by inflating that layout or by wrapping a view that is already inflated. Each factory
 * ends in ViewDataBinding.inflateInternal or the inherited bind call with this layout's id, and
 * the overloads without a component argument pass DataBindingUtil's default one. The data binding
 * library picks the concrete subclass from that id, and that subclass finds the views and passes
 * them in.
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

public abstract class BaseUiAdapterTextImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adapterImg;

  @NonNull
  public final TextView adapterText;

  @NonNull
  public final RelativeLayout layoutAdapter;

  /**
   * Takes views the subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  public BaseUiAdapterTextImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adapterImg, TextView adapterText, RelativeLayout layoutAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterImg = adapterImg;
    this.adapterText = adapterText;
    this.layoutAdapter = layoutAdapter;
  }

  @NonNull
  public static BaseUiAdapterTextImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the library's default component, so one registered through
    // DataBindingUtil.setDefaultComponent also applies to this overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiAdapterTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // layout_ attributes of its root element take effect only once a caller adds it to a parent.
    return ViewDataBinding.<BaseUiAdapterTextImgBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_text_img, null, false, bindingComponent);
  }

  @NonNull
  public static BaseUiAdapterTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiAdapterTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new root is added to root during inflation, and the binding still
    // refers to this layout's own root view.
    return ViewDataBinding.<BaseUiAdapterTextImgBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_text_img, root, attachToRoot, bindingComponent);
  }

  public static BaseUiAdapterTextImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseUiAdapterTextImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout; the cast holds because the library chooses the
    // binding class from the layout id passed here.
    return (BaseUiAdapterTextImgBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_adapter_text_img);
  }
}
