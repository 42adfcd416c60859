/*
 * Binds the views of the home_adapter_quick_start_item layout to three typed fields, a
 * LinearLayout and two TextViews, which the constructor sets once. Every static factory ends in
 * one of two ViewDataBinding calls: bind, for a view that already exists, or inflateInternal, to
 * create one. Both calls always pass LayoutIds.home_adapter_quick_start_item. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so a subclass has to supply the view references and handle rebinding.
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

public abstract class HomeAdapterQuickStartItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAdapter;

  @NonNull
  public final TextView mBottomText;

  @NonNull
  public final TextView mIconText;

  /**
   * Callers must pass the view arguments in the order layoutAdapter, mBottomText, mIconText. Both
   * TextView parameters share a type, so swapping them still compiles but wires the wrong view.
   * The component, root and _localFieldCount go unchanged to ViewDataBinding.
   */
  public HomeAdapterQuickStartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout layoutAdapter, TextView mBottomText, TextView mIconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdapter = layoutAdapter;
    this.mBottomText = mBottomText;
    this.mIconText = mIconText;
  }

  /**
   * Fills in the default component, so this call gives the same result as bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static HomeAdapterQuickStartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterQuickStartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdapterQuickStartItemBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells ViewDataBinding which binding to
    // build for it.
    return ViewDataBinding.<HomeAdapterQuickStartItemBinding>bind(component, view, LayoutIds.home_adapter_quick_start_item);
  }

  @NonNull
  @Deprecated
  public static HomeAdapterQuickStartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent,
                                                         @Nullable Object component) {
    // If parent is given, it supplies the layout parameters for the inflated root; with
    // attachToParent true, the root is also added to parent.
    return ViewDataBinding.<HomeAdapterQuickStartItemBinding>inflateInternal(inflater, LayoutIds.home_adapter_quick_start_item, parent, attachToParent, component);
  }

  @NonNull
  public static HomeAdapterQuickStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterQuickStartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container until a caller adds
    // it somewhere.
    return ViewDataBinding.<HomeAdapterQuickStartItemBinding>inflateInternal(inflater, LayoutIds.home_adapter_quick_start_item, null, false, component);
  }
}
