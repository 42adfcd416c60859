/*
 * Binding for the base_ui_fragment_webview layout, giving direct access to a RelativeLayout
 * container, a SmartRefreshLayout and a FrameLayout in which the web view is placed. The static
 * inflate overloads inflate that layout by id through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated; overloads without a component use DataBindingUtil's
 * default one. The concrete subclass the library selects for the layout id finds the three views
 * and hands them to the constructor.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.BaseUiLayout;

public abstract class BaseUiFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout mWebViewContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The FrameLayout is only a container field, so code holding the binding must add the web view
   * to mWebViewContainer itself.
   */
  public BaseUiFragmentWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, FrameLayout mWebViewContainer,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mWebViewContainer = mWebViewContainer;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseUiFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and otherwise matches the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is returned detached and its layout_ attributes wait
    // until it is added somewhere.
    return ViewDataBinding.<BaseUiFragmentWebviewBinding>inflateInternal(inflater, BaseUiLayout.base_ui_fragment_webview, null, false, bindingComponent);
  }

  @NonNull
  public static BaseUiFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseUiFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root the new view is added to root during inflation.
    return ViewDataBinding.<BaseUiFragmentWebviewBinding>inflateInternal(inflater, BaseUiLayout.base_ui_fragment_webview, root, attachToRoot, bindingComponent);
  }

  public static BaseUiFragmentWebviewBinding bind(@NonNull View view) {
    // Uses the default component and otherwise matches the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseUiFragmentWebviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library mapping this layout id to a subclass of this binding.
    return (BaseUiFragmentWebviewBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_fragment_webview);
  }
}
