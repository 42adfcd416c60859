package com.me.base.webview.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshDWebView extends DWebView {
	public SmartRefreshDWebView(Context context, String urlString) {
		super(context);
	}
	public SmartRefreshDWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewGroup getViewGroup() {
		return viewGroup;
	}

	public void setViewGroup(SmartRefreshLayout viewGroup) {
		this.viewGroup = viewGroup;
	}

	private SmartRefreshLayout viewGroup;

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Only a scroll offset of exactly zero enables refresh. setViewGroup must be called before
		// the first scroll, since viewGroup is used without a null check.
		if (t == 0) {
			// IfWebView scrollY等于0，下拉刷新可用
			viewGroup.setEnableRefresh(true);
		} else {
			// IfWebView scrollY不等于0，下拉刷新不可用
			viewGroup.setEnableRefresh(false);
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 按下时若处于顶部，先向下滚动1像素
		if (event.getAction() == MotionEvent.ACTION_DOWN && getScrollY() <= 0) {
			// This scroll fires onScrollChanged with t = 1, so refresh is disabled as the gesture
			// begins.
			scrollTo(0, 1);
		}
		return super.onTouchEvent(event);
	}
}
