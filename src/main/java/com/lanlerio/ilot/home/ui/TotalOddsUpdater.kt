/*
 * Updates the total-odds text and briefly shows an up or down arrow when the value changes. The
 * previous value is kept in txtTotalOdd's tag and compared numerically with the new one as
 * BigDecimal. The matching arrow is shown and the other hidden, and a posted AutoDismissRunnable
 * hides it again after 5 seconds. The instance holds the pending dismiss runnables, so a new
 * change cancels the old timer before posting another.
 */
package com.lanlerio.ilot.home.ui

import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.AutoDismissRunnable
import com.me.base.util.ui.StringResUtils
import com.me.base.util.ui.setVisibleOrGone
import app.home.res.HomeStringIds
import java.math.BigDecimal

class TotalOddsUpdater {
    /**
     * Last dismiss posted on the up arrow; it is removed before a new one is posted, so each new
     * rise keeps the arrow for a full 5 seconds.
     */
    private var pendingUpDismiss: Runnable? = null
    private var pendingDownDismiss: Runnable? = null

    companion object{
        fun updateTotalOdds(
            totalOddsUpdater: TotalOddsUpdater,
            totalOdds: String,
            activity: HomeActivity
        ) {
            //totalOdds 本次的值，txtTotalOdd.getTag()为上次的值
            val string = StringResUtils.getString(HomeStringIds.home_text_total_odds_format)
            val newText = String.format(string, totalOdds)
            val lastTotalOdds = activity.mDatabind.txtTotalOdd.tag
            // Stays 0 when there is no previous value, the previous value is empty, or either
            // string fails to parse, so no arrow changes in those cases. For example, a last value
            // of "1.50" and a new "1.75" give 1, while "1.50" against "1.500" gives 0 because
            // compareTo ignores scale.
            var compareResult = 0
            if (lastTotalOdds != null) {
                val myLastTotalOdds = lastTotalOdds as String
                if (myLastTotalOdds.isNotEmpty()) {
                    val thisTotalOdds = totalOdds
                    val numberThis: BigDecimal
                    val numberLast: BigDecimal
                    try {
                        numberLast = BigDecimal(myLastTotalOdds)
                        numberThis = BigDecimal(thisTotalOdds)
                        compareResult = numberThis.compareTo(numberLast)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if ((compareResult > 0)) {
                        //上升
                        setVisibleOrGone(
                            activity.mDatabind.totalOddsDown,
                            false
                        )
                        setVisibleOrGone(activity.mDatabind.totalOddsUp, true)
                        activity.mDatabind.totalOddsUp.removeCallbacks(totalOddsUpdater.pendingUpDismiss)
                        val upDismiss = AutoDismissRunnable(activity.mDatabind.totalOddsUp)
                        totalOddsUpdater.pendingUpDismiss = upDismiss
                        activity.mDatabind.totalOddsUp.postDelayed(
                            upDismiss,
                            1000 * 5L
                        )
                    } else if (compareResult < 0) {
                        //下降
                        setVisibleOrGone(
                            activity.mDatabind.totalOddsUp,
                            false
                        )
                        setVisibleOrGone(activity.mDatabind.totalOddsDown, true)
                        activity.mDatabind.totalOddsDown.removeCallbacks(totalOddsUpdater.pendingDownDismiss)
                        val downDismiss = AutoDismissRunnable(activity.mDatabind.totalOddsDown)
                        totalOddsUpdater.pendingDownDismiss = downDismiss
                        activity.mDatabind.totalOddsDown.postDelayed(
                            downDismiss,
                            1000 * 5L
                        )
                    }

                }
            }
            // Stored after the comparison so the next call compares against this value; it is
            // stored even when it failed to parse.
            activity.mDatabind.txtTotalOdd.tag = totalOdds
            activity.mDatabind.txtTotalOdd.text = newText
        }
    }
}
