/*
 * Walks the shared test map entry by entry, logging each key and value when debug logging is on
 * and suspending 50 ms between entries.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log

import com.me.base.util.system.Logger2

import kotlinx.coroutines.delay

suspend fun loopLinkedMap(
	homeActTestCode: HomeActTestCode,
) {
	try {
		homeActTestCode.testLinkedMapHashMap.forEach { (key, value) ->
			val str = "loopLinkedMap -> key : $key,value : $value"
			if (Logger2.debugEnabled && !TextUtils.isEmpty(str)) {
				Log.d("AppLog", str)
			}
			delay(50L)
		}
	} catch (e: Exception) {
		// Any exception raised during the walk or the delay is printed and logged here rather than
		// rethrown, so the caller returns normally.
		e.printStackTrace()
		Log.e("AppLog", "loopLinkedMap -> Exception")
	}
}
