/*
 * Orders timestamp strings in the form yyyy-MM-dd HH:mm:ss chronologically by parsing both sides
 * with the same pattern and comparing the results.
 */
package com.lanlerio.ilot.home.ui

import java.util.Comparator

import com.me.base.util.system.DateFormatHelper

class SortTimeComparator : Comparator<String> {
	override fun compare(left: String, right: String): Int {
		val leftTime = DateFormatHelper.parseTime(
			left, DateFormatHelper.getFormat(
				"yyyy-MM-dd HH:mm:ss"
			)
		)
		val rightTime = DateFormatHelper.parseTime(
			right, DateFormatHelper.getFormat(
				"yyyy-MM-dd HH:mm:ss"
			)
		)
		// compareValues places a null before any non-null value, so "... 00:00:01" sorts ahead of
		// "... 00:00:02" on the same day.
		return compareValues(leftTime, rightTime)
	}
}
