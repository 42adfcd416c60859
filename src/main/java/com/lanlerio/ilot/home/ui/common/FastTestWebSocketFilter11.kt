/*
 * Int predicate that accepts only values above 200, so 200 itself returns false.
 */
package com.lanlerio.ilot.home.ui.common

object FastTestWebSocketFilter11 : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return value > 200
    }
}
