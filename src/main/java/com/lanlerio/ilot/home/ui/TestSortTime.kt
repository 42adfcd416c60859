/*
 * Builds a three-entry list of timestamp strings, logs it as JSON, sorts it chronologically with
 * SortTimeComparator, then logs the result again at warning level.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log

import com.me.base.util.system.Logger2

import app.json.GsonUtils

suspend fun testSortTime() {
	val timeList = arrayListOf<String>()
	// Index 1 yields the latest timestamp and indexes 2 and 3 earlier ones, so the list starts out
	// of chronological order.
	for (index in 1..3) {
		val element = when (index) {
			(1) -> ("2024-07-24 00:00:01")
			(2) -> ("2024-07-23 00:00:01")
			else -> ("2024-07-23 00:00:02")
		}
		element?.apply {
			timeList.add(this)
		}
	}
	
	"testSortTime -> toJson before toJson : ${GsonUtils.toJson(timeList)}".also {
		if (Logger2.debugEnabled && !TextUtils.isEmpty(it)) {
			Log.d("AppLog", it)
		}
	}
	
	// Sorting is skipped for fewer than two entries; with these three, the order becomes the index
	// 2 value, then index 3, then index 1.
	if (timeList.isNotEmpty() && timeList.size > 1) {
		timeList.sortWith(
			comparator = SortTimeComparator(),
		)
	}
	
	"testSortTime -> toJson toJsonAfter toJson : ${GsonUtils.toJson(timeList)}".also {
		if (Logger2.debugEnabled && !TextUtils.isEmpty(it)) {
			Log.w("AppLog", it)
		}
	}
}
