/*
 * Declares the view references for the popup container layout and the factory methods that produce
 * them. Each inflate overload and each bind ends in the library's inflateInternal or bind with the
 * base_ui_popup_container layout id. The short forms fill in DataBindingUtil's default component.
 * The seven public final fields are set once in the constructor from views the concrete subclass
 * pulls out of the inflated tree.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.base.util.ui.CircleImage;

import app.resources.BaseUiLayout;

public abstract class BaseUiPopupContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CircleImage imgCloseCenter;

  @NonNull
  public final CircleImage imgCloseInnerRight;

  @NonNull
  public final CircleImage imgCloseLeft;

  @NonNull
  public final CircleImage imgCloseRight;

  @NonNull
  public final LinearLayout popContainer;

  @NonNull
  public final RelativeLayout popLayout;

  /**
   * Stores each view exactly as passed. _localFieldCount is the number of observable fields the
   * subclass tracks, and the subclass passes 0.
   */
  public BaseUiPopupContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageLayout, CircleImage imgCloseCenter, CircleImage imgCloseInnerRight,
      CircleImage imgCloseLeft, CircleImage imgCloseRight, LinearLayout popContainer,
      RelativeLayout popLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.imgCloseCenter = imgCloseCenter;
    this.imgCloseInnerRight = imgCloseInnerRight;
    this.imgCloseLeft = imgCloseLeft;
    this.imgCloseRight = imgCloseRight;
    this.popContainer = popContainer;
    this.popLayout = popLayout;
  }

  @NonNull
  public static BaseUiPopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A parent with attachToRoot false supplies the root's
    // layout parameters without the root being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiPopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiPopupContainerBinding>inflateInternal(inflater, BaseUiLayout.base_ui_popup_container, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiPopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiPopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and its layout_ attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<BaseUiPopupContainerBinding>inflateInternal(inflater, BaseUiLayout.base_ui_popup_container, null, false, component);
  }

  public static BaseUiPopupContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiPopupContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on a view inflated from this layout, or creates one. The
    // cast assumes the view came from base_ui_popup_container.
    return (BaseUiPopupContainerBinding)bind(component, view, BaseUiLayout.base_ui_popup_container);
  }
}
