/*
 * Shows or hides the navigation bar based on a value sent from JS.
 */
package com.lanlerio.ilot.home.ui

/**
 * HomeActivity 中 doPOSTINGEvent 方法中设置导航栏显示状态的处理。
 */
class NavViewVisibilityAction(private val value: Any,
                       private val homeActivity : HomeActivity) {
    fun execute() {
        // Only the exact string "0" hides the bar; an Int 0 or any other value shows it.
        if ("0" == value) {
            HomeActHelper.setNavViewVisible(false, homeActivity.mDatabind)
        } else {
            HomeActHelper.setNavViewVisible(true, homeActivity.mDatabind)
        }
    }
}
