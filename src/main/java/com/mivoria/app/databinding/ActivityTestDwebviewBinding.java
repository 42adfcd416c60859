/*
 * Data-binding base for the activity_test_dwebview layout, exposing the DWebView it contains.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * overloads without a component fill one in from DataBindingUtil.getDefaultComponent(). bind wraps
 * a view hierarchy that is already inflated instead of creating a new one. A concrete subclass
 * passes in the web view found in the layout.
 */
package com.mivoria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivoria.app.R;
import com.me.base.webview.dsbridge.DWebView;

/**
 * 页面绑定数据
 */
public abstract class ActivityTestDwebviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it stays the same view for the life of
   * the binding.
   */
  @NonNull
  public final DWebView mTestWebview;

  public ActivityTestDwebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView mTestWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTestWebview = mTestWebview;
  }

  @NonNull
  public static ActivityTestDwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestDwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestDwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so with a non-null root and attachToRoot
    // true the inflated view is added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_dwebview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestDwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated view is returned without a parent and without
    // parent layout params.
    return ViewDataBinding.<ActivityTestDwebviewBinding>inflateInternal(inflater, R.layout.activity_test_dwebview, null, false, component);
  }

  public static ActivityTestDwebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDwebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id; the view must come from
    // activity_test_dwebview for the cast to hold.
    return (ActivityTestDwebviewBinding)bind(component, view, R.layout.activity_test_dwebview);
  }
}
