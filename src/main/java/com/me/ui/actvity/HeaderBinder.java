/*
 * Finds header views by id in the given activity and wires its three image buttons to one
 * caller-supplied callback. bindHeaderActions stores each view in a public field so callers can
 * change it later. A field stays null when the activity is null or the id is not found. Binding
 * also clears the title text and hides the query button.
 */
package com.me.ui.actvity;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.me.ui.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 设置头部标题的统一绑定类
 */
public final class HeaderBinder {

    @Nullable
    public RelativeLayout header;
    @Nullable
    public AppCompatImageView goBackButton;
    @Nullable
    public AppCompatImageView queryButton;
    @Nullable
    public AppCompatImageView actionButton;
    @Nullable
    public TextView headerTitle;

    @Nullable
    public Activity activity;

    public HeaderBinder(@Nullable Activity activity) {
        this.activity = activity;
    }

    /**
     * Each button gets its own listener wrapper around the same clickListener, so one
     * Integer-taking callback serves all three buttons.
     */
    public final void bindHeaderActions(@NotNull Function1<? super Integer, Unit> clickListener) {
        Activity mActivity = this.activity;
        goBackButton = mActivity != null ? (AppCompatImageView) mActivity.findViewById(R.id.header_goBack) : null;
        if (goBackButton != null) {
            goBackButton.setOnClickListener(new HeaderTitleClickListener(clickListener));
        }
        queryButton = mActivity != null ? (AppCompatImageView) mActivity.findViewById(R.id.header_opt_query) : null;
        if (queryButton != null) {
            queryButton.setOnClickListener(new HeaderQueryClickListener(clickListener));
        }
        actionButton = mActivity != null ? (AppCompatImageView) mActivity.findViewById(R.id.header_opt_action) : null;
        if (actionButton != null) {
            actionButton.setOnClickListener(new HeaderActionClickListener(clickListener));
        }
        headerTitle = mActivity != null ? (TextView) mActivity.findViewById(R.id.header_title) : null;
        if (headerTitle != null) {
            headerTitle.setText("");
        }
        header = mActivity != null ? (RelativeLayout) mActivity.findViewById(R.id.header) : null;
        // The query button already has its listener before it is set to GONE, so making it visible
        // later restores clicks without binding again.
        AppCompatImageView appCompatImageView = queryButton;
        if (appCompatImageView != null) {
            appCompatImageView.setVisibility(View.GONE);
        }

    }

}
