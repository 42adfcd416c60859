/*
 * One object serves two callback interfaces, and each casts the shared target to a different type,
 * so an instance is only usable for the callback matching its target.
 */
package com.lanlerio.ilot.home.ui.common;

import android.view.View;

import app.layout.BaseVdbLayoutAdapter;
import app.layout.ItemClickCallback;

import com.me.base.webview.dsbridge.DClientWebView;
import com.me.ui.actvity.MyWebHeadColorActivity;

// target 为 HomeCompetitionFragmentTwo 或 MyWebHeadColorActivity，取决于所用的回调
public final class WebHeadScrollListener implements ItemClickCallback, DClientWebView.IScrollListener {
    public final Object target;

    public WebHeadScrollListener(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(View v, int position, BaseVdbLayoutAdapter adapter, int firstValue, int secondValue) {
        // Throws ClassCastException unless target is a HomeCompetitionFragmentTwo; all five click
        // arguments pass through unchanged.
        HomeCompetitionFragmentTwo.scrollItemClick((HomeCompetitionFragmentTwo) target, v, position, adapter, firstValue, secondValue);
    }

    @Override
    public void onScrollChanged(int scrollY) {
        // scrollY is forwarded as-is; here target must be a MyWebHeadColorActivity.
        MyWebHeadColorActivity.onScrollStateChanged((MyWebHeadColorActivity) target, scrollY);
    }
}
