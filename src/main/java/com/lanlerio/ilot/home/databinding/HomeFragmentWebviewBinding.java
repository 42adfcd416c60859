package com.lanlerio.ilot.home.databinding;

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

import app.home.res.LayoutIds;

/**
 * Views of home_fragment_webview: a refresh layout around the web view container.
 */
public abstract class HomeFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout mWebViewContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views come in alphabetical order of field name, as the Impl passes them.
   */
  public HomeFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, FrameLayout mWebViewContainer, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mWebViewContainer = mWebViewContainer;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentWebviewBinding>inflateInternal(inflater, LayoutIds.home_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one.
    return ViewDataBinding.<HomeFragmentWebviewBinding>inflateInternal(inflater, LayoutIds.home_fragment_webview, null, false, component);
  }

  /**
   * The view must be the root of a home_fragment_webview layout.
   */
  public static HomeFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentWebviewBinding)bind(component, view, LayoutIds.home_fragment_webview);
  }
}
