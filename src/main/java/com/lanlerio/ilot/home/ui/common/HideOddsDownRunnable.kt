/*
 * When run, this Runnable sets the given odds-down arrow image to gone, hiding it.
 */
package com.lanlerio.ilot.home.ui.common

import androidx.appcompat.widget.AppCompatImageView
import com.me.base.util.ui.setVisibleOrGone

class HideOddsDownRunnable(
    private val oddsDownView: AppCompatImageView
) : Runnable {

    override fun run() {
        setVisibleOrGone(oddsDownView, false)
    }
}
