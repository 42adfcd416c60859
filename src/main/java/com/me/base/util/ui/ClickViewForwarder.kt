/*
 * Wraps a (View) -> Unit lambda as a named function class that passes each view straight to
 * onClick.
 */
package com.me.base.util.ui

import android.view.View

/**
 * @description: 点击的View转发
 */
internal class ClickViewForwarder(
    private val onClick: ((View) -> Unit)
) : ((View) -> Unit) {

    override fun invoke(view: View) {
        onClick(view)
    }
}
