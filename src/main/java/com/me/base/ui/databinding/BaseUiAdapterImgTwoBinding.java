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
 * The image view of the base_ui_adapter_img_two item, inside a plain container.
 */
public abstract class BaseUiAdapterImgTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adapterImg;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public BaseUiAdapterImgTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adapterImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterImg = adapterImg;
  }

  @NonNull
  public static BaseUiAdapterImgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiAdapterImgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiAdapterImgTwoBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_img_two, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiAdapterImgTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiAdapterImgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<BaseUiAdapterImgTwoBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_img_two, null, false, component);
  }

  /**
   * The view must be the root of a base_ui_adapter_img_two layout.
   */
  public static BaseUiAdapterImgTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiAdapterImgTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseUiAdapterImgTwoBinding)bind(component, view, BaseUiLayout.base_ui_adapter_img_two);
  }
}
