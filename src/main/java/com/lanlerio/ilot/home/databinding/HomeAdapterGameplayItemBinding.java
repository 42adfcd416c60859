/*
 * Abstract data-binding type for a gameplay adapter item layout, exposing its root LinearLayout
 * and two text views. Its static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with LayoutIds.home_adapter_gameplay_item. They use DataBindingUtil's default
 * component when none is passed and cast the result to this type.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

public abstract class HomeAdapterGameplayItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAdapter;

  @NonNull
  public final TextView mBottomText;

  @NonNull
  public final TextView mIconText;

  /**
   * The two TextView parameters are positional and share a type, so the subclass must pass the
   * bottom text before the icon text.
   */
  public HomeAdapterGameplayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAdapter, TextView mBottomText, TextView mIconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdapter = layoutAdapter;
    this.mBottomText = mBottomText;
    this.mIconText = mIconText;
  }

  public static HomeAdapterGameplayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterGameplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With a parent and attachToParent false, the parent supplies layout params, but adding the
    // view is left to the caller.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdapterGameplayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit layout id selects which generated binding the library builds for the view, and
    // the cast assumes it is this type.
    return (HomeAdapterGameplayItemBinding)bind(component, view, LayoutIds.home_adapter_gameplay_item);
  }

  @Deprecated
  @NonNull
  public static HomeAdapterGameplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (HomeAdapterGameplayItemBinding)inflateInternal(inflater, LayoutIds.home_adapter_gameplay_item, root, attachToParent, component);
  }

  @NonNull
  public static HomeAdapterGameplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterGameplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root-level layout attributes that need a parent's params are not applied.
    return (HomeAdapterGameplayItemBinding)inflateInternal(inflater, LayoutIds.home_adapter_gameplay_item, null, false, component);
  }
}
