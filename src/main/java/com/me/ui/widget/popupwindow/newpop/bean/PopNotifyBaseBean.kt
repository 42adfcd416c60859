/*
 * Carries one popup command string with its code, target and untyped payload for IPopListener.
 */
package com.me.ui.widget.popupwindow.newpop.bean

import androidx.annotation.Keep
import com.me.base.bean.BaseSerialBean

@Keep
class PopNotifyBaseBean(var actCmd: String) : BaseSerialBean() {
    var actCode = -1
    var whichAct = ""
    var data: Any? = null
}
