/*
 * Shows a status toast whose text is the event's data as a string and whose style follows the
 * event's boolean status.
 */
package com.lanlerio.ilot.home.ui

import com.me.base.bean.EventBusBaseBean
import com.me.ui.util.ToastUtil

/**
 * HomeActivity 中 doPOSTINGEvent 方法中按状态显示消息的处理。
 */
class StatusToastAction(private val eventBusBean: EventBusBaseBean) {
    fun execute() {
        val status: Boolean = eventBusBean.status
        val msg = eventBusBean.data.toString()
        ToastUtil.showStatusToast(msg, status)
    }
}
