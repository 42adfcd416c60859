/*
 * A shared no-argument function that does nothing, usable as a default action.
 */
package com.me.base.util.ui

object EmptyNoArgAction : () -> Unit {

    override fun invoke() {}

}
