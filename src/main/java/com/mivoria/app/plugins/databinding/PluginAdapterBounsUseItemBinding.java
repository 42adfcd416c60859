/*
 * Gives typed handles to the views of the plugin_adapter_bouns_use_item layout: amount and unit,
 * gift name, time-left texts and two container layouts. It follows the same pattern as
 * PluginAdapterBounsItemBinding: inflate builds the view tree, bind wraps an existing one, and the
 * concrete subclass the library supplies passes each view into the constructor.
 */
package com.mivoria.app.plugins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plugin.res.PluginLayoutIds;

public abstract class PluginAdapterBounsUseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusFee;

  @NonNull
  public final TextView bonusFeeUnit;

  @NonNull
  public final TextView bonusGiftName;

  @NonNull
  public final TextView bonusGiftTimeLeft;

  @NonNull
  public final TextView bonusGiftTimeLeftTitle;

  @NonNull
  public final RelativeLayout layoutBonusUseCondition;

  @NonNull
  public final RelativeLayout layoutBonusValue;

  /**
   * Views arrive in alphabetical order of the field names. Most neighbours are TextViews, so a
   * subclass passing them in the wrong order would still compile.
   */
  public PluginAdapterBounsUseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bonusFee, TextView bonusFeeUnit, TextView bonusGiftName,
      TextView bonusGiftTimeLeft, TextView bonusGiftTimeLeftTitle,
      RelativeLayout layoutBonusUseCondition, RelativeLayout layoutBonusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusFee = bonusFee;
    this.bonusFeeUnit = bonusFeeUnit;
    this.bonusGiftName = bonusGiftName;
    this.bonusGiftTimeLeft = bonusGiftTimeLeft;
    this.bonusGiftTimeLeftTitle = bonusGiftTimeLeftTitle;
    this.layoutBonusUseCondition = layoutBonusUseCondition;
    this.layoutBonusValue = layoutBonusValue;
  }

  /**
   * Forwards with the library's default component to the four-argument inflate.
   */
  @NonNull
  public static PluginAdapterBounsUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PluginAdapterBounsUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PluginAdapterBounsUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PluginAdapterBounsUseItemBinding>inflateInternal(inflater, PluginLayoutIds.plugin_adapter_bouns_use_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static PluginAdapterBounsUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PluginAdapterBounsUseItemBinding>inflateInternal(inflater, PluginLayoutIds.plugin_adapter_bouns_use_item, null, false, component);
  }

  public static PluginAdapterBounsUseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view using this layout's id, so the view must have been inflated from that
   * layout.
   */
  @Deprecated
  public static PluginAdapterBounsUseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PluginAdapterBounsUseItemBinding)bind(component, view, PluginLayoutIds.plugin_adapter_bouns_use_item);
  }
}
