/*
 * Declares typed access to a second congratulations popup. It holds twenty views: a content
 * RelativeLayout, a fee row, a red-package block with its own text and go row, a history link, an
 * OK image and a scrolling popular-game section with a RecyclerView and divider. Every static
 * inflate and bind path calls ViewDataBinding.inflateInternal or bind with the
 * base_ui_popup_congratulations_two id and casts the result to this type. Overloads without a
 * component take DataBindingUtil's default. A subclass constructs it by passing all twenty views
 * in one call, after which the fields never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BaseUiLayout;

public abstract class BaseUiPopupCongratulationsTwoBinding extends ViewDataBinding {
    /**
     * All twenty fields are final and marked non-null, so after a successful bind or inflate each
     * one can be used without a null check.
     */
    @NonNull
    public final RelativeLayout contentCongratulations;
    @NonNull
    public final TextView gotoHistory;
    @NonNull
    public final AppCompatImageView imgCongratulations;
    @NonNull
    public final AppCompatImageView imgOk;
    @NonNull
    public final AppCompatImageView imgRedPackage;
    @NonNull
    public final LinearLayout layoutContentContainer;
    @NonNull
    public final LinearLayout layoutFee;
    @NonNull
    public final RelativeLayout layoutRedPackage;
    @NonNull
    public final LinearLayout layoutRedPackageGo;
    /**
     * Declared among the other views, yet this may be the layout root; the constructor does not
     * say which view is the root.
     */
    @NonNull
    public final RelativeLayout popLayoutContent;
    @NonNull
    public final NestedScrollView popularCasinoGame;
    /**
     * The game list is exposed directly, so callers set its adapter and layout manager themselves.
     */
    @NonNull
    public final RecyclerView recyclerviewGames;
    @NonNull
    public final TextView txtCongratulationsTips;
    @NonNull
    public final TextView txtGamesDivider;
    @NonNull
    public final TextView txtPopularCasinoGame;
    @NonNull
    public final TextView txtRedPackageGo;
    @NonNull
    public final TextView txtRedPackageTips;
    @NonNull
    public final TextView winFee;
    @NonNull
    public final TextView winFeeTips;
    @NonNull
    public final TextView winFeeUnit;
    /**
     * Arguments follow alphabetical field order, from contentCongratulations to winFeeUnit. Ten of
     * the twenty are TextViews and several are LinearLayouts or RelativeLayouts, so a subclass
     * that swaps two same-typed arguments compiles and silently binds the wrong view. For example,
     * swapping the ninth and sixth arguments (both LinearLayouts) would put the red-package go row
     * in layoutContentContainer.
     */
    public BaseUiPopupCongratulationsTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentCongratulations
        , TextView gotoHistory
        , AppCompatImageView imgCongratulations
        , AppCompatImageView imgOk
        , AppCompatImageView imgRedPackage
        , LinearLayout layoutContentContainer
        , LinearLayout layoutFee
        , RelativeLayout layoutRedPackage
        , LinearLayout layoutRedPackageGo
        , RelativeLayout popLayoutContent
        , NestedScrollView popularCasinoGame
        , RecyclerView recyclerviewGames
        , TextView txtCongratulationsTips
        , TextView txtGamesDivider
        , TextView txtPopularCasinoGame
        , TextView txtRedPackageGo
        , TextView txtRedPackageTips
        , TextView winFee
        , TextView winFeeTips
        , TextView winFeeUnit
    ) {
        // The super call records the component, the root and the count of observable fields before
        // any view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentCongratulations = contentCongratulations;
        this.gotoHistory = gotoHistory;
        this.imgCongratulations = imgCongratulations;
        this.imgOk = imgOk;
        this.imgRedPackage = imgRedPackage;
        this.layoutContentContainer = layoutContentContainer;
        this.layoutFee = layoutFee;
        this.layoutRedPackage = layoutRedPackage;
        this.layoutRedPackageGo = layoutRedPackageGo;
        this.popLayoutContent = popLayoutContent;
        this.popularCasinoGame = popularCasinoGame;
        this.recyclerviewGames = recyclerviewGames;
        this.txtCongratulationsTips = txtCongratulationsTips;
        this.txtGamesDivider = txtGamesDivider;
        this.txtPopularCasinoGame = txtPopularCasinoGame;
        this.txtRedPackageGo = txtRedPackageGo;
        this.txtRedPackageTips = txtRedPackageTips;
        this.winFee = winFee;
        this.winFeeTips = winFeeTips;
        this.winFeeUnit = winFeeUnit;
    }
    /**
     * Uses the default component, matching what DataBindingUtil.bind would use.
     */
    public static BaseUiPopupCongratulationsTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseUiPopupCongratulationsTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the two-argument inflate with the default component, yielding a detached
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseUiPopupCongratulationsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and attach false mean layout params from the popup root's XML are not
        // resolved against a parent here.
        return (BaseUiPopupCongratulationsTwoBinding) ViewDataBinding.inflateInternal(inflater, BaseUiLayout.base_ui_popup_congratulations_two, null, false, bindingComponent);
    }
    @NonNull
    public static BaseUiPopupCongratulationsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a parent to keep the root's layout params, and attachToRoot true to add it straight
        // away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseUiPopupCongratulationsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BaseUiPopupCongratulationsTwoBinding)ViewDataBinding.inflateInternal(inflater, BaseUiLayout.base_ui_popup_congratulations_two, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BaseUiPopupCongratulationsTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for this layout id on an already-inflated view. The cast assumes
        // the view was inflated from the second congratulations layout.
        return (BaseUiPopupCongratulationsTwoBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_popup_congratulations_two);
    }

}
