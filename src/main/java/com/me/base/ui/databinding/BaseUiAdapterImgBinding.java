package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiLayout;

/**
 * The single image view of the base_ui_adapter_img item.
 */
public abstract class BaseUiAdapterImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adapterImg;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public BaseUiAdapterImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adapterImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterImg = adapterImg;
  }

  @NonNull
  public static BaseUiAdapterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiAdapterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiAdapterImgBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_img, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiAdapterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiAdapterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<BaseUiAdapterImgBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_img, null, false, component);
  }

  /**
   * The view must be the root of a base_ui_adapter_img layout.
   */
  public static BaseUiAdapterImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiAdapterImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseUiAdapterImgBinding)bind(component, view, BaseUiLayout.base_ui_adapter_img);
  }
}
