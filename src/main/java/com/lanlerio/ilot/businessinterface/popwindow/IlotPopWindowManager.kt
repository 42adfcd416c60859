/*
 * Shows popups on HomeActivity through the base PopupWindowManager. Both methods look up a
 * position in PopLayoutHelper by the data's componentPositionCode and pass its coordinates,
 * gravity and flags to the base show methods. Image popups take their size either from the helper
 * or from the data itself. A click on an image popup can dismiss it and open gotoUrl in
 * CommonJsWebActivity. Component popups always use the size that the helper applies.
 */
package com.lanlerio.ilot.businessinterface.popwindow

import android.view.View
import android.widget.PopupWindow
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.popwindow.util.PopLayoutHelper
import com.lanlerio.ilot.home.ui.HomeActivity
import com.me.ui.widget.BottomNavigationBar
import com.me.ui.widget.popupwindow.PopupWindowManager
import app.popup.PopWindowData

class IlotPopWindowManager : PopupWindowManager() {
    /**
     * Shared by both show methods; all the layout for a position code comes from here.
     */
    val coordinateHelper = PopLayoutHelper()

    fun showImagePopWindow(
        imagePluginPopWindowData: PopWindowData,
        context: HomeActivity,
        parentView: View
    ) {
        var contentViewWidth: Int
        var contentViewHeight: Int
        val componentPositionCode = imagePluginPopWindowData.componentPositionCode
        var coordinatePosition = coordinateHelper.coordinatesFor(componentPositionCode)
        // When the flag is false, applyContentSize supplies the size, and !! throws if it returns
        // null. When the flag is true, the data's own width and height are used unchanged.
        if (!imagePluginPopWindowData.contentViewUseWrapContent) {
            coordinatePosition =
                coordinateHelper.applyContentSize(componentPositionCode, coordinatePosition)!!
            contentViewWidth = coordinatePosition.contentViewWidth
            contentViewHeight = coordinatePosition.contentViewHeight
        } else {
            contentViewWidth = imagePluginPopWindowData.contentViewWidth
            contentViewHeight = imagePluginPopWindowData.contentViewHeight
        }
        // This overwrites the caller's data object, so the click listener below reads the
        // position's setting rather than the original value.
        imagePluginPopWindowData.dismissAfterClick = coordinatePosition.dismissAfterClick
        showImageWindowLocation(
            imagePluginPopWindowData.imageUrl, context, parentView,
            coordinatePosition.xCoordinate, coordinatePosition.yCoordinate,
            coordinatePosition.gravity,
            contentViewWidth,
            contentViewHeight,
            coordinatePosition.fullScreen,
            coordinatePosition.noCloseBtn,
            coordinatePosition.isTransParent,
            componentPositionCode,
            onClickListener = { popupWindow, view ->
                if (imagePluginPopWindowData.dismissAfterClick) {
                    // Dismissal and navigation are independent: with a null or empty gotoUrl, a
                    // click only dismisses, or does nothing when dismissAfterClick is false.
                    dismissPopWindow(popupWindow)
                }
                if (!imagePluginPopWindowData.gotoUrl.isNullOrEmpty()) {
                    CommonJsWebActivity.start(
                        context,
                        url = imagePluginPopWindowData.gotoUrl,
                        whoCallMe = "showImagePopWindow"
                    )
                }
            },
            onDismissListener = null
        )
    }

    /**
     * 显示带原生关闭按钮的 PopWindow。
     */
    fun showComponentPopWindowWhitClose(
        popWindowData: PopWindowData,
        activity: HomeActivity,
        anchor: BottomNavigationBar,
        xOff: View
    ): PopupWindow? {
        val componentPositionCode = popWindowData.componentPositionCode
        // Unlike the image path, the content size is always applied here, and !! throws if no
        // position is returned.
        val coordinatePosition = coordinateHelper.applyContentSize(
            componentPositionCode,
            coordinateHelper.coordinatesFor(componentPositionCode)
        )!!
        // The parameter xOff is passed as the component view. The trailing callback ignores the
        // name it receives.
        return showComponentPopWindowWithClose(
            popWindowData.componentName,
            activity,
            anchor,
            coordinatePosition.xCoordinate,
            coordinatePosition.yCoordinate,
            coordinatePosition.gravity,
            componentView = xOff,
            forceCreate = false,
            closeIconIsCenter = popWindowData.closeIconIsCenter,
            fullPopWindow = popWindowData.fullPopWindow,
        ) { name -> }
    }
}
