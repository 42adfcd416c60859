package com.lanlerio.ilot.home.ui

import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponListBean
import com.lanlerio.ilot.businessinterface.websocket.bean.UserInBoxCPBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.ShoppingCartRaiseRewardHelper
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.widget.BottomNavigationBar
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import kotlinx.coroutines.launch

/**
 * 弹窗消息辅助类
 */
class HomeActObserverHelper {

    val uiUtil = DoubleTimerHelper()

    // “加注有奖” 辅助类
    val raiseRewardHelper = ShoppingCartRaiseRewardHelper()

    // the bet-slip tab shows the number of picks in the cart; the page's copy and the saved
    // shoppingCart_json follow every change (addToShoppingCartFromJs leaves this to the observer)
    fun onShoppingCartChanged(activity: HomeActivity, list: MutableList<*>?) {
        BottomNavigationBar.setCenterTabText(activity.mDatabind.navView, (list?.size ?: 0).toString())
        activity.shoppingCardViewModel.notifyShoppingCartChanged()
        if (activity.curTabPageIndex == 0) {
            raiseRewardHelper.calculateRaiseReward(activity.shoppingCardViewModel)
        }
    }

    fun onBetConfigChanged(activity: HomeActivity, config: Any?) {
        if (activity.curTabPageIndex == 0) {
            raiseRewardHelper.calculateRaiseReward(activity.shoppingCardViewModel)
        }
    }

    // the queried coupons go to the home header, which picks the one the quick-bet strip shows
    fun onCouponChanged(activity: HomeActivity, coupon: ResponseCouponListBean?) {
        if (coupon == null) return
        val fragment = HomeActHelper.getCurrentFragment(activity.mDatabind)
        if (fragment is HomeFragment && fragment.view != null) {
            fragment.homeHeadFragment.mViewModel.notifyCouponUpdate(coupon)
        }
    }

    // red-envelope reminders go to the home header, which adds a line to its red-packet ticker
    fun onRedPackageMessages(activity: HomeActivity, list: List<UserInBoxCPBean>) {
        val fragment = HomeActHelper.getCurrentFragment(activity.mDatabind)
        if (fragment is HomeFragment && fragment.view != null) {
            fragment.homeHeadFragment.notifyRedPackageMsg(list)
        }
    }

    fun onTabsUpdated(activity: HomeActivity, value: Any?) {
        activity.updateTabs()
    }

    fun onDismissLoading(activity: HomeActivity, dismiss: Boolean?) = activity.dismissLoading()

    fun onPluginListChanged(activity: HomeActivity, list: List<BasePopWindowBean>) =
        addPopMessages(list, activity, true)

    fun onPopMessageChanged(activity: HomeActivity, list: List<BasePopWindowBean>) =
        addPopMessages(list, activity, true)

    fun onFreeBetChanged(activity: HomeActivity, list: List<BasePopWindowBean>) =
        addPopMessages(list, activity, true)

    // the sign-in bonus pop windows (code 133); called from the delay timer's thread
    fun showSignInBonusPopWindow(activity: HomeActivity, list: ArrayList<*>) {
        activity.coroutineScopeMain.launch {
            addPopMessages(list.filterIsInstance<BasePopWindowBean>(), activity, true)
        }
    }

    companion object {

        /**
         * 将传入的 [List]<[PopMessage]> 加入弹窗消息列表
         *
         * @param activity [HomeActivity]
         * @param update 透传给 addPopMessageList
         */
        fun addPopMessages(list: List<BasePopWindowBean>, activity: HomeActivity, update: Boolean) {
            // An empty list returns before the manager is touched, so update has no effect.
            if (list.isEmpty()) return  // 参数校验

            // Skipped when webViewPopWindowManager is null.
            activity.webViewPopWindowManager?.addPopMessageList(list, reshowOthers = update)
        }
    }
}
