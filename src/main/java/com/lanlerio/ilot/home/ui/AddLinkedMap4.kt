/*
 * Predicate over an index that rejects every value by always returning false.
 */
package com.lanlerio.ilot.home.ui

object AddLinkedMap4 : (Int) -> Boolean {
	override fun invoke(index: Int): Boolean = false
}
