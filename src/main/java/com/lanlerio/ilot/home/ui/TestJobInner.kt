/*
 * Puts start as key and param as value into the shared test map, replacing any earlier value for
 * that key, then logs the pair at debug level.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log

import com.me.base.util.system.Logger2

suspend fun testJobInner(
	homeActTestCode: HomeActTestCode,
	start: String,
	param: String,
) {
	homeActTestCode.testLinkedMapHashMap.put(start, param)
	
	val str = "testJob1 -> put -> start : $start,param : $param"
	if (Logger2.debugEnabled && !TextUtils.isEmpty(str)) {
		Log.d("AppLog", str)
	}
}
