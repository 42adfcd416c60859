/*
 * Gives typed access to a tab screen built from a LinearLayout container, a material TabLayout and
 * a ViewPager2. Every static inflate and bind path ends in ViewDataBinding.inflateInternal or bind
 * with the base_ui_layout_tab id and casts the result to this type. Overloads without a component
 * use DataBindingUtil's default. The three views arrive through the constructor from a subclass
 * and stay fixed.
 */
package com.me.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resources.BaseUiLayout;

public abstract class BaseUiLayoutTabBinding extends ViewDataBinding {
    /**
     * The container is the layout root, and the tab strip and pager are its id-mapped children.
     */
    @NonNull
    public final LinearLayout layoutCompetitionContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The order is container, tabs, pager. The types differ, so a wrong argument order fails to
     * compile rather than binding the wrong view.
     */
    public BaseUiLayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCompetitionContainer
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCompetitionContainer = layoutCompetitionContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Binds an existing view using the default component; the view must be the root of the tab
     * layout for the cast to hold.
     */
    public static BaseUiLayoutTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseUiLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseUiLayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must place the returned root in a
        // view group.
        return (BaseUiLayoutTabBinding) ViewDataBinding.inflateInternal(inflater, BaseUiLayout.base_ui_layout_tab, null, false, bindingComponent);
    }
    @NonNull
    public static BaseUiLayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; attachToRoot true adds the
        // root to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseUiLayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BaseUiLayoutTabBinding)ViewDataBinding.inflateInternal(inflater, BaseUiLayout.base_ui_layout_tab, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BaseUiLayoutTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library picks the binding class from the layout id, and the cast then narrows it to
        // this type.
        return (BaseUiLayoutTabBinding)bind(bindingComponent, view, BaseUiLayout.base_ui_layout_tab);
    }

}
