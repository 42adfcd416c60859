/*
 * Contract for a popup builder driven by a BasePopWindowBean: it picks a model string, supplies
 * and fills a content view, computes layout params from gravity, shows the window and derives a
 * key from a data string. Every method takes an optional BasePopupWindowCreator, which defaults to
 * null.
 */
package com.me.ui.widget.popupwindow.newpop

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean

interface IPopWindowCreator {
    fun getWhichModel(basePopWindowBean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator? = null) : String
    fun getContentView(basePopWindowBean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator? = null) : View?
    fun fillData(
        data: BasePopWindowBean,
        contentView: View?,
        basePopupWindowCreator: BasePopupWindowCreator? = null,
        isReload: Boolean
    ) : Int
    fun showPopWindow(popWindow: PopupWindow?, bean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator? = null)
    fun createLocationByGravity(basePopWindowBean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator? = null) : ViewGroup.LayoutParams?
    fun getPopDataKey(data: String?, basePopupWindowCreator: BasePopupWindowCreator? = null) : String

}
