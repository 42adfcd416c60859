/*
 * Receives WebSocket pushes and HTTP business-message pages, turns them into popup descriptions,
 * lottery batches and red-envelope reminders, and keeps a per-user message cache stored under the
 * key "local_popWindow". Pushes enter through onWebSocketMessageReceived, go to
 * webSocketDispatcher with model type 4, and come back through doParseWebSocketInfo, which batches
 * "award" events and routes inbox and t_msg payloads to parseUserInBoxMessage. That parser and
 * requestBusinessMsgPage both end in saveBusinessMessages, which marks messages read, builds
 * BasePopWindowBean entries, merges into userInBoxList and schedules the cache write.
 * subscribeWebSocket starts subscriptions by login state, failures retry through TimerHelper
 * loops, and releaseWebSocket sends the matching removal requests.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BusinessMsgPageRequest
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BusinessMsgReadRequest
import com.lanlerio.ilot.businessinterface.popwindow.bean.PostWinLotteryBean
import com.lanlerio.ilot.businessinterface.popwindow.bean.WinLotteryBean
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.bean.BaseBusinessPopDataBean
import com.lanlerio.ilot.businessinterface.popwindow.util.PopLayoutHelper
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.UserInfoBean
import com.lanlerio.ilot.businessinterface.websocket.BaseWebSocketParseHelper
import com.lanlerio.ilot.businessinterface.websocket.WebSocketSendHelper
import com.lanlerio.ilot.businessinterface.websocket.bean.UserInBoxCPBean
import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRemoveRequest
import com.lanlerio.ilot.businessinterface.websocket.message.request.UserInboxAllWebSRequest
import com.lanlerio.ilot.businessinterface.websocket.message.request.UserInboxWebSRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.util.ui.TimerHelper
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.SpUtilHelper
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import app.json.GsonUtils
import app.popup.PopWindowData
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * A ViewModel that owns its own WebSocket send and parse helpers, so every subscription, push and
 * HTTP request here is tied to this instance; the WebSocket hooks are final, so subclasses cannot
 * reroute them.
 */
open class PopWindowMessageManager : BaseViewModel() {

    /**
     * - 弹窗相关
     */

    // 弹窗数据流
    val popWindowLiveData: MutableLiveData<MutableList<BasePopWindowBean>> = MutableLiveData(arrayListOf())



    // 切换页面的Code
    var whichPage: String = ""

    // 弹窗列表更新的回调
    var onPopWindowListChanged: ((MutableList<BasePopWindowBean>) -> Unit)? = null
    val sendStateLiveData = MutableLiveData<PopWindowData>()

    val actionStateLiveData = MutableLiveData<PopWindowData>()

    /**
     * Receives each flushed batch of award messages as a fresh list copy, so observers are
     * unaffected when winLotteryList is cleared right after posting.
     */
    val winLotteryLiveData: MutableLiveData<MutableList<WinLotteryBean>> = MutableLiveData(mutableListOf())
    /**
     * Award pushes gathered since the last flush, deduplicated by msgIds containment in
     * doParseWebSocketInfo and emptied inside the delayed action.
     */
    val winLotteryList: MutableList<WinLotteryBean> = mutableListOf()
    val messageCache: MutableMap<String, Any> = linkedMapOf()
    /**
     * One instance serves two paths: the award flush scheduled with 30_000 in doParseWebSocketInfo
     * and the cache write scheduled with 64L in saveBusinessMessages.
     */
    val winLotteryDelayer = DoubleTimerHelper()

    /**
     * - 弹窗相关
     */

    /**
     * - 用户信息相关
     */
    var userInBoxTimer: TimerHelper? = null
    /**
     * Retry timer shared by subscribeAllUserTMsg and subscribeTMsg; subscribeWebSocket cancels it
     * before subscribing again.
     */
    var allUserTMsgTimer: TimerHelper? = null
    /**
     * In-memory inbox cache: loadLocalUserInBox fills it from storage only while it is empty,
     * saveBusinessMessages merges into it, and requestBusinessMsgPage reads its unexpired codes.
     */
    var userInBoxList: MutableList<UserInBoxCPBean> = arrayListOf()



    // 用户消息的流
    val userInBoxLiveData: MutableLiveData<MutableList<UserInBoxCPBean>> = MutableLiveData(arrayListOf())





    // 用户信息的弹窗
    val signInDialogLiveData = MutableLiveData<String>()

    /**
     * - 用户信息 相关
     */


    // WebSocket发送 消息体
    val webSocketSendHelper = WebSocketSendHelper()

    // WebSocket接受 消息体
    val webSocketDispatcher = BaseWebSocketParseHelper()

    /**
     * Routes a parsed push by topic: "user_inbox" is split again by its eventTypeEnum field,
     * "t_msg" goes straight to parseUserInBoxMessage, and any other topic is only logged before
     * the superclass result is returned.
     */
    final override fun doParseWebSocketInfo(socketEvent: String, responseJsonStr: String, modelType: Int): Boolean {
        LogUtil.debug("doSubscribeCompetitionWebSocket modelType : $modelType , topic : $socketEvent")
        LogUtil.debug("doParseWebSocketInfo -> 收到了推送哦 , socketEvent : $socketEvent")
        LogUtil.debug("doParseWebSocketInfo -> 收到了推送哦 , responseJsonStr : $responseJsonStr")



        when (socketEvent) {
            // 用户信息的盒子
            "user_inbox" -> {
                // The payload is read as one JSON object only to pull the eventTypeEnum string
                // that picks the branch below; the typed parse happens inside each branch.
                val eventTypeEnum = Gson().fromJson(responseJsonStr, JsonObject::class.java).get("eventTypeEnum")
                    .asString
                val msg = "PluginsManager -> doParseWebSocketInfo responseJsonStr : $responseJsonStr"
                if (Logger2.debugEnabled) Log.d("MainApp", msg)
                when (eventTypeEnum) {
                    // 业务配置：不处理
                    "businessMsg" -> {
                    }
                    // 中奖弹窗
                    "award" -> {
                        val msg = "PluginsManager -> doParseWebSocketInfo : 进入中奖弹窗"
                        if (Logger2.debugEnabled) Log.d("MainApp", msg)

                        val winLotteryBean = GsonUtils.fromJson(responseJsonStr, WinLotteryBean::class.java)!!
                        // Dedup rule by msgIds containment: with "12" queued, a new "12,13"
                        // contains it, so "12" is removed and "12,13" added once; a new "12"
                        // against a queued "12,13" is contained and dropped. Equal strings take
                        // the first branch, so the newer bean replaces the older.
                        if (winLotteryList.isEmpty()) winLotteryList.add(winLotteryBean)
                        else {
                            var checkExist = false
                            // Walking backwards keeps removeAt from shifting indices still to be
                            // visited, and the appended bean lands past the range being scanned.
                            for (index in winLotteryList.size - 1 downTo 0) {
                                val msgIds1 = winLotteryBean.msgIds
                                val msgIds2 = winLotteryList[index].msgIds
                                if (msgIds1.contains(msgIds2)) {
                                    winLotteryList.removeAt(index)
                                    // checkExist makes the new bean go in only once, even when it
                                    // covers several queued entries.
                                    if (!checkExist) winLotteryList.add(winLotteryBean)
                                    checkExist = true
                                } else if (msgIds2.contains(msgIds1)) {
                                    checkExist = true
                                }
                            }
                            // Reached when the new bean neither contains nor is contained by any
                            // queued msgIds, so it is a distinct award.
                            if(!checkExist) winLotteryList.add(winLotteryBean)
                        }

                        // Each award push calls resetLastTime and then tryExecute on the shared
                        // delayer; the action copies the queue, posts the copy, clears the queue
                        // and reports the copied ids.
                        winLotteryDelayer.resetLastTime()
                        winLotteryDelayer.tryExecute(30_000, action = {
                            val finalList: MutableList<WinLotteryBean> = mutableListOf()
                            finalList.addAll(winLotteryList)
                            winLotteryLiveData.postValue(finalList)

                            winLotteryList.clear()

                            if (finalList.isNotEmpty()) {
                                // Ids are joined with a trailing "#": beans "7" and "9" give
                                // "7#9#" here in list order, while the loop below gives "9#7#"
                                // because it walks backwards.
                                val sb = StringBuffer()
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                    finalList.stream()
                                        .filter { winLotteryBean: WinLotteryBean ->
                                            !TextUtils.isEmpty(
                                                winLotteryBean.msgIds
                                            )
                                        }
                                        .forEach { winLotteryBean: WinLotteryBean ->
                                            sb.append(
                                                winLotteryBean.msgIds + "#"
                                            )
                                        }
                                } else {
                                    // Branch for SDK levels below N, where stream() is
                                    // unavailable; it skips null or empty ids like the filter
                                    // above.
                                    for (x in finalList.size - 1 downTo 0) {
                                        if (!finalList[x].msgIds
                                                .isNullOrEmpty()
                                        ) sb.append(finalList[x].msgIds + "#")
                                    }
                                }
                                val postWinLotteryBean = PostWinLotteryBean()
                                postWinLotteryBean.msgIds = sb.toString()

                                val msg = "PluginsManager -> postWinLotteryMsg toJson : $sb"
                                if (Logger2.debugEnabled) Log.d("MainApp", msg)

                                // Success and failure are only logged: the queue is already
                                // cleared, so ids from a failed report are not sent again.
                                RequestLauncher.launchRequest(this, {
                                    getApiService().postWinLotteryBulletin(postWinLotteryBean)
                                }, success = {
                                    val msg = "PluginsManager -> postWinLotteryMsg 发送成功"
                                    if (Logger2.debugEnabled) Log.d("MainApp", msg)
                                }, failError = {
                                    val msg = "PluginsManager -> postWinLotteryMsg 发送失败"
                                    if (Logger2.debugEnabled) Log.d("MainApp", msg)
                                }
                                )
                            }
                        })
                    }
                    else -> {
                        // A text check for both "componentName": and "modulePosition": keys
                        // decides whether an unlisted event type is treated as an inbox message;
                        // anything else is ignored.
                        if (responseJsonStr.isNotEmpty()
                            && responseJsonStr.contains("\"componentName\":")
                            && responseJsonStr.contains("\"modulePosition\":")
                        ) {
                            parseUserInBoxMessage(responseJsonStr)
                        }
                    }
                }
            }
            // 系统消息盒子
            "t_msg" -> {
                // t_msg payloads skip the eventTypeEnum check and may be either a single object or
                // an array.
                parseUserInBoxMessage(responseJsonStr)
            }
        }


        // The superclass decides the return value; the routing above only has side effects.
        return super.doParseWebSocketInfo(socketEvent, responseJsonStr, modelType)
    }

    /**
     * 解析 用户信息的盒子 的消息
     */
    fun parseUserInBoxMessage(responseJsonStr: String) {
        // Parsed as a generic tree first so arrays and single objects can take different typed
        // parses; any other JSON shape does nothing.
        val element = Gson().fromJson(responseJsonStr, JsonElement::class.java)
        if (element.isJsonArray) {
            val responseList: MutableList<UserInBoxCPBean> = GsonUtils.fromJsonArray(UserInBoxCPBean::class.java, responseJsonStr)
            val cpBeanList: MutableList<UserInBoxCPBean> = arrayListOf()
            val cpBeanList2: MutableList<UserInBoxCPBean> = arrayListOf()
            if (responseList.isNotEmpty()) {
                // Backward iteration, so both output lists hold items in reverse of the push
                // order.
                for (index in responseList.size - 1 downTo 0) {
                    val item = responseList[index]
                    // A red-envelope reminder matches componentName "ReceiveEnvelope" ignoring
                    // case and msgCode exactly "T_REDSEND_REMIND"; these go only to
                    // userInBoxLiveData and never into the popup cache.
                    if ("ReceiveEnvelope".equals(item.componentName, true) && "T_REDSEND_REMIND" == item.msgCode) {
                        cpBeanList2.add(item)
                    } else {
                        cpBeanList.add(item)
                    }
                }

                // 发送红包提醒的消息
                if (cpBeanList2.isNotEmpty()) {
                    // Posted only when the batch held at least one reminder, so observers get no
                    // empty lists.
                    userInBoxLiveData.postValue(cpBeanList2)
                }
            }
            // Non-reminder items are saved with autoPop true; an empty list makes
            // saveBusinessMessages return at once.
            saveBusinessMessages(cpBeanList, true)
        } else if (element.isJsonObject) {
            // Single-object pushes apply the same reminder rule, each wrapped in a one-item list.
            val item = GsonUtils.fromJson(responseJsonStr, UserInBoxCPBean::class.java)!!
            if ("ReceiveEnvelope".equals(item.componentName, true) && "T_REDSEND_REMIND" == item.msgCode) {
                val itemList: MutableList<UserInBoxCPBean> = arrayListOf()
                itemList.add(item)
                userInBoxLiveData.postValue(itemList)
            } else {
                val itemList: MutableList<UserInBoxCPBean> = arrayListOf()
                itemList.add(item)

                saveBusinessMessages(itemList, true)
            }
        }
    }


    /**
     * 订阅全部T消息
     */
    fun subscribeAllUserTMsg() {
        var err = "PluginsManager -> doSubscribeAllUserTMsgWebSocket 订阅消息"
        if (Logger2.debugEnabled) Log.d("MainApp", err)
        // Subscribes to T messages for all users, used when nobody is logged in; the callback
        // reports whether the send succeeded.
        webSocketSendHelper.doSubscribeCompetitionWebSocket(
            this,
            "doSubscribeAllUserTMsgWebSocket",
            callback = { state ->
                // WebSocket连接成功，取消重连定时器
                if (state) {
                    // Success stops any retry loop already running.
                    allUserTMsgTimer?.cancelTask()
                } else {
                    if (allUserTMsgTimer == null) {
                        allUserTMsgTimer = TimerHelper()
                    }
                    // Each retry calls this method again and can fail again, so the isLooping
                    // check keeps a second loop from starting on top of the running one.
                    if (allUserTMsgTimer?.isLooping() == false) {
                        // First retry after retryIntervalMs (10 s), repeating at that period;
                        // exitLooper ends the loop once tryIndex passes maxRetryCount - 1, i.e. 4.
                        allUserTMsgTimer?.startTimer(
                            looperName = "doSubscribeAllUserTMsgWebSocket",
                            delay = retryIntervalMs,
                            period = retryIntervalMs,
                            resetLooper = { false },
                            exitLooper = { tryIndex -> tryIndex > maxRetryCount - 1 },
                        ) { tryIndex ->
                            val msg = "doSubscribeAllUserTMsgWebSocket -> 尝试 第 $tryIndex 重新订阅"
                            if (Logger2.debugEnabled) Log.d("MainApp", msg)
                            // A retry is a full new subscribe, which registers a fresh callback.
                            subscribeAllUserTMsg()
                        }
                    }
                }
            },
            createSendArray = {
                WebSocketMessageCreator.createTMsgMessage(UserInboxAllWebSRequest())
            })
    }

    /**
     * 订阅T消息
     */
    fun subscribeTMsg() {
        // Does nothing when logged out; subscribeAllUserTMsg covers that case.
        if (UserSession.isLoggedIn()) {

            var err = "PluginsManager -> doSubscribeTMsgWebSocket 订阅消息"
            if (Logger2.debugEnabled) Log.w("MainApp", err)

            webSocketSendHelper.doSubscribeCompetitionWebSocket(
                this,
                "doSubscribeTMsgWebSocket",
                callback = { state ->

                    err = "PluginsManager -> doSubscribeTMsgWebSocket 订阅登录后的Tmsg失败，重新尝试订阅"
                    if (Logger2.debugEnabled) Log.w("MainApp", err)

                    if (state) {
                        // Uses allUserTMsgTimer too, so logged-in and all-user T retries share one
                        // loop, and a success here also stops an all-user retry.
                        allUserTMsgTimer?.cancelTask()
                    } else {

                        if (allUserTMsgTimer == null) {
                            allUserTMsgTimer = TimerHelper()
                        }
                        if (allUserTMsgTimer?.isLooping() == false) {
                            allUserTMsgTimer?.startTimer(
                                looperName = "doSubscribeTMsgWebSocket",
                                delay = retryIntervalMs,
                                period = retryIntervalMs,
                                resetLooper = { false },
                                exitLooper = { tryIndex: Int ->
                                    if (tryIndex > maxRetryCount - 1) {
                                        val msg = "doSubscribeTMsgWebSocket 退出重试订阅了，index : $tryIndex"
                                        // The give-up message is logged at error level whatever
                                        // Logger2.debugEnabled says.
                                        Log.e("MainApp", msg)
                                        true
                                    } else false
                                },
                            ) { tryIndex ->
                                val msg = "doSubscribeTMsgWebSocket 登录后的T_msg -> 尝试 第 $tryIndex 次 重新订阅"
                                if (Logger2.debugEnabled) Log.d("MainApp", msg)
                                // Each tick re-checks login through the guard at the top, so a
                                // logout between retries turns later ticks into no-ops.
                                subscribeTMsg()
                            }
                        }
                    }
                },
                createSendArray = {
                    var webSocket = WebSocketMessageCreator.createTMsgMessage(UserInboxWebSRequest(true))
                    val msg = "PluginsManager -> doSubscribeTMsgWebSocket toJson : ${GsonUtils.toJson(webSocket)}"
                    if (Logger2.debugEnabled) Log.d("MainApp", msg)
                    webSocket
                }
            )
        }
    }

    /**
     * 订阅用户相关的消息
     */
    fun subscribeUserInBox() {
        // Logged-in only; the request is built with UserInboxWebSRequest(false), unlike the true
        // flag used for T messages.
        if (UserSession.isLoggedIn()) {

            var err = "PluginsManager -> doSubscribeUserInBoxWebSocket 订阅消息"
            if (Logger2.debugEnabled) Log.d("MainApp", err)

            webSocketSendHelper.doSubscribeCompetitionWebSocket(
                this,
                "doSubscribeUserInBoxWebSocket",
                callback = { state ->
                    if (state) {
                        // Success stops this method's own timer; the T-message timer is untouched.
                        userInBoxTimer?.cancelTask()
                    } else {

                        if (userInBoxTimer == null) {
                            userInBoxTimer = TimerHelper()
                        }
                        // Same non-stacking guard as the T-message paths, on userInBoxTimer.
                        if (userInBoxTimer?.isLooping() == false) {
                            userInBoxTimer?.startTimer(
                                looperName = "doSubscribeAllUserTMsgWebSocket",
                                delay = retryIntervalMs,
                                period = retryIntervalMs,
                                resetLooper = { false },
                                exitLooper = { index -> index > maxRetryCount - 1 },
                            ) { index ->
                                val msg = "doSubscribeUserInBoxWebSocket -> 尝试 第 $index 重新订阅 用户的信息"
                                if (Logger2.debugEnabled) Log.d("MainApp", msg)
                                subscribeUserInBox()
                            }
                        }
                    }
                },
                createSendArray = {
                    WebSocketMessageCreator.createUserInBoxMessage(UserInboxWebSRequest(false))
                })
        }
    }

    /**
     * Read inside the exitLooper predicates: a value of 5 stops the loops once tryIndex exceeds 4.
     */
    val maxRetryCount: Int = 5

    /**
     * Both the first delay and the repeat period of every retry loop here: 10,000 ms, i.e. 10 s.
     */
    val retryIntervalMs: Long = 10_000

    /**
     *  订阅WebSocket
     */
    fun subscribeWebSocket() {
        val msg = "call doSubscribeWebSocket  userPlayCode: ${UserSession.getPlayerCode()}"
        if (Logger2.debugEnabled) Log.d("MainApp", msg)
        val hasLogin = UserSession.isLoggedIn()
        // The T-message loop is cancelled on both branches because both go on to send a fresh T
        // subscription.
        allUserTMsgTimer?.cancelTask()
        if (!hasLogin) {
            // Logged out: only the all-user T channel is subscribed.
            subscribeAllUserTMsg()
        } else {
            // Logged in: the inbox loop is reset too, then the inbox and personal T subscriptions
            // are sent.
            userInBoxTimer?.cancelTask()
            subscribeUserInBox()
            subscribeTMsg()
        }
    }


    /**
     * 加载本地的弹窗信息
     */
    fun loadLocalUserInBox() {
        // Storage is read only while the in-memory list is empty, so merged entries not yet
        // written are never overwritten by an older copy.
        if (userInBoxList.isNotEmpty()) return
        val localPopWindow = SpUtilHelper.getInfoDefault("local_popWindow")
        if (localPopWindow.isNullOrEmpty()) return
        // Replaces the list reference; the previous instance is dropped.
        userInBoxList = GsonUtils.fromJsonArray(UserInBoxCPBean::class.java, localPopWindow)
    }

    /**
     * whoCallMe is only logged; isLogin picks which T-message removal request follows the inbox
     * removal, which is always sent.
     */
    fun releaseWebSocket(whoCallMe: String, isLogin : Boolean) {

        Log.e("MainApp","doParseWebSocketInfo -> call releaseWebSocket : $isLogin, whoCallMe : $whoCallMe")

        // 取消订阅用户信息的
        webSocketSendHelper.stopCompetitionSubscription(
            createUnSubscribeSendArray = {
                WebSocketMessageCreator.createUserInBoxMessage(
                    CommonBaseRemoveRequest(
                        "",
                        GlobalConfig.userPlayCodeForWebSocket
                    )
                )
            })

        // The logged-in removal request uses "all," plus the play code. The logged-out branch
        // removes the bare play code.
        if(isLogin){
            // 取消订阅已登陆的
            Log.e("MainApp","doParseWebSocketInfo -> call TMsgWebSocket [取消订阅]: $isLogin, whoCallMe : $whoCallMe")
            webSocketSendHelper.stopCompetitionSubscription(
                createUnSubscribeSendArray = {
                    WebSocketMessageCreator.createTMsgMessage(
                        CommonBaseRemoveRequest(
                            "",
                            "all," + GlobalConfig.userPlayCodeForWebSocket
                        )
                    )
                })
        } else {
            val msg = "PluginsManager -> removeSubscribeUserTMsgWebSocket 订阅消息"
            if (Logger2.debugEnabled) Log.d("MainApp", msg)

            webSocketSendHelper.stopCompetitionSubscription(
                createUnSubscribeSendArray = {
                    WebSocketMessageCreator.createTMsgMessage(CommonBaseRemoveRequest("", GlobalConfig.userPlayCodeForWebSocket))
                })
        }
    }

    fun requestBusinessMsgPage(autoPop: Boolean) {

        if (autoPop) {
            // autoPop bypasses the server: a fixed object with bannerType 2 and modulePosition
            // "activity" goes through parseUserInBoxMessage's object branch and then
            // saveBusinessMessages with autoPop true.
            parseUserInBoxMessage("{\"bannerType\":2,\"closeFlag\":true,\"componentName\":\"RechargeBonusDialog\",\"componentParam\":\"{\\\"c\\\":\\\"palmpay\\\"}\",\"modulePage\":\"\",\"modulePosition\":\"activity\",\"msgCode\":\"ACT_DEPOSIT_SEND_V1\",\"msgUrl\":\"\",\"vueComp\":\"https://files.example/server-test/2024/08/9E5130E77BC2E29D63CAE69DC4DeAF9A.gz\"}")
            return
        }


        val request = BusinessMsgPageRequest()

        // 加载本地信息

        loadLocalUserInBox()

        // mcs holds codes of unexpired cached messages, backwards: with now = 2000, A expiring at
        // 1000 and B at 3000, mcs = ["B"]; null or empty codes are skipped.
        val mcs: ArrayList<String> = arrayListOf<String>()
        if (userInBoxList.isNotEmpty()) {
            for (index in userInBoxList.size - 1 downTo 0) {
                val nowMis = Calendar.getInstance().timeInMillis
                // A message whose expiry equals the current millisecond counts as expired here.
                if (userInBoxList[index].expiredTime > nowMis) {
                    val msgCode = userInBoxList[index].msgCode
                    if (msgCode.isNullOrEmpty()) continue
                    mcs.add(msgCode!!)
                }
            }
        }
        request.mcs = mcs

        val logInfo = GsonUtils.toJson(request)

        val msg = "PopWindowRequest -> requestPluginsByGetBusinessMsgPage"
        if (Logger2.debugEnabled) Log.d("MainApp", msg)
        val msg1 = "getBusinessMsgPage - > request toJson : $logInfo"
        if (Logger2.debugEnabled) Log.d("MainApp", msg1)


        // The response goes to saveBusinessMessages with autoPop false, so popups built from it
        // have showWindowImmediately false; failure is only logged.
        RequestLauncher.launchRequest(this, {
            getApiService().getBusinessMsgPage(request)
        }, success = {
            val logInfo = GsonUtils.toJson(it)
            val msg1 = "getBusinessMsgPage - > response toJson : $logInfo"
            if (Logger2.debugEnabled) Log.d("MainApp", msg1)

            saveBusinessMessages(it, false)
        }, failError = {
            val msg = "PluginsManager -> getPluginsByGetBusinessMsgPage 获取数据失败"
            if (Logger2.debugEnabled) Log.d("MainApp", msg)
        }
        )

    }


    /**
     * Single entry point that turns a batch of inbox beans into read receipts, popup descriptions
     * and cache updates; autoPop becomes showWindowImmediately on each popup built.
     */
    fun <T : UserInBoxCPBean>  saveBusinessMessages(
        businessMsgBeanList: MutableList<T>?,
        autoPop: Boolean
    ) {
        // Null or empty input returns before anything is emitted, so no empty popup list reaches
        // observers and no cache write is scheduled.
        if (businessMsgBeanList.isNullOrEmpty()) {
            return
        }

        // A new list per batch, so two batches arriving together (user_inbox and t_msg) are both
        // delivered.
        val popWindowList: MutableList<BasePopWindowBean> = arrayListOf()

        // 加载一下本地的缓存
        loadLocalUserInBox()

        val msg = "businessComponentParam -> saveBusinessMsgPage : ${GsonUtils.toJson(businessMsgBeanList)}"
        if (Logger2.debugEnabled) Log.d("MainApp", msg)

        // Backward walk, so popups are added in reverse of the batch order; popSort is copied for
        // ordering.
        for (i in businessMsgBeanList.size - 1 downTo 0) {
            val bean = businessMsgBeanList[i]
            var basePopWindowBean: BasePopWindowBean? = null
            // 消息是否需要读取消息
            if (bean.isNeedRead != null && bean.isNeedRead!!) {
                // A read receipt goes out per bean flagged isNeedRead; msgId is set only when
                // non-empty, and each request runs on its own.
                val request = BusinessMsgReadRequest()
                request.msgCode = bean.msgCode
                val msgId = bean.msgId
                if (!msgId.isNullOrEmpty()) request.msgId = bean.msgId

                RequestLauncher.launchRequest(this, {
                    getApiService().markBusinessMsgRead(request)
                }, success = {
                    val msg = "PluginsManager -> postPluginsByGetBusinessMsgRead 插件已读"
                    if (Logger2.debugEnabled) Log.d("MainApp", msg)
                }, failError = {
                    val msg = "PluginsManager -> postPluginsByGetBusinessMsgRead 插件回调成功"
                    if (Logger2.debugEnabled) Log.d("MainApp", msg)
                }
                )
            }

            // SignInDialog messages are stored and posted as raw componentParam and skip popup
            // building and the inbox cache.
            if ("SignInDialog" == bean.componentName) {
                val componentParam = bean.componentParam
                SpUtilHelper.saveInfoDefault("SignInDialog", componentParam)
                // Socket pushes are parsed on an IO thread, so the value is posted.
                signInDialogLiveData.postValue(componentParam)
            } else {

                // Popups are built only when this global flag is on; the cache merge below runs
                // either way.
                if (GlobalConfig.loadPopWindowWithWebView) {
                    // 由业务消息生成弹窗数据，位置无对应的 gravity 时不生成
                    try {
                        val bannerType = bean.bannerType
                        val popWindowBean = BasePopWindowBean()
                        popWindowBean.popType = bannerType
                        // An empty modulePosition falls back to "activity", an empty componentName
                        // to "client_url_for_image".
                        if (bean.modulePosition.isNullOrEmpty()) {
                            popWindowBean.popLocationCode = "activity"
                        } else {
                            popWindowBean.popLocationCode = bean.modulePosition
                        }
                        if (bean.componentName.isNullOrEmpty()) {
                            popWindowBean.popCode = "client_url_for_image"
                        } else {
                            popWindowBean.popCode = bean.componentName
                        }
                        popWindowBean.popSort = bean.sort
                        popWindowBean.showAtWhichPage = whichPage
                        // A location code with no gravity yields no popup, but the bean is still
                        // merged into the cache.
                        val gravity = PopLayoutHelper().getGravityForCode(popWindowBean.popLocationCode)
                        if (gravity != null) {
                            popWindowBean.gravity = gravity
                            // bannerType 1 wraps only the image and target URLs; bannerType 2
                            // serialises the whole bean; any other type yields no popup.
                            if (bannerType == 1) {
                                val popDataBean = BaseBusinessPopDataBean()
                                popDataBean.loadUrl = bean.imgUrl
                                popDataBean.gotoUrl = bean.msgUrl
                                popWindowBean.popData = GsonUtils.toJson(popDataBean)
                                basePopWindowBean = popWindowBean
                            } else if (bannerType == 2) {
                                popWindowBean.popData = GsonUtils.toJson(bean)
                                basePopWindowBean = popWindowBean
                            }
                        }
                    } catch (e: Exception) {
                        // An exception while building one popup is logged and that bean is
                        // skipped, so the rest of the batch still proceeds.
                        e.printStackTrace()
                        val msg = "createBeanFromBusinessMsgForNew - > toJson1 : ${GsonUtils.toJson(bean)}"
                        if (Logger2.debugEnabled) Log.d("MainApp", msg)
                    }
                    if (basePopWindowBean != null) {
                        basePopWindowBean.showWindowImmediately = autoPop
                        popWindowList?.add(basePopWindowBean)
                    }
                }

                // localList is the same object as userInBoxList, so every add and remove below
                // edits the shared cache directly.
                val localList = userInBoxList

                var curUserInfoString = UserSession.getCachedUserInfo()
                // With no cached user, "{}" is parsed so the stamped playCode, phone and token are
                // whatever an empty UserInfoBean holds.
                if (TextUtils.isEmpty(curUserInfoString)) curUserInfoString = "{}"

                val curUserInfo = Gson().fromJson(curUserInfoString, UserInfoBean::class.java)
                // An empty cache takes the bean after stamping it with the current user's
                // playCode, mobile and token.
                if (localList.isNullOrEmpty()) {
                    bean.playCode = curUserInfo.playerCode
                    bean.userPhone = curUserInfo.mobile
                    bean.userToken = curUserInfo.token
                    localList.add(bean)
                } else {

                    var sameCode = false
                    for (index in localList.size - 1 downTo 0) {
                        val item = localList[index]

                        // 如果包含用户的信息，但是，用户不依次，删除
                        val userToken: String? = item.userToken
                        // Entries carrying a token but a different playCode belong to another user
                        // and are dropped during the scan.
                        if (!userToken.isNullOrEmpty() && item.playCode != curUserInfo.playerCode) {
                            localList.remove(item)
                            continue
                        }

                        // 消息ID一致，判断过期时间
                        if (item.msgCode == bean.msgCode) {
                            // A matching msgCode replaces the cached entry only when the new
                            // expiry is later: cached X at 100 with incoming X at 200 swaps them;
                            // incoming X at 50 is discarded.
                            sameCode = true
                            if (item.expiredTime < bean.expiredTime) {
                                localList.remove(item)
                                bean.playCode = curUserInfo.playerCode
                                bean.userPhone = curUserInfo.mobile
                                bean.userToken = curUserInfo.token
                                localList.add(bean)
                                break
                            }
                        }
                    }
                    // No entry with the same msgCode was found, so the bean is stamped and
                    // appended.
                    if (!sameCode) {
                        bean.playCode = curUserInfo.playerCode
                        bean.userPhone = curUserInfo.mobile
                        bean.userToken = curUserInfo.token
                        localList.add(bean)
                    }
                }
            }

        }

        // The list is emitted even when every bean yielded no popup, so observers can receive an
        // empty list.
        if (GlobalConfig.loadPopWindowWithWebView) {
            // 解析完成后处理
            if (onPopWindowListChanged != null) {
                // The callback takes priority over the LiveData update.
                onPopWindowListChanged?.invoke(popWindowList)
            } else {
                // set on the main thread per batch: postValue would drop all but the last pending one
                coroutineScopeMain.launch { popWindowLiveData.value = popWindowList }
            }
        }

        // Persistence goes through the shared winLotteryDelayer with 64L; the action snapshots
        // userInBoxList at run time, not at scheduling time.
        winLotteryDelayer.tryExecute(64L, action = {
            val finalLocalList = arrayListOf<UserInBoxCPBean>()
            finalLocalList.addAll(userInBoxList)
            if (finalLocalList.isNotEmpty()) {
                // Only the stored copy is pruned of entries whose expiredTime is below now; the
                // in-memory list still holds them.
                for (index in finalLocalList.size - 1 downTo 0) {
                    val item = finalLocalList[index]
                    val nowMis = Calendar.getInstance().timeInMillis
                    if (item.expiredTime < nowMis) {
                        finalLocalList.remove(item)
                    }
                }
            }
            val json = GsonUtils.toJson(finalLocalList)

            val msg = "PluginsManager : writeBusinessMsgPageToFile -> toJson : $json "
            if (Logger2.debugEnabled) Log.d("MainApp", msg)
            SpUtilHelper.saveInfoDefault("local_popWindow", json)
        })

    }

    final override fun onWebSocketMessageReceived(socketEvent: String, jsonStr: Array<String>, viewModel: BaseViewModel, modelType: Int) {
        val msg = "doSubscribeCompetitionWebSocket post modelType  : $modelType , topic : $socketEvent"
        if (Logger2.debugEnabled) Log.w("MainApp", msg)
        // Hands the raw messages to webSocketDispatcher with model type 4, which later calls back
        // into doParseWebSocketInfo.
        webSocketDispatcher.addMessageAndLaunchParseThread(socketEvent, jsonStr, this, 4)
    }

    /**
     * Returns true for every topic, so each event is taken up by this instance.
     */
    final override fun callWebSocketByViewModel(socketEvent: String): Boolean {
        return true
    }

    /**
     * Always 4, the same model type passed to the dispatcher above.
     */
    final override fun getWebSocketModelType(socketEvent: String): Int {
        return 4
    }


}
