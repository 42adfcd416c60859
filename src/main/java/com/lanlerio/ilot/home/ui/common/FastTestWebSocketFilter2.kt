/*
 * Int predicate that accepts only values above 100, so 101 passes and 100 fails.
 */
package com.lanlerio.ilot.home.ui.common

object FastTestWebSocketFilter2 : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return value > 100
    }
}
