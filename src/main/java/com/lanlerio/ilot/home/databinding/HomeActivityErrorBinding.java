/*
 * Abstract data-binding type for the home error layout, exposing its restart and send-error
 * buttons as final fields. Every static bind and inflate overload ends in ViewDataBinding's bind
 * or inflateInternal with LayoutIds.home_activity_error and casts the result to this type. The
 * overloads without a component fill in DataBindingUtil's default component. The concrete subclass
 * below finds the two buttons in the inflated tree and passes them to the constructor.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

public abstract class HomeActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button errorRestart;

  @NonNull
  public final Button errorSendError;

  /**
   * The buttons are stored exactly as passed. Both have the same type, so a subclass that swaps
   * the arguments compiles but binds restart and send-error the wrong way round.
   */
  public HomeActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button errorRestart, Button errorSendError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRestart = errorRestart;
    this.errorSendError = errorSendError;
  }

  public static HomeActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit layout id tells the library which generated binding to build for the view, and
    // the cast assumes that binding is of this type.
    return (HomeActivityErrorBinding)bind(component, view, LayoutIds.home_activity_error);
  }

  @Deprecated
  @NonNull
  public static HomeActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (HomeActivityErrorBinding)inflateInternal(inflater, LayoutIds.home_activity_error, root, attachToParent, component);
  }

  @NonNull
  public static HomeActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means root-level layout attributes that need a parent's layout
    // params are not applied, and the returned root is detached.
    return (HomeActivityErrorBinding)inflateInternal(inflater, LayoutIds.home_activity_error, null, false, component);
  }
}
