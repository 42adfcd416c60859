/*
 * When run, this Runnable sets the given odds-up arrow image to gone, hiding it.
 */
package com.lanlerio.ilot.home.ui.common

import androidx.appcompat.widget.AppCompatImageView
import com.me.base.util.ui.setVisibleOrGone

class HideOddsUpRunnable(
    private val oddsUpView: AppCompatImageView
) : Runnable {

    override fun run() {
        setVisibleOrGone(oddsUpView, false)
    }
}
