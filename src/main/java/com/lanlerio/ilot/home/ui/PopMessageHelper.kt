package com.lanlerio.ilot.home.ui

import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.ShoppingCartRaiseRewardHelper
import com.me.ui.util.DoubleTimerHelper

/**
 * 弹窗消息辅助类
 */
class PopMessageHelper {

    val uiUtil = DoubleTimerHelper()

    // “加注有奖” 辅助类
    val raiseRewardHelper = ShoppingCartRaiseRewardHelper()

    companion object {

        /**
         * 将传入的 [List]<[PopMessage]> 加入弹窗消息列表
         *
         * @param activity [HomeActivity]
         * @param update 透传给 addPopMessageList
         */
        fun addPopMessages(list: List<PopMessage>, activity: HomeActivity, update: Boolean) {
            // An empty list returns before the manager is touched, so update has no effect.
            if (list.isEmpty()) return  // 参数校验

            // Skipped when webViewPopWindowManager is null.
            activity.webViewPopWindowManager?.addPopMessageList(list, update = update)
        }
    }
}
