/*
 * Asks the fragment's quick-bet adapter, when it exists, to redraw its data.
 */
package com.lanlerio.ilot.home.ui.head

internal fun HomeHeadFragment.refreshQuickBetAdapter() {
    mHomeQuickBetAdapter?.notifyDataChanged()
}
