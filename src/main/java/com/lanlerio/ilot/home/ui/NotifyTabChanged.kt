/*
 * Turns review mode off in the global config, logs a debug marker, then posts an event with code
 * 134 and tag "firebase" on the default EventBus for subscribers to act on.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log

import org.greenrobot.eventbus.EventBus

import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2

object NotifyTabChanged : () -> Unit {
	override fun invoke() {
		// 审核模式
		GlobalConfig.isReviewMode = false
		
		if (Logger2.debugEnabled && !TextUtils.isEmpty("remoteConfigTest --> test")) {
			Log.d("AppLog", "remoteConfigTest --> test")
		}
		// The flag is set before posting, so any subscriber handling this event already sees
		// review mode off.
		EventBus.getDefault().post(
			EventBusBaseBean(
				134,
				"firebase",
				null
			)
		)
	}
}
