/*
 * Declares view references for the image popup layout: two CircleImage close views, an image view
 * and two RelativeLayouts. The inflate and bind factories all route to the library's
 * inflateInternal or bind with the base_ui_popup_image layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The final fields are filled once by the subclass
 * constructor.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.base.util.ui.CircleImage;

import app.resources.BaseUiLayout;

public abstract class BaseUiPopupImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CircleImage imgCloseCenter;

  @NonNull
  public final CircleImage imgCloseRight;

  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final AppCompatImageView popupImage;

  /**
   * Assigns each view as given. The subclass supplies them from its binding array and passes 0 as
   * the local field count.
   */
  public BaseUiPopupImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageLayout, CircleImage imgCloseCenter, CircleImage imgCloseRight,
      RelativeLayout popLayout, AppCompatImageView popupImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.imgCloseCenter = imgCloseCenter;
    this.imgCloseRight = imgCloseRight;
    this.popLayout = popLayout;
    this.popupImage = popupImage;
  }

  @NonNull
  public static BaseUiPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated root is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUiPopupImageBinding>inflateInternal(inflater, BaseUiLayout.base_ui_popup_image, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUiPopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUiPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, so its layout_ attributes are not applied
    // from any parent.
    return ViewDataBinding.<BaseUiPopupImageBinding>inflateInternal(inflater, BaseUiLayout.base_ui_popup_image, null, false, component);
  }

  public static BaseUiPopupImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUiPopupImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on view, or creates one for it, cast to this type.
    return (BaseUiPopupImageBinding)bind(component, view, BaseUiLayout.base_ui_popup_image);
  }
}
