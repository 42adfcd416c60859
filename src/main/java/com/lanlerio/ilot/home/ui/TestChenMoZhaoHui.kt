/*
 * After a half-second suspend, logs a debug marker and asks the activity's banner pop window view
 * model to request the business message page with a true flag.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log

import com.me.base.util.system.Logger2

import kotlinx.coroutines.delay

suspend fun testChenMoZhaoHui(
	activity: HomeActivity,
) {
	// Suspends only the calling coroutine, not its thread.
	delay(500L)
	if (Logger2.debugEnabled && !TextUtils.isEmpty("BasePopWindowManager -> 测试沉默召回")) {
		Log.d("AppLog", "BasePopWindowManager -> 测试沉默召回")
	}
	// 测试代码
	activity.bannerPopWindowManagerViewModel.requestBusinessMsgPage(true)
	
}
