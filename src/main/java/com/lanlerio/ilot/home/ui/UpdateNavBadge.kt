/*
 * Sets the bottom navigation badge to data; zero or negative counts clear it.
 */
package com.lanlerio.ilot.home.ui

internal fun updateNavBadge(data: Int, activity: HomeActivity) {
    if (data <= 0) {
        activity.mDatabind.navView.setBadgeText(null) // 清空 Badge
    } else {
        activity.mDatabind.navView.setBadgeText(data.toString()) // 设置 Badge 数量
    }
}
