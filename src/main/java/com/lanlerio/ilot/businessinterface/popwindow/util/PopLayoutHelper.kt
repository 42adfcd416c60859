/*
 * Maps popup location codes such as bottomLeft, top or activity to placement data and content
 * sizes. coordinatesFor builds a fresh WindowCoordinateBean with offset and gravity for a code.
 * applyContentSize then writes that code's width and height into the bean. getGravityForCode gives
 * the gravity alone, or null for a code it does not know. The size fields stay 0 until a caller
 * assigns them, so the first two methods depend on them being set beforehand.
 */
package com.lanlerio.ilot.businessinterface.popwindow.util

import android.view.Gravity
import com.lanlerio.ilot.businessinterface.popwindow.bean.WindowCoordinateBean

/**
 * The sizes are set by HomeActivity from the screen size. With screenHeight 1920 and cornerMargin
 * 20, the corner y is 1920 - 160 = 1760.
 */
class PopLayoutHelper {
    var screenHeight = 0
    var screenWidth = 0
    var activityContentSize = 0
    var topBottomHeight = 0
    var topBottomWidth = 0
    var cornerMargin = 0
    /**
     * cornerX serves as the x offset for both the bottomLeft and bottomRight corners.
     */
    var cornerX = 0
    var cornerContentSize = 0
    private val xyCoordinates = LinkedHashMap<String, WindowCoordinateBean>()
    /**
     * Codes match exactly and case-sensitively; any code not listed, the empty string included,
     * gets the same centered, focusable, outside-clickable layout as activity.
     */
    fun coordinatesFor(code: String): WindowCoordinateBean {
        val key = if (code.isEmpty()) "" else code
        // bottomRight gets the bare product, 160 for cornerMargin 20, under bottom-right gravity,
        // whereas bottomLeft subtracts that product from screenHeight under no gravity; top and
        // bottom share a fixed y of 100.
        return when (key) {
            "bottomLeft" -> WindowCoordinateBean(
                xCoordinate = cornerX,
                yCoordinate = screenHeight - cornerMargin * 8,
                gravity = Gravity.NO_GRAVITY,
                noCloseBtn = true,
                isTransParent = true,
            )

            "bottomRight" -> WindowCoordinateBean(
                xCoordinate = cornerX,
                yCoordinate = cornerMargin * 8,
                gravity = Gravity.BOTTOM or Gravity.RIGHT,
                noCloseBtn = true,
                isTransParent = true,
            )

            "top", "appTopAd_vue" -> WindowCoordinateBean(
                xCoordinate = 0,
                yCoordinate = 100,
                gravity = Gravity.TOP,
                isTransParent = true,
            )

            "activity" -> WindowCoordinateBean(
                xCoordinate = 0,
                yCoordinate = 0,
                gravity = Gravity.CENTER,
                windowOutSideClick = true,
                windowFocusable = true,
            )

            "bottom" -> WindowCoordinateBean(
                xCoordinate = 0,
                yCoordinate = 100,
                gravity = Gravity.BOTTOM,
                isTransParent = true,
            )

            else -> WindowCoordinateBean(
                xCoordinate = 0,
                yCoordinate = 0,
                gravity = Gravity.CENTER,
                windowOutSideClick = true,
                windowFocusable = true,
            )
        }
    }

    /**
     * Mutates the given bean in place and returns that same instance for known codes; an unknown
     * code returns null and leaves the bean untouched. A null bean with a known code throws at the
     * !! assertion.
     */
    fun applyContentSize(
        code: String,
        windowCoordinateBean: WindowCoordinateBean?
    ): WindowCoordinateBean? {
        //缺省的 弹窗以自适应方式进行
        var adCoordinate: WindowCoordinateBean? = null
        when (code) {
            "bottomRight" -> {
                // Corners are square: cornerContentSize 200 makes a 200 by 200 content view.
                windowCoordinateBean!!.contentViewWidth = cornerContentSize
                windowCoordinateBean.contentViewHeight = cornerContentSize
                adCoordinate = windowCoordinateBean
            }

            "bottomLeft" -> {
                windowCoordinateBean!!.contentViewWidth = cornerContentSize
                windowCoordinateBean.contentViewHeight = cornerContentSize
                adCoordinate = windowCoordinateBean
            }

            "top", "appTopAd_vue" -> {
                windowCoordinateBean!!.contentViewWidth = topBottomWidth
                windowCoordinateBean.contentViewHeight = topBottomHeight
                adCoordinate = windowCoordinateBean
            }

            "bottom" -> {
                windowCoordinateBean!!.contentViewWidth = topBottomWidth
                windowCoordinateBean.contentViewHeight = topBottomHeight
                adCoordinate = windowCoordinateBean
            }

            "activity" -> {
                // Like the corners, activity is square, using activityContentSize for both sides,
                // whereas top and bottom take topBottomWidth by topBottomHeight.
                windowCoordinateBean!!.contentViewWidth = activityContentSize
                windowCoordinateBean.contentViewHeight = activityContentSize
                adCoordinate = windowCoordinateBean
            }

            else -> {
                adCoordinate = null
            }
        }
        return adCoordinate
    }

    /**
     * Returns null for any code outside these six, which PopWindowBeanFactory treats as an
     * unsupported location and rejects.
     */
    fun getGravityForCode(code: String): Int? {
        if ("bottomLeft" == code) {
            return Gravity.BOTTOM or Gravity.LEFT
        } else if ("bottomRight" == code) {
            return Gravity.BOTTOM or Gravity.RIGHT
        } else if ("top" == code) {
            return Gravity.TOP
        } else if ("appTopAd_vue" == code) {
            return Gravity.TOP
        } else if ("bottom" == code) {
            return Gravity.BOTTOM
        } else if ("activity" == code) {
            return Gravity.CENTER
        }
        return null
    }
}
