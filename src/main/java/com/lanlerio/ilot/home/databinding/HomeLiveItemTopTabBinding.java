/*
 * Declares the typed view fields for the home_live_item_top_tab layout and the static factories
 * that inflate or bind it through the data binding library. A generated subclass fills the four
 * fields from the mapped view tree, and the factories cast the library's result back to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

public abstract class HomeLiveItemTopTabBinding extends ViewDataBinding {

    /**
     * All four view fields are final and set once in the constructor.
     */
    @NonNull
    public final LinearLayout layoutLiveTop;
    @NonNull
    public final TextView liveTopLogo;
    @NonNull
    public final TextView liveTopName;
    @NonNull
    public final AppCompatImageView tabTeamLeagua;

    /**
     * The view arguments arrive in the order layout, logo, name, image, whatever slot order the
     * subclass maps them from.
     */
    public HomeLiveItemTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutLiveTop, TextView liveTopLogo, TextView liveTopName, AppCompatImageView tabTeamLeagua
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLiveTop = layoutLiveTop;
        this.liveTopLogo = liveTopLogo;
        this.liveTopName = liveTopName;
        this.tabTeamLeagua = tabTeamLeagua;
    }

    /**
     * Delegates with the default component held by DataBindingUtil.
     */
    @NonNull
    public static HomeLiveItemTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeLiveItemTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id and returns its binding, cast here to this type.
        return (HomeLiveItemTopTabBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.home_live_item_top_tab, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static HomeLiveItemTopTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeLiveItemTopTabBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // A null parent with false leaves the view detached and without parent layout params.
        return (HomeLiveItemTopTabBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.home_live_item_top_tab, null, false, bindingComponent);
    }

    /**
     * Binds an existing view of this layout with the default component.
     */
    public static HomeLiveItemTopTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeLiveItemTopTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from home_live_item_top_tab.
        return (HomeLiveItemTopTabBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.home_live_item_top_tab);
    }
}
