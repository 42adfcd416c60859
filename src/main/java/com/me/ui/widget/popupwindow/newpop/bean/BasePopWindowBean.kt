/*
 * Holds the settings for one popup: what to show, on which page, in what order, where it sits, how
 * it is laid out and when it opens or closes. Assigning gravity is the only step with side
 * effects. It rewrites the position, close-button, background, full-screen and layout fields, so
 * any of those must be set after gravity to take effect.
 */
package com.me.ui.widget.popupwindow.newpop.bean

import android.view.Gravity
import androidx.annotation.Keep
import com.me.base.util.ui.ColorUtils
import app.resources.BaseUiColors

@Keep
class BasePopWindowBean {
    interface IPopListener {
        fun onReceivedPopMessage(actNotifyBaseBean: PopNotifyBaseBean): String?
    }

    var popCode = ""

    var popData = ""

    /**
     * 弹窗排序
     */
    var popSort = 0

    /**
     * 显示弹窗的页面,例如home
     */
    var showAtWhichPage = "home"

    var useDiyshowAtWhichPage = false

    var popWindowMessageStatus = 0

    /**
     * 弹窗方向
     */
    var gravity = 0
        set(value) {
            field = value
            // 居中弹窗：全屏、半透明背景并显示关闭按钮
            if (value == Gravity.CENTER) {
                xCoordinate = 0
                yCoordinate = -40
                noCloseBtn = false
                popBackgroundColorInt =
                    ColorUtils.getColor(BaseUiColors.base_ui_transparent_70)
                isFullScreen = true
                layoutType = 1002
            } else {
                noCloseBtn = true
            }
        }

    var xCoordinate = 0

    var yCoordinate = 0

    // not part of the JSON copies the manager makes (it holds the activity)
    @Transient
    var iPopListener: IPopListener? = null

    /**
     * 弹窗显示方式，主要是区分组件还是弹窗
     */
    var popType = 2

    /**
     * 是否已经通过WebView加载成功
     */
    var loadSuccessByWebView = false

    /**
     * 弹窗延时自动关闭
     */
    var autoCloseWithTime = 0L

    var delayShowTime = 2200L

    var showWindowImmediately = false

    var needFocusPopWindow = false

    var popNeedRefreshWhenShowAgain = false

    /**
     * 是否不需要关闭按钮
     */
    var noCloseBtn = false

    /**
     * 是否使用内置关闭按钮
     */
    var useInnerCloseBtn = false//默认不需要

    /**
     * 是否是全屏尺寸
     */
    var isFullScreen = false

    var isFullWidthScreen = false

    var layoutType: Int = 1000

    var popBackgroundColorInt: Int = ColorUtils.getColor(BaseUiColors.base_ui_transparent)

    /**
     * 弹窗展示的位置编码
     */
    var popLocationCode: String = ""

    /**
     * Uses an exact comparison, so CENTER combined with any other gravity flag reads false.
     */
    val isCenterPop: Boolean get() = gravity == Gravity.CENTER

    val isComponent: Boolean get() = popType == 2

}
