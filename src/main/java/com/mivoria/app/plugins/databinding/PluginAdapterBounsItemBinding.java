/*
 * Gives typed, non-null handles to the views of the plugin_adapter_bouns_item layout, a bonus row
 * with amount, gift, claim and status views. Callers get an instance from inflate, which builds
 * the view tree, or from bind, which wraps a view already inflated from that layout. In both paths
 * the data binding library supplies the concrete subclass, and that subclass's constructor passes
 * each view into the constructor here.
 */
package com.mivoria.app.plugins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plugin.res.PluginLayoutIds;

public abstract class PluginAdapterBounsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusAdd;

  @NonNull
  public final TextView bonusClaim;

  @NonNull
  public final TextView bonusClaimCombination;

  @NonNull
  public final AppCompatImageView bonusCorrect;

  @NonNull
  public final AppCompatImageView bonusCorrectDivider;

  @NonNull
  public final TextView bonusDeposit;

  @NonNull
  public final AppCompatImageView bonusError;

  @NonNull
  public final TextView bonusFee;

  @NonNull
  public final AppCompatImageView bonusGift;

  @NonNull
  public final TextView bonusGiftFee;

  @NonNull
  public final TextView bonusHead;

  @NonNull
  public final AppCompatImageView bonusImg;

  @NonNull
  public final TextView bonusNotSign;

  @NonNull
  public final TextView giftNotSign;

  @NonNull
  public final RelativeLayout layoutBonusContainer;

  @NonNull
  public final RelativeLayout layoutBonusContent;

  @NonNull
  public final LinearLayout layoutBonusGift;

  @NonNull
  public final LinearLayout layoutBonusValue;

  /**
   * Parameters follow alphabetical order of the field names, and a subclass must pass views in
   * exactly this order. Neighbouring parameters often share a type, so a swapped pair would still
   * compile and wire the wrong view.
   */
  public PluginAdapterBounsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusAdd, TextView bonusClaim, TextView bonusClaimCombination, AppCompatImageView bonusCorrect,
      AppCompatImageView bonusCorrectDivider, TextView bonusDeposit, AppCompatImageView bonusError,
      TextView bonusFee, AppCompatImageView bonusGift, TextView bonusGiftFee, TextView bonusHead,
      AppCompatImageView bonusImg, TextView bonusNotSign, TextView giftNotSign,
      RelativeLayout layoutBonusContainer, RelativeLayout layoutBonusContent, LinearLayout layoutBonusGift,
      LinearLayout layoutBonusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusAdd = bonusAdd;
    this.bonusClaim = bonusClaim;
    this.bonusClaimCombination = bonusClaimCombination;
    this.bonusCorrect = bonusCorrect;
    this.bonusCorrectDivider = bonusCorrectDivider;
    this.bonusDeposit = bonusDeposit;
    this.bonusError = bonusError;
    this.bonusFee = bonusFee;
    this.bonusGift = bonusGift;
    this.bonusGiftFee = bonusGiftFee;
    this.bonusHead = bonusHead;
    this.bonusImg = bonusImg;
    this.bonusNotSign = bonusNotSign;
    this.giftNotSign = giftNotSign;
    this.layoutBonusContainer = layoutBonusContainer;
    this.layoutBonusContent = layoutBonusContent;
    this.layoutBonusGift = layoutBonusGift;
    this.layoutBonusValue = layoutBonusValue;
  }

  /**
   * Supplies the library's default binding component and forwards to the four-argument form, which
   * does the inflation.
   */
  @NonNull
  public static PluginAdapterBounsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no parent layout params and the caller must add it to
   * a container.
   */
  @NonNull
  public static PluginAdapterBounsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form below, and both pass the same layout
   * id. With attachToRoot true the row is also added to root.
   */
  @NonNull
  @Deprecated
  public static PluginAdapterBounsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PluginAdapterBounsItemBinding>inflateInternal(inflater, PluginLayoutIds.plugin_adapter_bouns_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PluginAdapterBounsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PluginAdapterBounsItemBinding>inflateInternal(inflater, PluginLayoutIds.plugin_adapter_bouns_item, null, false, component);
  }

  /**
   * The view must come from this layout, because the layout id passed on is what the library uses
   * to choose the binding class.
   */
  public static PluginAdapterBounsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PluginAdapterBounsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PluginAdapterBounsItemBinding)bind(component, view, PluginLayoutIds.plugin_adapter_bouns_item);
  }
}
