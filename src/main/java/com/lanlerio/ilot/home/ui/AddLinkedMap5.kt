/*
 * Predicate over an index that returns true only when the index equals 50.
 */
package com.lanlerio.ilot.home.ui

object AddLinkedMap5 : (Int) -> Boolean {
	override fun invoke(index: Int): Boolean = index == 50
}
