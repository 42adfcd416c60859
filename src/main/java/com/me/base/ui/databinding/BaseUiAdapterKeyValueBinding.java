package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiLayout;

/**
 * The key and value texts of the base_ui_adapter_key_value item.
 */
public abstract class BaseUiAdapterKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterTextKey;

  @NonNull
  public final TextView adapterTextValue;

  @NonNull
  public final LinearLayout layoutAdapterKeyValue;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public BaseUiAdapterKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterTextKey, TextView adapterTextValue, LinearLayout layoutAdapterKeyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterTextKey = adapterTextKey;
    this.adapterTextValue = adapterTextValue;
    this.layoutAdapterKeyValue = layoutAdapterKeyValue;
  }

  @NonNull
  public static BaseUiAdapterKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiAdapterKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiAdapterKeyValueBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiAdapterKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiAdapterKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<BaseUiAdapterKeyValueBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_key_value, null, false, component);
  }

  /**
   * The view must be the root of a base_ui_adapter_key_value layout.
   */
  public static BaseUiAdapterKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiAdapterKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseUiAdapterKeyValueBinding)bind(component, view, BaseUiLayout.base_ui_adapter_key_value);
  }
}
