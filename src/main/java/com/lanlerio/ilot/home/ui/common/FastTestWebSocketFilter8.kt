/*
 * Int predicate that accepts only values above 150, so 151 passes and 150 fails.
 */
package com.lanlerio.ilot.home.ui.common

object FastTestWebSocketFilter8 : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return value > 150
    }
}
