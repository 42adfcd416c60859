/*
 * Writes an index into the shared test map as its own string key and value, so 7 becomes "7" ->
 * "7".
 */
package com.lanlerio.ilot.home.ui

class AddLinkedMap6(
	private val homeActTestCode: HomeActTestCode,
) : Function1<Int, Unit> {
	override fun invoke(index: Int) {
		homeActTestCode.testLinkedMapHashMap[index.toString()] = index.toString()
	}
}
