package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.BaseUiLayout;

/**
 * Views of base_ui_activity_webview: the included header, then a refresh layout around the
 * web view container.
 */
public abstract class BaseUiActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mWebViewContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public BaseUiActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mWebViewContainer, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebViewContainer = mWebViewContainer;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseUiActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiActivityWebviewBinding>inflateInternal(inflater, BaseUiLayout.base_ui_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<BaseUiActivityWebviewBinding>inflateInternal(inflater, BaseUiLayout.base_ui_activity_webview, null, false, component);
  }

  /**
   * The view must be the root of a base_ui_activity_webview layout.
   */
  public static BaseUiActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseUiActivityWebviewBinding)bind(component, view, BaseUiLayout.base_ui_activity_webview);
  }
}
