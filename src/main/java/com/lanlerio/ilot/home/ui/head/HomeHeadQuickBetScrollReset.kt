/*
 * Scrolls the quick-bet strip back to its first item, index 0.
 */
package com.lanlerio.ilot.home.ui.head

internal fun HomeHeadFragment.resetQuickBetScroll() {
    mDatabind.hScrollViewQuickBet.scrollToItemStart(
        0,
        mDatabind.containerQuickBet.marginRight
    )
}
