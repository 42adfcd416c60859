/*
 * Bundles a popup window's position, size, gravity and behavior flags into one value.
 */
package com.lanlerio.ilot.businessinterface.popwindow.bean

/**
 * Only dismissAfterClick is val; all other properties stay mutable after construction.
 */
data class WindowCoordinateBean(
        var xCoordinate: Int,
        var yCoordinate: Int,
        var gravity: Int=0,
        var contentViewWidth: Int=-2,
        var contentViewHeight: Int=-2,
        var windowFocusable: Boolean=false,
        var windowOutSideClick: Boolean=false,
        var noCloseBtn: Boolean = false,
        var isTransParent: Boolean = false,
        var fullScreen: Boolean = false,
        val dismissAfterClick: Boolean = false//点击完了是否关闭，默认为false
)
