/*
 * Int predicate that returns false for every input value.
 */
package com.lanlerio.ilot.home.ui.common

object FastTestWebSocketFilter10 : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return false
    }
}
