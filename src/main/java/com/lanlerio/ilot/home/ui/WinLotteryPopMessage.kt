/*
 * Adds a popup message to the activity's web view popup manager, and skips it when the manager is
 * null.
 */
package com.lanlerio.ilot.home.ui

import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean

fun HomeActivity.addWinLotteryPopMessage(
    basePopWindowBean: BasePopWindowBean
) {
    webViewPopWindowManager?.addPopMessage(basePopWindowBean)
}
