/*
 * Int predicate that accepts only values above 350, so 350 itself returns false.
 */
package com.lanlerio.ilot.home.ui.common

object FastTestWebSocketFilter14 : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return value > 350
    }
}
