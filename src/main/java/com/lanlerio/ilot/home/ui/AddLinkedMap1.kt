/*
 * Predicate over an index that rejects every value by always returning false.
 */
package com.lanlerio.ilot.home.ui

object AddLinkedMap1 : (Int) -> Boolean {
	override fun invoke(index: Int): Boolean = false
}
