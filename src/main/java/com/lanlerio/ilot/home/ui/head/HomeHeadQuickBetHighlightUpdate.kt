/*
 * Toggles the quick-bet highlight view, then scrolls the quick-bet strip to the index equal to the
 * size of homeHeadItems, which must not be null here.
 */
package com.lanlerio.ilot.home.ui.head

internal fun HomeHeadFragment.updateQuickBetHighlight() {
    showOrHideView(mDatabind.layoutQuickBetNav.layoutQuickBetHighLight)
    mDatabind.hScrollViewQuickBet.scrollToItemStart(
        mViewModel.quickBetViewModel.homeHeadItems.value!!.size,
        mDatabind.containerQuickBet.marginRight
    )
}
