package com.lanlerio.ilot.home.viewmodel.bottom

/**
 * 首页底部
 * */
data class BottomTabTextBean(
    val text: String = "",
    val picIntRes: Int? = null,
    val picUrl: String? = null,
    val picClickIntRes: Int? = null,
    var gotoUrl: String = "",
    val innerJump: Boolean = false,
    val needJump: Boolean = true,
)
