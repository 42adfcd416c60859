/*
 * Keeps the live-sports tab state for a home screen: a LiveData list of sport beans and a fragment
 * list built in the same order, so index i in one matches index i in the other. Sports come either
 * from the HTTP call in loadLiveSports or from callers of updateTabs, and both paths go through
 * buildFragmentList to reorder beans and rebuild fragments. Live updates follow a websocket cycle:
 * subscribeCompetitionWebSocket starts the live topic subscription, parseWebSocketInfo feeds
 * incoming messages to the parser, and releaseWebSocket stops the subscription and releases the
 * parser.
 */
package com.lanlerio.ilot.home.viewmodel

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.lanlerio.ilot.businessinterface.websocket.WebSocketSendHelper
import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.home.ui.common.HomeCompetitionFragmentTwo
import com.lanlerio.ilot.home.ui.live.HomeLiveWebSocketParseHelper
import com.lanlerio.ilot.home.ui.vfootball.HomeVFootballFragment
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.util.DoubleTimerHelper

class HomeLiveViewModel : BaseViewModel() {
    
    /**
     * buildFragmentList edits this list in place, so later notifications hand observers the same
     * list object.
     */
    val liveSportsBeanList = MutableLiveData<MutableList<LiveSportsBean>>(mutableListOf())
    
    val liveFragmentList = ArrayList<Fragment>()
    
    private val webSocketSendHelper = WebSocketSendHelper()
    private val webSocketParser = HomeLiveWebSocketParseHelper()
    private val timer = DoubleTimerHelper()
    
    
    /**
     * The first element is the topic and the rest is the payload, e.g. ["t","a","b"] gives topic
     * "t" and ["a","b"]. An empty array makes copyOfRange throw before the topic is read.
     */
    fun parseWebSocketInfo(array: Array<String>) {
        val actualInfoArray = array.copyOfRange(1, array.size)
        val topic = array[0]
        webSocketParser.addMessage(topic, actualInfoArray, this) {
        }
    }
    
    /**
     * Stops the subscription with the same live topic message that subscribeCompetitionWebSocket
     * sends.
     */
    fun releaseWebSocket() {
        webSocketSendHelper.stopCompetitionSubscription {
            WebSocketMessageCreator.createSportQueryLiveTopicV2Message()
        }
        webSocketParser.release()
    }
    
    /**
     * Synchronized so a rebuild from updateTabs and one from the request callback cannot
     * interleave their clears and adds on the shared lists.
     */
    @Synchronized
    fun buildFragmentList(attachDialogType: Int, list: MutableList<LiveSportsBean>) {
        liveSportsBeanList.value?.clear()
        liveFragmentList.clear()
        // Moves the first "sr:sport:1" bean to the front and also removes it from the caller's
        // list. For example, input [B, A(sr:sport:1), C] gives beans [A, vFootball, B, C] and
        // leaves the input as [B, C].
        list.withIndex().find { it.value.sportId == "sr:sport:1" }?.let {
            val removeItem = list[it.index]
            liveSportsBeanList.value?.add(removeItem)
            list.removeAt(it.index)
        }
        // The synthetic vFootball entry follows the moved bean, or is first if there was none.
        val virtualSportsBean = LiveSportsBean()
        virtualSportsBean.name = "vFootball"
        virtualSportsBean.sportName = "vFootball"
        virtualSportsBean.matchCount = 6 //虚拟足球写死
        virtualSportsBean.sportId = "sr_v_football_000"
        virtualSportsBean.uiControlCustomSportId = "sr_v_football_000"
        liveSportsBeanList.value?.add(virtualSportsBean) //插入虚拟足球
        liveSportsBeanList.value!!.addAll(list)
        liveSportsBeanList.value!!.forEach {
            val fragment: Fragment
            // Only the vFootball entry gets HomeVFootballFragment, with the bean and dialog type
            // passed as arguments.
            if (!it.sportId.isNullOrEmpty() && it.sportId == "sr_v_football_000") {
                fragment = HomeVFootballFragment()
                val bundle = Bundle()
                bundle.putSerializable("mSportBean", it)
                bundle.putInt("modelType", attachDialogType)
                fragment.arguments = bundle
            } else {
                fragment = HomeCompetitionFragmentTwo.newInstance(it, null, attachDialogType)
            }
            liveFragmentList.add(fragment)
        }
        val message = "liveFragmentList size ${liveFragmentList.size}"
        if (Logger2.isLogEnabled && !TextUtils.isEmpty(message)) {
            Log.d("AppLog", message)
        }
    }
    
    /**
     * The rebuild runs at once, but observers are notified only when timer.tryExecute runs the
     * posted update.
     */
    fun updateTabs(dialogType: Int, liveSportList: MutableList<LiveSportsBean>) {
        buildFragmentList(dialogType, liveSportList)
        timer.tryExecute {
            // Posting the same list object again is what makes observers redraw.
            liveSportsBeanList.postValue(liveSportsBeanList.value)
        }
    }
    
    fun loadLiveSports() {
        RequestLauncher.launch(this, {
            getApiService().getLiveSports()
        }, {
            if (it != null) {
                // A null result leaves the current tabs unchanged, and the dialog type here is
                // fixed at 1.
                buildFragmentList(1, it)
                // Reassigning the same list fires the observers.
                liveSportsBeanList.value = liveSportsBeanList.value
            }
        }, {
            val message = AppExceptionMessageFormatter.appendErrorMessage(it, PluginErrorFormatter.buildErrorMessage(it, "it", "getLiveSports-->  "))
            if (Logger2.isLogEnabled && !TextUtils.isEmpty(message)) {
                Log.d("AppLog", message)
            }
            loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
        })
    }
    
    fun subscribeCompetitionWebSocket() {
        webSocketSendHelper.doSubscribeCompetitionWebSocket(this, "subscribeCompetitionWebSocket") {
            WebSocketMessageCreator.createSportQueryLiveTopicV2Message()
        }
    }
    
    companion object {
        /**
         * Uses the static helper with false, not this instance's helper, and leaves the parser
         * untouched.
         */
        fun unsubscribeWebSocket(model: HomeLiveViewModel) {
            WebSocketSendHelper.unSubscribeCompetitionWebSocket(false) {
                WebSocketMessageCreator.createSportQueryLiveTopicV2Message()
            }
        }
    }
}
