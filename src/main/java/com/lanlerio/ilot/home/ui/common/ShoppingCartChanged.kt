/*
 * Fragment extension that redraws the adapter's odds; it does nothing while the adapter is null.
 */
package com.lanlerio.ilot.home.ui.common

fun HomeCompetitionFragmentTwo.shoppingCartChanged() {
    //界面ui刷新一下，不弹成功弹窗
    homeCompetitionRecyclerAdapter?.refreshOddsUi("HOME_EVENT_CODE_SHOPPING_CART_CHANGED")
}
