/*
 * Declares the typed view fields for the home_head_item_virtual layout and the static factories
 * that inflate or bind that layout through the data binding library. A generated subclass fills
 * the four fields from the view tree; callers reach an instance only through inflate or bind,
 * which cast the library's result to this type.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

public abstract class HomeHeadItemVirtualBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final CardView layoutAdapter;
    @NonNull
    public final LinearLayout itemQuickBetVritual;
    @NonNull
    public final AppCompatImageView mItemImgVirtual;
    @NonNull
    public final TextView mItemVirtualGame;

    /**
     * The local field count is passed on to ViewDataBinding and gives how many observable fields
     * the subclass may track.
     */
    public HomeHeadItemVirtualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemQuickBetVritual, CardView layoutAdapter, AppCompatImageView mItemImgVirtual
        , TextView mItemVirtualGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemQuickBetVritual = itemQuickBetVritual;
        this.layoutAdapter = layoutAdapter;
        this.mItemImgVirtual = mItemImgVirtual;
        this.mItemVirtualGame = mItemVirtualGame;
    }

    /**
     * Uses the default component that DataBindingUtil holds, and attaches to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static HomeHeadItemVirtualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeadItemVirtualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its id and returns its binding, which is cast to
        // this type.
        return (HomeHeadItemVirtualBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.home_head_item_virtual, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static HomeHeadItemVirtualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeadItemVirtualBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // Passing a null parent with false means the inflated view is detached and gets no layout
        // params from a parent.
        return (HomeHeadItemVirtualBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.home_head_item_virtual, null, false, bindingComponent);
    }

    /**
     * Binds a view that already holds this layout, using the default component.
     */
    public static HomeHeadItemVirtualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeHeadItemVirtualBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from home_head_item_virtual.
        return (HomeHeadItemVirtualBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.home_head_item_virtual);
    }
}
