package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log

import c4.b_2

import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2

object NotifyTabChanged : () -> Unit {
	/**
	 * Clears review mode unconditionally, then posts the event.
	 */
	override fun invoke() {
		// 审核模式
		GlobalConfig.reviewMode = false
		
		// The literal is never empty; only debugEnabled gates this log.
		if (Logger2.debugEnabled && !TextUtils.isEmpty("remoteConfigTest --> test")) {
			Log.d("AppLog", "remoteConfigTest --> test")
		}
		b_2.b().f(
			EventBusBaseBean(
				134,
				"firebase",
				null
			)
		)
	}
}
