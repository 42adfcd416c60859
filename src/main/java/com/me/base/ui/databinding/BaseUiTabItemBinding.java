/*
 * Declares the view references of the tab item layout and the factories that inflate or bind that
 * layout. The references are image views, text views, a FrameLayout, a RelativeLayout and
 * LinearLayouts. The factories go through the library's inflateInternal and bind with the
 * base_ui_tab_item layout id. Each of the ten fields is final and set once from constructor
 * arguments supplied by a concrete subclass. The short factory forms only add DataBindingUtil's
 * default component.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.BaseUiLayout;

public abstract class BaseUiTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fixedBottomNavigationIcon;

  @NonNull
  public final RelativeLayout layoutItemBadge;

  @NonNull
  public final FrameLayout layoutItemIcon;

  @NonNull
  public final LinearLayout layoutItemNumber;

  @NonNull
  public final LinearLayout layoutItemRed;

  @NonNull
  public final TextView mTxtDivider;

  @NonNull
  public final TextView tabBottomNavigationTitle;

  /**
   * This field holds an AppCompatImageView, so only image and view methods apply to it.
   */
  @NonNull
  public final AppCompatImageView txtBadgeRed;

  @NonNull
  public final TextView txtBadgeRedNumber;

  @NonNull
  public final TextView txtIconNumber;

  /**
   * Arguments must arrive in this order, since each is assigned straight to the field of the same
   * name.
   */
  public BaseUiTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fixedBottomNavigationIcon, RelativeLayout layoutItemBadge,
      FrameLayout layoutItemIcon, LinearLayout layoutItemNumber, LinearLayout layoutItemRed,
      TextView mTxtDivider, TextView tabBottomNavigationTitle, AppCompatImageView txtBadgeRed,
      TextView txtBadgeRedNumber, TextView txtIconNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixedBottomNavigationIcon = fixedBottomNavigationIcon;
    this.layoutItemBadge = layoutItemBadge;
    this.layoutItemIcon = layoutItemIcon;
    this.layoutItemNumber = layoutItemNumber;
    this.layoutItemRed = layoutItemRed;
    this.mTxtDivider = mTxtDivider;
    this.tabBottomNavigationTitle = tabBottomNavigationTitle;
    this.txtBadgeRed = txtBadgeRed;
    this.txtBadgeRedNumber = txtBadgeRedNumber;
    this.txtIconNumber = txtIconNumber;
  }

  @NonNull
  public static BaseUiTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the parent is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiTabItemBinding>inflateInternal(inflater, BaseUiLayout.base_ui_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root comes back detached and must be added by the caller.
    return ViewDataBinding.<BaseUiTabItemBinding>inflateInternal(inflater, BaseUiLayout.base_ui_tab_item, null, false, component);
  }

  public static BaseUiTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on view or creates one. The cast assumes view was inflated
    // from base_ui_tab_item.
    return (BaseUiTabItemBinding)bind(component, view, BaseUiLayout.base_ui_tab_item);
  }
}
