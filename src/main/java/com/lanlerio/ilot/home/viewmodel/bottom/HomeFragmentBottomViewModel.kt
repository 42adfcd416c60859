/*
 * Holds three empty, mutable lists of untyped items for callers to fill and read.
 */
package com.lanlerio.ilot.home.viewmodel.bottom

import com.me.base.viewmodel.BaseViewModel

class HomeFragmentBottomViewModel : BaseViewModel() {

    val tabItems = ArrayList<Any>()

    val infoItems = ArrayList<Any>()

    val pendingItems = ArrayList<Any>()
}
