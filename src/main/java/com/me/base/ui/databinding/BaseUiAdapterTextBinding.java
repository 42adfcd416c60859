package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiLayout;

/**
 * The container and text of the base_ui_adapter_text item.
 */
public abstract class BaseUiAdapterTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterText;

  @NonNull
  public final RelativeLayout layoutAdapter;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public BaseUiAdapterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterText, RelativeLayout layoutAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterText = adapterText;
    this.layoutAdapter = layoutAdapter;
  }

  @NonNull
  public static BaseUiAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiAdapterTextBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_text, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<BaseUiAdapterTextBinding>inflateInternal(inflater, BaseUiLayout.base_ui_adapter_text, null, false, component);
  }

  /**
   * The view must be the root of a base_ui_adapter_text layout.
   */
  public static BaseUiAdapterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiAdapterTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseUiAdapterTextBinding)bind(component, view, BaseUiLayout.base_ui_adapter_text);
  }
}
