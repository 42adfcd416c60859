/*
 * Runnable that, when run, hides the wrapped image view by setting it GONE.
 */
package com.me.base.util.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class AutoDismissRunnable(view: AppCompatImageView) : Runnable {
    private val view: View = view

    override fun run() {
        view.setVisibleOrGone(false)
    }
}
