/*
 * Declares typed access to a page header: the header RelativeLayout, a back image, a title, a
 * right-hand LinearLayout and two option images. The static inflate and bind methods all funnel
 * into the library's inflateInternal or bind, always with the base_ui_layout_head layout id.
 * Overloads that take no component fill it in from DataBindingUtil's default, and each result is
 * cast to this type. A subclass supplies the views through the constructor, and they are fixed
 * from then on.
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

public abstract class BaseUiLayoutHeadBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null once constructed, so callers may use them without
     * checks after inflate or bind.
     */
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final AppCompatImageView headerGoBack;
    @NonNull
    public final AppCompatImageView headerOptAction;
    @NonNull
    public final AppCompatImageView headerOptQuery;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final LinearLayout layoutRight;
    /**
     * Parameters are assigned in order to the same-named fields. A subclass must pass views in
     * this exact order, because neighbouring params share types: the two option images could be
     * swapped without a compile error.
     */
    public BaseUiLayoutHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout header
        , AppCompatImageView headerGoBack
        , AppCompatImageView headerOptAction
        , AppCompatImageView headerOptQuery
        , TextView headerTitle
        , LinearLayout layoutRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.headerGoBack = headerGoBack;
        this.headerOptAction = headerOptAction;
        this.headerOptQuery = headerOptQuery;
        this.headerTitle = headerTitle;
        this.layoutRight = layoutRight;
    }
    /**
     * Uses the default component, so the result matches a binding created by DataBindingUtil with
     * no component.
     */
    public static BaseUiLayoutHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseUiLayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseUiLayoutHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attach false, so the returned root has no parent and the
        // caller must add it to a view group.
        return (BaseUiLayoutHeadBinding) ViewDataBinding.inflateInternal(inflater, BaseUiLayout.base_ui_layout_head, null, false, bindingComponent);
    }
    @NonNull
    public static BaseUiLayoutHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated header is added to root as part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseUiLayoutHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BaseUiLayoutHeadBinding)ViewDataBinding.inflateInternal(inflater, BaseUiLayout.base_ui_layout_head, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BaseUiLayoutHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the header layout id on an already-inflated view; the cast
        // assumes the view came from that layout.
        return (BaseUiLayoutHeadBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_layout_head);
    }

}
