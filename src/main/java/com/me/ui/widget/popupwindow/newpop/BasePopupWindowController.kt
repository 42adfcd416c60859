/*
 * Abstract hooks: canShow decides whether a bean's popup may appear, and refreshPop updates an
 * existing window and content view.
 */
package com.me.ui.widget.popupwindow.newpop

import android.view.View
import android.widget.PopupWindow
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean

abstract class BasePopupWindowController {
    abstract fun refreshPop(basePopWindowBean: BasePopWindowBean,
                        popupWindow: PopupWindow?, loadContentView: View?): Boolean
    abstract fun canShow(basePopWindowBean: BasePopWindowBean):Boolean
}
