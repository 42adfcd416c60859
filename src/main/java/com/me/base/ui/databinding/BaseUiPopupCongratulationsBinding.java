/*
 * Declares typed access to a congratulations popup: a content RelativeLayout, a fee row with
 * amount, unit and tip texts, two history texts and an OK image. All static factories resolve to
 * ViewDataBinding.inflateInternal or bind with the base_ui_popup_congratulations id. Those without
 * a component argument use the DataBindingUtil default. The eight views are handed in by a
 * subclass and never change after construction.
 */
package com.me.base.ui.databinding;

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

import app.resources.BaseUiLayout;

public abstract class BaseUiPopupCongratulationsBinding extends ViewDataBinding {
    /**
     * The fields are public and final, so callers read or change the views directly, for example
     * to set the fee text.
     */
    @NonNull
    public final TextView gotoHistoryOne;
    @NonNull
    public final TextView gotoHistoryTwo;
    @NonNull
    public final AppCompatImageView imgOk;
    @NonNull
    public final LinearLayout layoutFee;
    @NonNull
    public final RelativeLayout popLayoutContent;
    @NonNull
    public final TextView winFee;
    @NonNull
    public final TextView winFeeTips;
    @NonNull
    public final TextView winFeeUnit;
    /**
     * The eight views arrive in alphabetical order of field name. Five of them are TextViews, so
     * passing winFeeTips where winFee belongs would compile and bind the wrong view.
     */
    public BaseUiPopupCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gotoHistoryOne
        , TextView gotoHistoryTwo
        , AppCompatImageView imgOk
        , LinearLayout layoutFee
        , RelativeLayout popLayoutContent
        , TextView winFee
        , TextView winFeeTips
        , TextView winFeeUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotoHistoryOne = gotoHistoryOne;
        this.gotoHistoryTwo = gotoHistoryTwo;
        this.imgOk = imgOk;
        this.layoutFee = layoutFee;
        this.popLayoutContent = popLayoutContent;
        this.winFee = winFee;
        this.winFeeTips = winFeeTips;
        this.winFeeUnit = winFeeUnit;
    }
    /**
     * Delegates to the two-argument bind with the default component.
     */
    public static BaseUiPopupCongratulationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseUiPopupCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseUiPopupCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the popup root is returned unattached, so the caller
        // decides where it is shown.
        return (BaseUiPopupCongratulationsBinding) ViewDataBinding.inflateInternal(inflater, BaseUiLayout.base_ui_popup_congratulations, null, false, bindingComponent);
    }
    @NonNull
    public static BaseUiPopupCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. If attachToRoot is true, a parent must be given for the inflated popup
        // to be added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseUiPopupCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BaseUiPopupCongratulationsBinding)ViewDataBinding.inflateInternal(inflater, BaseUiLayout.base_ui_popup_congratulations, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BaseUiPopupCongratulationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this layout id on an inflated view and casts it to
        // this type.
        return (BaseUiPopupCongratulationsBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_popup_congratulations);
    }

}
