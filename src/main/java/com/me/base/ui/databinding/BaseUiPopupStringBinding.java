/*
 * Wraps the string popup layout, whose only referenced view is a RecyclerView. Its inflate and
 * bind factories route to the library's inflateInternal or bind with the base_ui_popup_string
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BaseUiLayout;

public abstract class BaseUiPopupStringBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewPopupView;

  /**
   * The subclass passes the layout's root as recyclerviewPopupView, with 0 local fields.
   */
  public BaseUiPopupStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewPopupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewPopupView = recyclerviewPopupView;
  }

  @NonNull
  public static BaseUiPopupStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiPopupStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiPopupStringBinding>inflateInternal(inflater, BaseUiLayout.base_ui_popup_string, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiPopupStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiPopupStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the RecyclerView unattached for the caller to add.
    return ViewDataBinding.<BaseUiPopupStringBinding>inflateInternal(inflater, BaseUiLayout.base_ui_popup_string, null, false, component);
  }

  public static BaseUiPopupStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiPopupStringBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view, or creates one, cast to this type.
    return (BaseUiPopupStringBinding)bind(component, view, BaseUiLayout.base_ui_popup_string);
  }
}
