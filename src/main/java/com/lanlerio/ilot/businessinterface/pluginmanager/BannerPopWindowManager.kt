/*
 * Fetches three kinds of pop windows from the server: floating banners, free-bet package
 * components and bet-activity tips. Each response item is turned into a pop-window bean through
 * PopWindowBeanFactory and published through one of three MutableLiveData lists, or through a
 * callback when one is set. Each request clears its list, fills it in the success handler and then
 * re-emits the same list instance so that observers redraw. Free-bet requests that the manager
 * starts itself are guarded by a saved flag, and the bet-delivery request arms a repeating timer
 * that re-posts its list. whichPage, coroutineScopeIO, sendStateLiveData, messageCache and
 * onPopWindowListChanged are inherited from PopWindowMessageManager.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.json.GsonUtils
import app.popup.PopWindowData
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BannerPluginRequestBodyBean
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BusinessMsgPageResponse
import com.lanlerio.ilot.businessinterface.popwindow.util.PopWindowBeanFactory
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.BannerBean
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.ui.util.CallbackTimerTask
import com.me.ui.util.SpUtilHelper
import com.me.ui.util.TimerHolder
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each of the three lists below starts as a non-null empty list, and that instance is kept for the
 * manager's lifetime. It is mutated in place and never replaced, which is why the `!!` and
 * `value?.` accesses further down find a list.
 */
class BannerPopWindowManager : PopWindowMessageManager() {

    /**
     * Filled only by requestBannerPlugins, and only when GlobalConfig.loadPopWindowWithWebView is
     * true; in the other mode banners go to sendStateLiveData or messageCache instead.
     */
    val bannerPopWindows: MutableLiveData<MutableList<BasePopWindowBean>> =
        MutableLiveData<MutableList<BasePopWindowBean>>(mutableListOf())

    /**
     * Filled by requestBetDelivery. The timer started there re-posts this same list every tick.
     */
    val betDeliveryPopWindows: MutableLiveData<MutableList<BasePopWindowBean>> =
        MutableLiveData<MutableList<BasePopWindowBean>>(mutableListOf())


    /**
     * Filled by callRequestPackageCompFreeBet. It is bypassed as the delivery channel whenever
     * popWindowsCallback is set.
     */
    val freeBetPopWindows: MutableLiveData<MutableList<BasePopWindowBean>> =
        MutableLiveData<MutableList<BasePopWindowBean>>(mutableListOf())

    /**
     * Holds the single Timer and current task for the bet-delivery refresh. The Timer is created
     * lazily on the first non-empty response and reused, while the task is replaced on each such
     * response.
     */
    val timerHelper: TimerHolder = TimerHolder()

    /**
     * When non-null, free-bet results are handed to this callback instead of being re-emitted
     * through freeBetPopWindows.
     */
    var popWindowsCallback:((MutableList<BasePopWindowBean>) -> Unit)? = null

    // The names HomeActivity calls the inherited inbox requests and the timer holder by.
    val timerHolder: TimerHolder get() = timerHelper

    /** Subscribes the user_inbox / t_msg topics for the current login state. */
    fun requestPopWindowMessages() = subscribeWebSocket()

    /** Fetches the business-message (plugin) page; autoPop shows its pops at once. */
    fun requestPluginDownloadList(autoPop: Boolean) = requestBusinessMsgPage(autoPop)

    /** Unsubscribes the inbox topics (isLogin: the login state they were subscribed with). */
    fun cancelPopRequests(whoCallMe: String, isLogin: Boolean) = releaseWebSocket(whoCallMe, isLogin)

    /**
     * Decides whether and when to run the free-bet request. External callers (callByMyself false)
     * always request at once. Self-initiated calls return immediately once the
     * "has_request_free_bet" flag is saved; otherwise they run now if immediate is set, or after a
     * 5 s delay on coroutineScopeIO.
     */
    fun requestPackageCompFreeBet(
        customizeType:ArrayList<String>? = null,
        whoCallMe: String,
        callByMyself: Boolean = false,
        immediate: Boolean = false,
        paramJsonString: String = ""
    ) {
        val requestMessage =
            "BannerPopWindowManager -> requestPackageComp , whoCallMe : $whoCallMe, callByMyself : $callByMyself, paramJsonString : $paramJsonString"
        if (Logger2.isDebug && !TextUtils.isEmpty(requestMessage)) {
            Log.w("AppLog", requestMessage)
        }
        if (Logger2.isDebug && !TextUtils.isEmpty("requestPackageCompFreeBet")) {
            Log.d("AppLog", "requestPackageCompFreeBet")
        }

        // The flag is written only by a successful self-initiated request, so external calls are
        // never blocked by it.
        if (callByMyself && SpUtilHelper.getBoolean("has_request_free_bet")) {
            return
        }
        if (callByMyself) {
            if (immediate) {
                callRequestPackageCompFreeBet(customizeType, callByMyself, paramJsonString)
            } else {
                coroutineScopeIO.launch {
                    // The delay runs inside the IO-scope coroutine, so the caller is not blocked
                    // and the request itself starts from that coroutine.
                    delay(5000)
                    callRequestPackageCompFreeBet(customizeType, callByMyself, paramJsonString)
                }
            }
        } else {
            callRequestPackageCompFreeBet(customizeType, callByMyself, paramJsonString)
        }
    }

    /**
     * Builds the package-name query, requests the packages and converts each one into a free-bet
     * pop window. The list is cleared before the request, so a failed request leaves it empty and,
     * because onError only logs, emits nothing.
     */
    fun callRequestPackageCompFreeBet(
        customizeType:List<String>?,
        callByMyself: Boolean,
        paramJsonString: String,
    ){

        freeBetPopWindows.value?.clear()
        val hashMap:HashMap<String,List<String>> = HashMap()
        // A null or empty customizeType falls back to a single package: for example, null gives
        // {"packageName": ["FreeBetDialog"]}, while ["A","B"] is sent unchanged.
        if (customizeType.isNullOrEmpty()) {
            val customizeTypes = ArrayList<String>()
            customizeTypes.add("FreeBetDialog")
            hashMap["packageName"] =  customizeTypes
        } else {
            hashMap["packageName"] = customizeType
        }
        val requestMessage =
            "BannerPopWindowManager : requestPackageCompFreeBet -> 请求免费投注 111，，paramJsonString :$paramJsonString"
        if (Logger2.isDebug && !TextUtils.isEmpty(requestMessage)) {
            Log.d("AppLog", requestMessage)
        }
        RequestLauncher.request<List<BusinessMsgPageResponse>>(
            this@BannerPopWindowManager,
            {
                getApiService().getBusinessMsgPackages(hashMap)
            },
            onSuccess = { getPackageComp ->

                LogUtil.debug("BannerPopWindowManager : requestPackageCompFreeBet -> ${GsonUtils.toJson(getPackageComp)}")
                LogUtil.debug("BannerPopWindowManager -> requestPackageCompFreeBet  API (getPackageComp) 成功获取 哦")
                getPackageComp?.let {
                    LogUtil.warn("BannerPopWindowManager : requestPackageCompFreeBet -> 免费投注请求成功 2222")
                    // The factory may return null for an item, and such items are skipped, so the
                    // list can end up shorter than the response.
                    for (item in getPackageComp) {
                        PopWindowBeanFactory.createFromPackageComp(
                            item,
                            whichPage,
                            paramJsonString
                        )?.let { popWindowData ->
                            popWindowData.isFullWidthScreen = true
                            // External callers get pops shown immediately. Self-initiated ones are
                            // instead marked with useDiyshowAtWhichPage below, so each bean gets
                            // exactly one of these two flags set.
                            if (!callByMyself) {
                                popWindowData.showWindowImmediately = true
                            }
                            // Free-bet pops sit at the bottom navigation bar's height with the
                            // fixed layout type 1002, unlike the bet-delivery pops, which use the
                            // top bar height.
                            popWindowData.yCoordinate = GlobalConfig.bottomNavBarHeight
                            popWindowData.layoutType = 1002
                            if (callByMyself) {
                                popWindowData.useDiyshowAtWhichPage = true
                            }
                            freeBetPopWindows.value?.add(popWindowData)
                        }
                    }
                    if (callByMyself) {
                        if (Logger2.isDebug && !TextUtils.isEmpty("BannerPopWindowManager : requestPackageCompFreeBet -> 更新 免费投注 333 ")) {
                            Log.d("AppLog", "BannerPopWindowManager : requestPackageCompFreeBet -> 更新 免费投注 333 ")
                        }
                        // Saved whenever a self-initiated request gets a non-null response, even
                        // an empty one. Every later self-initiated call then returns at the flag
                        // check.
                        SpUtilHelper.saveBoolean("has_request_free_bet", true)
                    }
                }
                if (popWindowsCallback != null) {
                    freeBetPopWindows.value?.let { it1 ->
                        popWindowsCallback!!.invoke(it1)
                    }
                } else if (callByMyself) {
                    if (Logger2.isDebug && !TextUtils.isEmpty("BannerPopWindowManager : requestPackageCompFreeBet -> 刷新 免费投注 444 ")) {
                        Log.d("AppLog", "BannerPopWindowManager : requestPackageCompFreeBet -> 刷新 免费投注 444 ")
                    }
                    // postValue may be called from any thread. This branch covers requests that
                    // may have been started from the IO coroutine.
                    freeBetPopWindows.postValue(freeBetPopWindows.value)
                } else {
                    if (Logger2.isDebug && !TextUtils.isEmpty("BannerPopWindowManager : requestPackageCompFreeBet -> 刷新 免费投注 555 ")) {
                        Log.d("AppLog", "BannerPopWindowManager : requestPackageCompFreeBet -> 刷新 免费投注 555 ")
                    }
                    // Assigning the same list back to value re-notifies observers at once, which
                    // LiveData only allows on the main thread.
                    freeBetPopWindows.value = freeBetPopWindows.value
                }
            },
            onError = {
                if (Logger2.isDebug && !TextUtils.isEmpty("HomeHeadViewModel -> requestPackageComp   API (getPackageComp) 异常了哦")) {
                    Log.d("AppLog", "HomeHeadViewModel -> requestPackageComp   API (getPackageComp) 异常了哦")
                }

            })
    }
    /**
     * Requests the floating banner page with a default request body. Type-1 and type-2 banners are
     * routed either into bannerPopWindows (web-view mode) or into sendStateLiveData and
     * messageCache; all other banner types are ignored.
     */
    fun requestBannerPlugins() {
        if (Logger2.isDebug && !TextUtils.isEmpty("PopWindowRequest -> requestBannerPlugins")) {
            Log.d("AppLog", "PopWindowRequest -> requestBannerPlugins")
        }


        //1.浮标接口
        val bodyBean = BannerPluginRequestBodyBean()


        RequestLauncher.request<ArrayList<BannerBean>>(this,
            { getApiService().getPluginBannerPage(bodyBean) },
            onSuccess = {
                val successMessage =
                    "BannerPluginsManager ->requestBannerPlugins API (bannerPage): 请求成功 ${GsonUtils.toJson(it)}"
                if (Logger2.isDebug && !TextUtils.isEmpty(successMessage)) {
                    Log.d("AppLog", successMessage)
                }
                if (it.isNullOrEmpty()) {
                    // A null or empty response returns before the list is cleared, so the
                    // previously published banners stay in place.
                    return@request
                }
                val parseMessage =
                    "BannerPluginsManager ->doBannerPluginMessage : 开始解析数据哦, bannerPlugins.siz ${it.size}"
                if (Logger2.isDebug && !TextUtils.isEmpty(parseMessage)) {
                    Log.d("AppLog", parseMessage)
                }
                bannerPopWindows.value?.clear()
                for (index in (it.size - 1) downTo 0) {
                    val bannerBean = it[index]
                    val bannerType = bannerBean.bannerType
                    LogUtil.debug("BannerPluginsManager ->bannerType : bannerType $bannerType")
                    LogUtil.debug("BannerPluginsManager ->bannerBean :  ${GsonUtils.toJson(bannerBean)}")

                    if (bannerType == 1) {

                        LogUtil.debug("BannerPluginsManager ->doBannerPluginMessage imagePluginData : 准备显示一个浮标 哦")
                        if (GlobalConfig.loadPopWindowWithWebView) {
                            val bannerPopWin = PopWindowBeanFactory.createFromBanner(bannerBean, whichPage)
                            bannerPopWin?.let {
                                bannerPopWindows.value?.add(it)
                            }
                        } else {
                            // In non-web-view mode, a type-1 banner becomes a PopWindowData built
                            // from its image, link, title and module code, with the whole bean
                            // attached as data.
                            val imagePluginData = if (bannerBean.bannerType == 1)
                                PopWindowData(
                                    imageUrl = bannerBean.imgUrl,
                                    gotoUrl = bannerBean.picUrl,
                                    componentName = bannerBean.title,
                                    componentPositionCode = bannerBean.moduleCode,
                                    data = bannerBean
                                )
                            else
                                null
                            imagePluginData?.let {
                                // One post is made per type-1 banner, in the same reverse order as
                                // the loop.
                                sendStateLiveData.postValue(it)
                            }
                        }

                    } else if (bannerType == 2) {
                        LogUtil.debug("BannerPluginsManager ->doBannerPluginMessage : 准备显示组件哦")
                        // Exceptions thrown while converting a single type-2 banner are printed
                        // and the loop carries on with the next banner.
                        try {
                            if (GlobalConfig.loadPopWindowWithWebView) {
                                val bannerPopWin = PopWindowBeanFactory.createFromBanner(bannerBean, whichPage)
                                bannerPopWin?.let {
                                    bannerPopWindows.value?.add(it)
                                }
                            } else {
                                bannerBean.androidComp?.let { comp ->
                                    if (comp.isNotEmpty()) {
                                        // messageCache is keyed by the component name. Because of
                                        // the reverse walk, when two banners share a component the
                                        // one earlier in the response is written last and kept.
                                        messageCache[comp] = bannerBean
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (GlobalConfig.loadPopWindowWithWebView) {
                    onPopWindowListChanged?.invoke(bannerPopWindows.value!!)  ?: kotlin.run {
                        bannerPopWindows.postValue(bannerPopWindows.value)
                    }
                }
            },
            onError = {
                val errorMessage =
                    "BannerPluginsManager ->requestBannerPlugins API (bannerPage) : 请求异常 ${it.message}"
                if (Logger2.isDebug && !TextUtils.isEmpty(errorMessage)) {
                    Log.d("AppLog", errorMessage)
                }
            })
    }

    /**
     * Requests the "BetActivityTips" package, converts each result into a full-width pop at the
     * top bar height and starts a 120 s repeating timer that re-posts the list.
     */
    fun requestBetDelivery() {
        if (Logger2.isDebug && !TextUtils.isEmpty("requestBetDelivery")) {
            Log.d("AppLog", "requestBetDelivery")
        }
        val customizeTypes = ArrayList<String>()
        customizeTypes.add("BetActivityTips")
        // Cleared before the request and again on success, so the list holds only items from the
        // latest response, or nothing after a failure.
        betDeliveryPopWindows.value?.clear()
        val hashMap:HashMap<String,List<String>> = HashMap()
        hashMap["packageName"] = customizeTypes
        RequestLauncher.request<List<BusinessMsgPageResponse>>(
            this@BannerPopWindowManager,
            {
                getApiService().getBusinessMsgPackages(hashMap)
            },
            onSuccess = { getPackageComp ->
                val successMessage =
                    "BannerPopWindowManager : requestBetDelivery -> 成功获取 : ${GsonUtils.toJson(getPackageComp)}"
                if (Logger2.isDebug && !TextUtils.isEmpty(successMessage)) {
                    Log.d("AppLog", successMessage)
                }
                getPackageComp?.let {
                    betDeliveryPopWindows.value?.clear()
                    for (item in getPackageComp) {
                        PopWindowBeanFactory.createFromPackageComp(
                            item,
                            whichPage,
                            ""
                        )?.let { popWindowData ->
                            val toJsonComp = GsonUtils.toJson(popWindowData)
                            val bean = popWindowData.popData
                            val toJsonMessage = "BannerPopWindowManager : requestBetDelivery -> toJsonComp : $toJsonComp"
                            if (Logger2.isDebug && !TextUtils.isEmpty(toJsonMessage)) {
                                Log.d("AppLog", toJsonMessage)
                            }
                            val popDataMessage = "BannerPopWindowManager : requestBetDelivery -> popData : $bean"
                            if (Logger2.isDebug && !TextUtils.isEmpty(popDataMessage)) {
                                Log.d("AppLog", popDataMessage)
                            }
                            popWindowData.isFullWidthScreen = true
                            popWindowData.yCoordinate = GlobalConfig.topNavBarHeight
                            betDeliveryPopWindows.value?.add(popWindowData)
                        }
                    }
                }
                if(!getPackageComp.isNullOrEmpty()){
                    if (Logger2.isDebug && !TextUtils.isEmpty("BannerPopWindowManager : requestBetDelivery -> 开启定时器")) {
                        Log.d("AppLog", "BannerPopWindowManager : requestBetDelivery -> 开启定时器")
                    }
                    // Both the first run and the repeat interval are 120 s. The guards below would
                    // turn a negative delay into 0 and a non-positive period into 1000 ms, but
                    // these constants pass through unchanged.
                    var delayMs: Long? = 120_000L
                    var periodMs: Long? = 120_000L
                    val onTick = {
                        betDeliveryPopWindows.postValue(betDeliveryPopWindows.value)
                    }
                    if (Logger2.isDebug && !TextUtils.isEmpty("TimerHelper : startTimer -> 开启定时器")) {
                        Log.d("AppLog", "TimerHelper : startTimer -> 开启定时器")
                    }
                    // replace any running task and reuse the holder's timer
                    timerHelper.task?.cancel()
                    if (timerHelper.timer == null) {
                        timerHelper.timer = Timer()
                    }
                    if (delayMs == null || delayMs < 0L) {
                        delayMs = 0L
                    }
                    if (periodMs == null || periodMs <= 0L) {
                        periodMs = 1000L
                    }
                    // A new task is needed on each call, because a TimerTask that has been
                    // scheduled or cancelled cannot be scheduled again.
                    timerHelper.task = CallbackTimerTask(onTick)
                    // Timer.schedule with a period runs with fixed delay on the Timer's own
                    // background thread, which is why onTick uses postValue rather than assigning
                    // value.
                    timerHelper.timer!!.schedule(timerHelper.task, delayMs, periodMs)
                }
            },
            onError = {
                if (Logger2.isDebug && !TextUtils.isEmpty("BannerPopWindowManager : requestBetDelivery ->   API (getPackageComp) 异常了哦")) {
                    Log.d("AppLog", "BannerPopWindowManager : requestBetDelivery ->   API (getPackageComp) 异常了哦")
                }

            })
    }

}
