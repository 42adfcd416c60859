/*
 * Declares the view fields of the home_fragment_bottom layout and the static ways to get a binding
 * for it. The inflate overloads create the views from that layout id, while the bind overloads
 * wrap a view tree that already exists. Every field is final and set once through the constructor,
 * which HomeFragmentBottomBindingImpl calls with views it has already found in the tree.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

import com.me.base.widget.listview.HorizontalAdapterLinearLayout;
import com.me.base.widget.listview.VerticalAdapterLinearLayout;

public abstract class HomeFragmentBottomBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalAdapterLinearLayout containerBottomLogo;

  @NonNull
  public final HorizontalAdapterLinearLayout containerBottomText;

  @NonNull
  public final TextView ilotBetTips;

  @NonNull
  public final TextView ilotBetTipsAge;

  @NonNull
  public final AppCompatImageView imgAgeTips;

  @NonNull
  public final AppCompatImageView imgAppLogo;

  @NonNull
  public final TextView imgAppLogoDivideLine;

  @NonNull
  public final VerticalAdapterLinearLayout layoutCooperationContainer;

  /**
   * Stores the eight views exactly as given. Several parameters share a type, so passing them in a
   * different order would still compile but would wire the wrong view to a field.
   */
  public HomeFragmentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalAdapterLinearLayout containerBottomLogo,
      HorizontalAdapterLinearLayout containerBottomText, TextView ilotBetTips,
      TextView ilotBetTipsAge, AppCompatImageView imgAgeTips, AppCompatImageView imgAppLogo,
      TextView imgAppLogoDivideLine, VerticalAdapterLinearLayout layoutCooperationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomLogo = containerBottomLogo;
    this.containerBottomText = containerBottomText;
    this.ilotBetTips = ilotBetTips;
    this.ilotBetTipsAge = ilotBetTipsAge;
    this.imgAgeTips = imgAgeTips;
    this.imgAppLogo = imgAppLogo;
    this.imgAppLogoDivideLine = imgAppLogoDivideLine;
    this.layoutCooperationContainer = layoutCooperationContainer;
  }

  @NonNull
  public static HomeFragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies DataBindingUtil's default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false inflates the root on its own, so the caller must add
    // the returned root to a view hierarchy.
    return ViewDataBinding.<HomeFragmentBottomBinding>inflateInternal(inflater, LayoutIds.home_fragment_bottom, null, false, bindingComponent);
  }

  @NonNull
  public static HomeFragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent as part of inflation; when it is
    // false, parent is used only as the context for inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Both inflate paths end here with the same layout id, so they always produce a binding for
    // home_fragment_bottom.
    return ViewDataBinding.<HomeFragmentBottomBinding>inflateInternal(inflater, LayoutIds.home_fragment_bottom, parent, attachToParent, bindingComponent);
  }

  public static HomeFragmentBottomBinding bind(@NonNull View view) {
    // Wraps an existing tree; view should be the root inflated from home_fragment_bottom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding type that belongs to the
    // home_fragment_bottom layout id.
    return (HomeFragmentBottomBinding)bind(bindingComponent, view, LayoutIds.home_fragment_bottom);
  }
}
