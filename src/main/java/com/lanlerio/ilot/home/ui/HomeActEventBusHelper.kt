package com.lanlerio.ilot.home.ui

import com.me.base.bean.EventBusBaseBean

/**
 * Event-bus handlers of HomeActivity; each one runs its split-out action.
 */
class HomeActEventBusHelper {

    private val totalOddsUpdater = TotalOddsUpdater()

    fun doLoginEvent(homeActivity: HomeActivity) = LoginEventAction(homeActivity)()

    fun doLoginOutEvent(eventBusBean: EventBusBaseBean, homeActivity: HomeActivity) =
        LoginOutEventAction(eventBusBean, homeActivity)()

    fun doLoginOutDelayed(homeActivity: HomeActivity) = LoginOutSportsAction(homeActivity)()

    fun showRaiseReward(eventBusBean: EventBusBaseBean, homeActivity: HomeActivity) =
        ShowRaiseRewardAction(eventBusBean, homeActivity, totalOddsUpdater)()

    fun doClearWebHistoryEvent(homeActivity: HomeActivity) = ClearWebHistoryAction(homeActivity)()
}
