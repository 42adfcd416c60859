/*
 * Queues pop-up descriptions per screen slot and shows the head of each slot's queue, skipping
 * slots that already hold a created pop-up. A bean's slot key comes from its coordinates, gravity
 * and target page. addPopMessage and addPopMessageList queue beans, then startShowPop walks the
 * slots in a main-thread coroutine, using the creator and controller that subclasses supply. When
 * the creator reports a window, the callback drops the bean from its queue and records the bean
 * and window in two maps grouped by Activity. Dismissing a slot starts that slot's next queued
 * bean, page switches hide or re-show recorded windows, and clear or finishPopByActFinish tear
 * windows down; nothing is shown until tokenView is set and both factory methods return non-null.
 */
package com.me.ui.widget.popupwindow.newpop.manager

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.PopupWindow
import com.google.gson.Gson
import com.me.base.util.system.LogConfig
import com.me.base.util.system.logDebug
import com.me.base.util.system.logWarn
import com.me.ui.util.ToastUtil
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowController
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowCreator
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import app.json.GsonUtils
import json.MapTypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BasePopWindowManager {

    /**
     * Pending queues keyed by the location key from getKey; the head of each list is the next
     * candidate for that slot, and showPop marks it with status 1 while it is being created.
     */
    internal val popMapMessage: MutableMap<String, MutableList<BasePopWindowBean>> = mutableMapOf()
    /**
     * Beans whose window has been created, grouped first by Activity key (the context's class
     * simple name) and then by location key; a key present here counts as an occupied slot in
     * startShowPop.
     */
    internal val hasShowPopDataMap: MutableMap<String, MutableMap<String, BasePopWindowBean>> = mutableMapOf()
    /**
     * Windows matching hasShowPopDataMap entry for entry; doCreatePopCallBack writes both maps
     * together, and dismissPop, finishPopByActFinish and clear remove from both.
     */
    private val hasShowPopWindowMap: MutableMap<String, MutableMap<String, PopupWindow>> = mutableMapOf()

    /**
     * Separator used inside location keys and between the creator class name and the key in
     * gotoPagaFromWhichModel.
     */
    private val SPLIT = "_"

    /**
     * Job of the latest startShowPop coroutine; addPopMessage and addPopMessageList cancel it
     * before queueing, while other callers of startShowPop just overwrite it.
     */
    var looperLaunchJob: Job? = null

    /**
     * Page name compared with each bean's showAtWhichPage; a bean whose page is exactly "all"
     * matches any page.
     */
    var currentShowPage: String = ""

    // 只接受以当前弹窗创建者类名为前缀的值
    var gotoPagaFromWhichModel = ""
        set(value) {
            // Example: with a creator class named Foo, "Foo_0_80_120_home" is stored, while
            // "Bar_0_80_120_home" is dropped and the previous value stays; with no creator nothing
            // is stored. isTheGotoPagePopWindow later strips "Foo_" and compares the rest with a
            // bean's key.
            val javaClass = getBasePopupWindowCreator()?.javaClass?.simpleName
            logDebug("gotoPagaFromWhichModel -> value : ${value}")
            logDebug("gotoPagaFromWhichModel -> javaClass : ${javaClass}")
            if (javaClass != null && value.startsWith(javaClass)) {
                field = value
            }
            logDebug("gotoPagaFromWhichModel -> gotoPagaFromWhichModel : ${field}")
        }


    // 外部传入
    var tokenView: View? = null
        set(value) {
            // Null is ignored and re-setting the same view does nothing, so a full scan starts
            // only when the anchor view changes.
            if (value == null) return
            if (field != value) {
                field = value
                if (LogConfig.isDebug) {
                    Log.d("LanleRio", "BasePopWindowManager -> set tokenView")
                }
                gotoPagaFromWhichModel = ""
                // Full scan with reshowOthers true: pops already recorded for this Activity are
                // refreshed through reShowPop, and free slots show their queue heads.
                startShowPop(null, false, "tokenView", true)
            }
        }
    /******************************************* 抽象工厂 start     ********************************************/
    interface IBasePopWindowBeanCreator {
        fun create(): BasePopWindowBean
    }

    /**
     * The creator builds windows, assigns a bean's location from its gravity and exposes a
     * window's content view; startShowPop returns early when this or the controller is null.
     */
    abstract fun getBasePopupWindowCreator(): BasePopupWindowCreator?

    abstract fun getBasePopupWindowController(): BasePopupWindowController?

    /******************************************* 抽象工厂 end   ********************************************/


    abstract fun init()

    /**
     * 开始显示弹窗
     */
    private fun startShowPop(
            locationKey: String? = null,// 是否是只需要显示指定位置的 弹窗
            isFromShowOrHide: Boolean = false,// 如果只是切换 主页底部 导航
            fromWhere: String = "",
            reshowOthers: Boolean = true // 是否应该重新显示其他的弹窗
    ) {
        // With locationKey null or empty every slot is scanned, otherwise only that slot's queue
        // head is tried; isFromShowOrHide true or reshowOthers false stops occupied slots from
        // being re-shown.
        logDebug("BasePopWindowManager startShowPop enter，from $fromWhere, isFromShowOrHide : $isFromShowOrHide")

        // If any of the three preconditions fails the call does nothing and is not retried, so
        // queued beans wait for a later call such as the tokenView setter.
        if (getBasePopupWindowCreator() == null) {
            logDebug("BasePopWindowManager-> (PopWindowRequest) basePopupWindowCreator is null")
            return
        }
        if (getBasePopupWindowController() == null) {
            logDebug("BasePopWindowManager -> basePopupWindowController  is null")
            return
        }
        if (tokenView == null) {
            logDebug("BasePopWindowManager -> tokenView  is null")
            return
        }
        logDebug("BasePopWindowManager -> PopWindowRequest startShowPop :  size  is ${popMapMessage.size}")
        // The scan runs in a new coroutine on the main dispatcher, so it happens after the caller
        // returns and on the UI thread; the job is kept so a later add can cancel it.
        looperLaunchJob = CoroutineScope(Job() + Dispatchers.Main).launch {
            if (locationKey.isNullOrEmpty()) {
                val enterMessage = "BasePopWindowManager -> startShowPop enter loop all  size ${popMapMessage.size} "
                if (LogConfig.isDebug && !TextUtils.isEmpty(enterMessage)) {
                    Log.d("LanleRio", enterMessage)
                }
                // 全部显示
                try {
                    for (entry in popMapMessage) {
                        val key = entry.key
                        val popMessageList = entry.value
                        // Occupancy is judged per Activity: a recorded bean under this key for
                        // tokenView's Activity class means a window already exists for the slot.
                        val activityKeyByContext = getActivityKeyByContext(tokenView!!.context)
                        val pageChanged = hasShowPopDataMap?.get(activityKeyByContext)?.get(key)
                        val context = tokenView?.context
                        var sameActivity = true
                        if (context != null) {
                            val simpleName = context.javaClass.simpleName
                            val context1 = tokenView?.context
                            if (context1 != null) {
                                val simpleName1 = context1.javaClass.simpleName
                                sameActivity = simpleName1 == simpleName
                                val nameMessage = "BasePopWindowManager -> startShowPop -> 已经显示的 simpleName : $simpleName, 将要显示的 simpleName1 : $simpleName1"
                                if (LogConfig.isDebug && !TextUtils.isEmpty(nameMessage)) {
                                    Log.d("LanleRio", nameMessage)
                                }
                            }
                        }
                        // For an occupied slot the queue is left untouched; the existing pop is
                        // refreshed or rebuilt through reShowPop unless the call comes from a page
                        // switch, which has already handled it, or the caller passed reshowOthers
                        // false.
                        if (pageChanged != null && sameActivity) {
                            // 1、起始坐标相同
                            // 2、gravity 相同
                            // 说明位置被占用了
                            val keyMessage = "BasePopWindowManager -> PopWindowRequest startShowPop 位置已经被占用了，判断下一个显示的弹窗 key : $key, popCode : ${pageChanged.popCode} , popLocationCode :  ${pageChanged.popLocationCode} "
                            if (LogConfig.isDebug && !TextUtils.isEmpty(keyMessage)) {
                                Log.w("LanleRio", keyMessage)
                            }
                            val flagMessage = "BasePopWindowManager -> PopWindowRequest startShowPop 位置已经被占用了，判断下一个显示的弹窗 isFromShowOrHide : $isFromShowOrHide, popCode : ${pageChanged.popCode} , reshowOthers :  $reshowOthers "
                            if (LogConfig.isDebug && !TextUtils.isEmpty(flagMessage)) {
                                Log.w("LanleRio", flagMessage)
                            }
                            if (!isFromShowOrHide && reshowOthers) {
                                reShowPop(pageChanged, "startShowPop")
                            }
                            continue
                        }
                        // showPop reads index 0, so empty queues must be filtered out here.
                        if (popMessageList.isNotEmpty()) {
                            showPop(popMessageList, key)
                        } else {
                            if (LogConfig.isDebug) {
                                Log.w("LanleRio", "BasePopWindowManager -> startShowPop 弹窗数据为 0 ，不需要显示  ")
                            }
                        }
                    }

                } catch (e: Exception) {
                    // An exception ends the scan, so slots after the failing one are not tried
                    // until the next call.
                    e.printStackTrace()
                }

            } else {
                if (LogConfig.isDebug) {
                    Log.d("LanleRio", "BasePopWindowManager -> startShowPop enter 指定位置  ")
                }
                // 只显示指定位置的弹窗
                val popMessageList = popMapMessage[locationKey]
                if (popMessageList != null) {
                    if (popMessageList.isNotEmpty()) {
                        showPop(popMessageList, locationKey)
                    }
                }
            }
        }
    }

    /**
     * 先添加到 集合中，然后在显示弹窗
     */
    private fun addToList(basePopWindowBean: BasePopWindowBean, index: Int = -1) {
        // Queues a bean without showing it; index 0 or above inserts at that position (0 is the
        // front), and a negative index appends.
        logDebug("BasePopWindowManager -> addPopMessage addToList enter ")
        // The creator may set the bean's location fields here, so the key below is computed from
        // the updated fields and the bean lands in the slot it will be shown in.
        getBasePopupWindowCreator()?.createLocationByGravity(basePopWindowBean)// 根据 gravity ，设置需要在那个view中展示弹窗
        val key = getKey(basePopWindowBean)
        var deque = popMapMessage[key]
        if (deque == null) {
            deque = mutableListOf()
            popMapMessage[key] = deque
        }
        logDebug("BasePopWindowManager -> addToList key : $key, componentName : ${basePopWindowBean.popCode}")

        // A bean with the same key and popCode is rejected, so queueing one pop twice keeps the
        // first entry and its position.
        if (checkHasItem(deque, basePopWindowBean)) {
            Log.e("LanleRio", "BasePopWindowManager -> addToList key : $key, componentName : ${basePopWindowBean.popCode} has add ")
            return
        }

        // The index must lie within 0..size of this slot's list, or MutableList.add throws.
        if (index >= 0){
            deque.add(index, basePopWindowBean)
        }else{
            deque.add(basePopWindowBean)
        }
        logWarn("BasePopWindowManager -> addToList key : $key, componentName : ${basePopWindowBean.popCode}, success,index : $index, showSize : ${deque.size}, popMapMessage size : ${popMapMessage.size}")
    }

    /**
     * 每个位置只能显示一个弹窗，取队列中的第一个
     */
    private fun showPop(popMessageList: MutableList<BasePopWindowBean>, locationKey: String) {

        // Callers ensure the list is non-empty, and startShowPop has already checked that the
        // controller and creator are non-null. Status 1 marks this head as the bean being created,
        // so the callback removes only beans with this popCode in that state.
        val basePopWindowBean = popMessageList[0]
        basePopWindowBean.popWindowMessageStatus = 1
        val canShow = getBasePopupWindowController()!!.canShow(basePopWindowBean)
        logDebug("BasePopWindowManager -> showPop 进入弹窗准备 Gravity.CENTER : ${Gravity.CENTER} canShow : $canShow ，component :${basePopWindowBean.popCode}")
        // When the controller refuses or the bean targets another page, the head stays queued with
        // status 1 and is tried again on a later scan.
        if (!canShow) {
            return
        }
        if (checkHasShow(basePopWindowBean)) {
            return
        }
        logDebug("BasePopWindowManager -> showPop 准备去弹窗了  ")
        // The callback receives the created window as it; the bean leaves the queue only here, so
        // if the creator never calls back, the bean stays at the head of its slot.
        val popupWindow = getBasePopupWindowCreator()!!.createPopWindow(basePopWindowBean, this@BasePopWindowManager) {
            // 先删除已创建的同一弹窗，保证下一条数据从队列的最前面开始读取
            val iterator: MutableIterator<BasePopWindowBean> = popMessageList.iterator()
            val messageSize = popMessageList.size
            while (iterator.hasNext()) {
                val popWindowBean = iterator.next()
                // Removing through the iterator avoids a ConcurrentModificationException while
                // deleting from the list being walked.
                if (popWindowBean.popCode == basePopWindowBean.popCode && popWindowBean.popWindowMessageStatus == 1) {
                    iterator.remove()
                }
            }
            // 记录已创建的弹窗
            doCreatePopCallBack(locationKey, it, basePopWindowBean)
        }
        if (null != popupWindow) {
            logDebug("BasePopWindowManager-showPop, 创建了 弹窗, key : $locationKey,sort : ${basePopWindowBean.popSort}, name : ${basePopWindowBean.popCode}")
        } else {
            logDebug("BasePopWindowManager-showPop, 创建了 弹窗失败了 哦 ")
        }
    }

    /**
     * 判断队列中是否已有相同的弹窗
     */
    private fun checkHasItem(popWindows: MutableList<BasePopWindowBean>, basePopWindowBean: BasePopWindowBean): Boolean {
        // Linear scan: an item matches only when both the full key (page included) and popCode are
        // equal, so the same popCode at another position or page counts as a different item.
        val key = getKey(basePopWindowBean)
        val popCode = basePopWindowBean.popCode
        for (popWindow in popWindows) {
            val itemKey = getKey(popWindow)
            val itemPopCode = popWindow.popCode
            if (itemKey == key && popCode == itemPopCode) {
                val message = "BasePopWindowManager -> checkHasItem popCode : $popCode,key : $key"
                if (LogConfig.isDebug && !TextUtils.isEmpty(message)) {
                    Log.w("LanleRio", message)
                }
                return true
            }
        }
        return false
    }

    /**
     * Queues one bean and rescans every slot; the pending scan is cancelled first so the new scan
     * sees the updated queue, and reshowOthers false keeps occupied slots from being refreshed
     * during it.
     */
    fun addPopMessage(basePopWindowBean: BasePopWindowBean, index: Int = -1, reshowOthers: Boolean = true) {
        looperLaunchJob?.cancel()
        addToList(basePopWindowBean, index)
        startShowPop(fromWhere = "addPopMessage__item Index", reshowOthers = reshowOthers)
    }

    /**
     * reshowOthers 会影响 @see [startShowPop] 方法
     */
    fun addPopMessageList(basePopWindowBeanList: List<BasePopWindowBean>, index: Int = -1, reshowOthers: Boolean = true) {
        // An empty list returns before any pending scan is cancelled.
        if (basePopWindowBeanList.isEmpty()) return
        looperLaunchJob?.cancel()
        // Works on a copy, so later changes to the caller's list do not affect the insertion.
        val tempList = mutableListOf<BasePopWindowBean>()
        tempList.addAll(basePopWindowBeanList)
        val message = "BasePopWindowManager -> addPopMessageList addToList enter index : $index,  basePopWindowBeanList size : ${tempList.size}"
        if (LogConfig.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }

        // With a fixed index the reverse loop keeps the input order: for [A, B, C] in one slot at
        // index 0, C goes in first, then B, then A, giving [A, B, C] at the front. With index -1
        // each bean is appended, so the same input ends up as [C, B, A].
        val size = tempList.size - 1
        // 倒序添加
        for (i in size downTo 0) {
            addToList(tempList[i], index)
        }
        startShowPop(fromWhere = "addPopMessageList", reshowOthers = reshowOthers)
    }


    /**
     * For xCoordinate 0, gravity 80, yCoordinate 120 and page "home" this returns "0_80_120_home",
     * or "0_80_120" when needContactWhichPage is false; the same position on two pages therefore
     * gives two separate slots.
     */
    fun getKey(
            basePopWindowBean: BasePopWindowBean,
            needContactWhichPage: Boolean = true
    ): String {
        return if (needContactWhichPage){
            "${basePopWindowBean.xCoordinate}$SPLIT${basePopWindowBean.gravity}$SPLIT${basePopWindowBean.yCoordinate}$SPLIT${basePopWindowBean.showAtWhichPage}"
        }else{
            "${basePopWindowBean.xCoordinate}$SPLIT${basePopWindowBean.gravity}$SPLIT${basePopWindowBean.yCoordinate}"
        }
    }
    /**
     * True when the bean targets exactly "all" or the current page; checkHasShow applies the same
     * rule negated.
     */
    fun checkCanShowBeforeShowPop(basePopWindowBean: BasePopWindowBean): Boolean {
        return basePopWindowBean.showAtWhichPage.equals("all", false) || basePopWindowBean.showAtWhichPage == currentShowPage
    }

    /**
     * 检测除居中弹窗外，已创建的弹窗是否都在显示
     */
    fun checkAllPopHasShowButCenterPop(): Boolean {
        // Returns false as soon as one non-center recorded pop has a window that is not showing;
        // missing maps or windows count as showing, so with nothing recorded the result is true.
        val activityKeyByContext = getActivityKeyByContext(tokenView?.context)
        val mutableMap = hasShowPopDataMap?.get(activityKeyByContext)
        var allCenter = true
        mutableMap?.values?.forEach { basePopWindowBean ->
            if (!basePopWindowBean.isCenterPop) {
                val popWindowByBaseItem = getPopWindowByBaseItem(basePopWindowBean, "checkAllPopHasShowButCenterPop")
                if ((popWindowByBaseItem != null) && !popWindowByBaseItem.isShowing) {
                    return false
                }
            }
        }
        return allCenter
    }

    /**
     * 当前页面是否有已创建的弹窗
     */
    fun checkHasNeedShowPop(): Boolean {
        // True only when tokenView's Activity has at least one recorded pop; beans still in the
        // queues do not count.
        val activityKeyByContext = getActivityKeyByContext(tokenView?.context)
        val mutableMap = hasShowPopDataMap?.get(activityKeyByContext)
        val message = "BasePopWindowManager->checkHasNeedShowPop（MyPopWindow）mutableMap toJson : ${GsonUtils.toJson(mutableMap)}  "
        if (LogConfig.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        return mutableMap?.isNotEmpty() == true
    }

    /**
     * 用户信息变化后，关闭不能显示的弹窗，刷新其余的弹窗
     */
    fun checkShowByUseInfoChanged() {
        // Rechecks every recorded pop of tokenView's Activity against the controller; returns
        // early when there is no controller or nothing is recorded.
        if (getBasePopupWindowController() == null) {
            if (LogConfig.isDebug) {
                Log.d("LanleRio", "BasePopWindowManager -> basePopupWindowController  is null")
            }
            return
        }
        if (hasShowPopDataMap.isEmpty()) {
            return
        }
        val activityKeyByContext = getActivityKeyByContext(tokenView?.context)
        val mutableMap = hasShowPopDataMap[activityKeyByContext]
        if (mutableMap.isNullOrEmpty()) {
            if (LogConfig.isDebug) {
                Log.d("LanleRio", "BasePopWindowManager -> checkShowByUseInfoChanged  mutableMap is null")
            }
            return
        }
        // dismissPop 会修改 mutableMap，所以遍历一份拷贝
        for ((_, basePopWindowBean) in mutableMap.toMap()) {
            // A bean the controller now refuses is dismissed without a toast, and startNextPop
            // stays true so that slot's next queued bean is tried; other beans are refreshed in
            // place with their current window and content view.
            if (!getBasePopupWindowController()!!.canShow(basePopWindowBean)) {
                dismissPop(basePopWindowBean, fromWhere = "checkShowByUseInfoChanged", showToast = false)
                continue
            }
            val key = getKey(basePopWindowBean)
            if (LogConfig.isDebug) {
                Log.d("LanleRio", "BasePopWindowManager -> MyPoPWindow 刷新 弹窗")
            }
            val popUp = hasShowPopWindowMap[activityKeyByContext]?.get(key)
            getBasePopupWindowController()?.refreshPop(basePopWindowBean, popUp, getBasePopupWindowCreator()?.getLoadContentView(popUp))
        }
    }

    /**
     * 清除所有弹窗
     */
    fun clear(showToast: Boolean) {
        // Dismisses every recorded window in every Activity, blanking WebView content first, then
        // empties all three maps, including queued beans that were never shown.
        hasShowPopWindowMap.entries.forEach {
            val key = it.key
            val mutableMap = it.value
            if (mutableMap.isNotEmpty()) {
                mutableMap.forEach { (t, popUp) ->
                    val contentView = getBasePopupWindowCreator()?.getLoadContentView(popUp)
                    if (contentView is WebView) {
                        getBasePopupWindowCreator()?.clearParent(contentView)
                        contentView.clearHistory()
                        contentView.clearCache(true)
                        contentView.clearFormData()
                        contentView.clearMatches()
                        contentView.loadUrl("about:blank")
                    }
                    popUp.dismiss()
                }
            }
        }
        // The maps are emptied only after the loop, because the loop reads the windows from
        // hasShowPopWindowMap.
        hasShowPopWindowMap.clear()
        hasShowPopDataMap.clear()
        popMapMessage.clear()
        Log.e("LanleRio", "dismissPop -> MyPoPWindow by clear : ,popMapMessage.size ${popMapMessage.size}")
    }

    /**
     * 在当前的 act 中，根据 location 关闭指定的 弹窗
     */
    fun closePopByLocation(key: String, fromWhere: String, showToast:Boolean = false, isErrorToast:Boolean = false) {
        // key must be a full location key, as getKey returns it with the page part; it is looked
        // up among the recorded pops of tokenView's Activity, and nothing happens when none is
        // recorded there.
        logWarn("dismissPop - closePopByLocation -> MyPoPWindow fromWhere : $fromWhere")
        val activityKeyByContext = getActivityKeyByContext(tokenView?.context)
        val mutableMap = hasShowPopDataMap?.get(activityKeyByContext)
        val bean = mutableMap?.get(key)
        val toJson = GsonUtils.toJson(bean)
        logWarn("dismissPop - closePopByLocation ->  activityKeyByContext : $fromWhere mutableMap size :  ${mutableMap?.size} ,key : $key , toJson : $toJson")
        if (bean != null) {
            logWarn("BasePopWindowManager ->  closePopByLocation MyPoPWindow （getContentView） 关闭弹窗哦,activityKeyByContext : $activityKeyByContext  ")
            dismissPop(bean, fromWhere = "closePopByLocation_" + fromWhere, showToast = showToast, isErrorToast = isErrorToast)
        }

    }

    /**
     * 关闭弹窗
     * @param fromWhere 打印方便查看 是哪一个地方关闭的弹窗
     * @param startNextPop 关闭后是否显示该位置的下一个弹窗
     */
    fun dismissPop(
            basePopWindowBean: BasePopWindowBean,
            startNextPop: Boolean = true,
            fromWhere: String,
            showToast:Boolean = true,
            isErrorToast:Boolean = false,
    ) {
        // The slot is found by recomputing getKey from the bean, so its location and page fields
        // must match what they were when it was recorded.
        val activityKeyByContext = getActivityKeyByContext(tokenView?.context)
        val key = getKey(basePopWindowBean)

        val mutableMap = hasShowPopDataMap?.get(activityKeyByContext)
        val mutableMapWindow = hasShowPopWindowMap?.get(activityKeyByContext)
        Log.e(
                "LanleRio",
                "dismissPop -> MyPoPWindow fromWhere : $fromWhere, activityKeyByContext : $activityKeyByContext,key : $key,basePopWindowBean.popCode :  ${basePopWindowBean.popCode}, basePopWindowBean.popLocationCode :  ${basePopWindowBean.popLocationCode},"
        )

        val popUp = mutableMapWindow?.get(key)

        popUp?.dismiss()
        // The WebView reset is posted through the Activity; when tokenView's context is not an
        // Activity this step is skipped and the rest still runs.
        runOnUiThread {
            val contentView = getBasePopupWindowCreator()?.getLoadContentView(popUp)
            if (contentView is WebView) {
                contentView.loadUrl("about:blank")
            }
        }
        // Cleared so that a later re-show treats the WebView content as not yet loaded.
        basePopWindowBean.loadSuccessByWebView = false

        // Removing both records frees the slot, so startShowPop below can show the slot's next
        // queue head.
        mutableMap?.remove(key)

        mutableMapWindow?.remove(key)

        // With startNextPop true only this slot is rescanned; reShowPop passes false because it
        // re-queues the same bean itself.
        if (startNextPop) {
            startShowPop(locationKey = key, fromWhere = "dismissPop", reshowOthers = true)
        }

        if (showToast) {
            // The toast is posted on the main dispatcher, so callers on any thread can request it.
            CoroutineScope(Job() + Dispatchers.Main).launch {
                ToastUtil.showStatusToast("close Pop Window by " + fromWhere + "  Code : " + basePopWindowBean.popCode, isErrorToast)
            }
        }

    }

    /**
     * Records a created pop for tokenView's Activity, creating that Activity's maps on first use;
     * an existing entry under the same locationKey is replaced in both maps.
     */
    fun doCreatePopCallBack(locationKey: String, popupWindow: PopupWindow, basePopWindowBean: BasePopWindowBean) {
        val activityKeyByContext = getActivityKeyByContext(tokenView?.context)
        var mutableMap = hasShowPopDataMap?.get(activityKeyByContext)
        if (mutableMap == null) {
            mutableMap = HashMap()
            hasShowPopDataMap[activityKeyByContext] = mutableMap
        }
        logDebug("BasePopWindowManager-doCreatePopCallBack,MyPoPWindow 创建了 弹窗之前的数据mutableMap.size ：${mutableMap?.size},  ")
        var mutableMapWindow = hasShowPopWindowMap?.get(activityKeyByContext)
        if (mutableMapWindow == null) {
            mutableMapWindow = HashMap()
            hasShowPopWindowMap[activityKeyByContext] = mutableMapWindow
        }
        logDebug("BasePopWindowManager-doCreatePopCallBack,MyPoPWindow 创建了 弹窗之前的数据mutableMapWindow.size ：${mutableMapWindow?.size},  ")

        mutableMap?.put(locationKey, basePopWindowBean)

        mutableMapWindow?.put(locationKey, popupWindow)

        logWarn("BasePopWindowManager-doCreatePopCallBack,MyPoPWindow 创建了 弹窗之后的数据mutableMap.size ：${mutableMap?.size},  ")
        logWarn("BasePopWindowManager-doCreatePopCallBack,MyPoPWindow 创建了 弹窗之后的数据mutableMapWindow.size ：${mutableMapWindow?.size},  ")

        val get = hasShowPopWindowMap?.get(activityKeyByContext)
        logWarn("BasePopWindowManager-doCreatePopCallBack,MyPoPWindow 创建了 弹窗之后比对的数据get.size ：${get?.size},  ")
        logDebug("BasePopWindowManager-doCreatePopCallBack,MyPoPWindow 创建了 弹窗，并且添加到队里中了哦 ")
        logDebug("BasePopWindowManager-doCreatePopCallBack,MyPoPWindow 创建了 弹窗，activityKeyByContext ：${activityKeyByContext}, pop code : ${basePopWindowBean.popCode}gravity :  ${basePopWindowBean.gravity}")
    }

    /**
     * The context's class simple name selects the records to drop: WebViews are detached and
     * cleared, each window is dismissed, then both of that Activity's maps are removed, while
     * queued beans in popMapMessage stay for later scans.
     */
    fun finishPopByActFinish(context: Context?) {
        // act finish 之后需要 dismiss 弹窗
        val activityKeyByContext = getActivityKeyByContext(context)
        val mutableMap = hasShowPopWindowMap?.get(activityKeyByContext)
        if (mutableMap.isNullOrEmpty()) return
        mutableMap.forEach { (key, popUp) ->
            val contentView = getBasePopupWindowCreator()?.getLoadContentView(popUp)
            if (contentView is WebView) {
                getBasePopupWindowCreator()?.clearParent(contentView)
                contentView.clearHistory()
                contentView.clearCache(true)
                contentView.clearFormData()
                contentView.clearMatches()
            }
            popUp?.dismiss()
        }

        hasShowPopWindowMap.remove(activityKeyByContext)

        hasShowPopDataMap.remove(activityKeyByContext)

        Log.e(
                "LanleRio",
                "dismissPop -> MyPoPWindow by finishPopByActFinish : activityKeyByContext : $activityKeyByContext,"
        )


    }

    /**
     * Does nothing when no window is recorded for the bean's slot in the current Activity.
     */
    private fun reShowPop(
            basePopWindowBean: BasePopWindowBean,
            callFromWhichMethod: String = "",
    ) {
        val prePopWindow = getPopWindowByBaseItem(basePopWindowBean, "reShowPop")
        val loadContentView = getBasePopupWindowCreator()?.getLoadContentView(prePopWindow)
        if (prePopWindow != null) {
            val dealGotoPagePopWindow = isTheGotoPagePopWindow(basePopWindowBean)
            val refreshWhenShowAgain = basePopWindowBean.popNeedRefreshWhenShowAgain
            logWarn("BasePopWindowManager -> reShowPop,callFromWhichMethod : $callFromWhichMethod ")
            logWarn("BasePopWindowManager -> reShowPop,theGotoPagePopWindow : $dealGotoPagePopWindow, popNeedRefreshWhenShowAgain : $refreshWhenShowAgain ,popCode ：${basePopWindowBean.popCode}")
            // With no content view left the window cannot be refreshed, so its record is dropped
            // without starting the next pop or showing a toast, and the bean goes back to the
            // front of its queue; addPopMessage then starts a full scan that rebuilds it.
            if (loadContentView == null) {
                logDebug("BasePopWindowManager ->loadContentView  已经被移除了，进入 reLoad 模式，popCode ：${basePopWindowBean.popCode}  ")
                dismissPop(basePopWindowBean, false, "reShowPop", false)
                addPopMessage(basePopWindowBean, 0, true)
            } else {
                if (dealGotoPagePopWindow || refreshWhenShowAgain){
                    logDebug("BasePopWindowManager ->refreshPop 调用 刷新Url 的方法，popCode ：${basePopWindowBean.popCode}  ")
                    getBasePopupWindowController()?.refreshPop(basePopWindowBean, prePopWindow, loadContentView)
                }else{
                    logDebug("BasePopWindowManager ->loadContentView 不为null 再次调用显示弹窗 popCode ：${basePopWindowBean.popCode}  ")
                    getBasePopupWindowController()?.refreshPop(basePopWindowBean, prePopWindow, loadContentView)
                }
            }
        }
    }

    /**
     * Example: with creator class Foo and value "Foo_0_80_120_home", removing "Foo_" leaves
     * "0_80_120_home", which equals getKey for a bean at x 0, gravity 80, y 120 on page "home", so
     * this returns true. replace removes every occurrence of that text, not only the leading one.
     */
    private fun isTheGotoPagePopWindow(basePopWindowBean: BasePopWindowBean): Boolean {
        if (gotoPagaFromWhichModel.isEmpty()){
            return false
        }
        var tempTarget = gotoPagaFromWhichModel
        val javaClass = getBasePopupWindowCreator()?.javaClass?.simpleName
        if (javaClass != null){
            tempTarget = tempTarget.replace("$javaClass$SPLIT", "")
        }
        val key = getKey(basePopWindowBean)
        val resultCompare = key == tempTarget

        val message = "BasePopWindowManager -> isTheGotoPagePopWindow, gotoPagaFromWhichModel : $gotoPagaFromWhichModel, convert to temp key : $tempTarget, compare key : $key , "
        if (LogConfig.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }

        return resultCompare
    }

    /**
     * Returns true when the bean must not be shown now, that is when showAtWhichPage is neither
     * "all" nor currentShowPage; false means it may be shown.
     */
    private fun checkHasShow(basePopWindowBean: BasePopWindowBean): Boolean {
        val equals = basePopWindowBean.showAtWhichPage.equals("all", false)
        if (equals || basePopWindowBean.showAtWhichPage == currentShowPage) {
            return false
        }
        if (LogConfig.isDebug) {
            Log.d("LanleRio", "BasePopWindowManager -> showPop 不在当前的页面，不能显示 ")
        }
        val message = "BasePopWindowManager -> showPop equals : $equals, basePopWindowBean.showAtWhichPage: ${basePopWindowBean.showAtWhichPage}, currentShowPage : $currentShowPage"
        if (LogConfig.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        return true
    }

    /**
     * 页面切换时，显示或隐藏已创建的弹窗
     */
    fun showOrHideByPageChanged(pageName: String) {
        // An empty name is ignored and leaves currentShowPage unchanged.
        if (pageName.isEmpty()) {
            return
        }
        if (currentShowPage != pageName) {
            currentShowPage = pageName
        }
        // activity context 中显示过的弹窗，比对一下是否在当前的页面显示
        val activityKeyByContext = getActivityKeyByContext(tokenView?.context)
        val mutableMap = hasShowPopDataMap?.get(activityKeyByContext)
        if (mutableMap.isNullOrEmpty()) {
            val message = "BasePopWindowManager-> showOrHideByPageChanged, activityKeyByContext : $activityKeyByContext, mutableMap size : ${mutableMap?.size}"
            if (LogConfig.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }
            return
        }
        // 防止在for循环中，mutableMap 集合发生变化，所以，此处copy 一个哦
        val toJson = GsonUtils.toJson(mutableMap)
        // Only the copy's keys drive the loop; each bean is read again from the live map, so an
        // entry removed during the loop (reShowPop can dismiss it and queue it again) is skipped.
        val copyMap = Gson().fromJson<HashMap<String, BasePopWindowBean>>(toJson, MapTypeToken().type)
        val sizeMessage = "BasePopWindowManager-> showOrHideByPageChanged, new map size : ${copyMap.size}, resource size : ${mutableMap.size}"
        if (LogConfig.isDebug && !TextUtils.isEmpty(sizeMessage)) {
            Log.d("LanleRio", sizeMessage)
        }
        copyMap.keys.forEach { key ->
            val basePopWindowBean = mutableMap[key] ?: kotlin.run {
                return@forEach
            }
            logDebug("BasePopWindowManager-> showOrHideByPageChanged showAtWhichPage : ${basePopWindowBean.showAtWhichPage}, currentShowPage : $currentShowPage")
            logDebug("BasePopWindowManager-> showOrHideByPageChanged activityKeyByContext : $activityKeyByContext")
            logDebug("BasePopWindowManager-> showOrHideByPageChanged key : $key")
            logDebug("BasePopWindowManager-> showOrHideByPageChanged basePopWindowBean popCode : ${basePopWindowBean.popCode}")
            val mutableMapWindow = hasShowPopWindowMap[activityKeyByContext]
            // Beans for the new page are re-shown or rebuilt; for other pages only the window is
            // dismissed, and the records stay so a later switch back can show them again through
            // reShowPop.
            if (!checkHasShow(basePopWindowBean)) {
                logDebug("BasePopWindowManager-> MyPoPWindow showOrHideByPageChanged 调用显示的方法哦")
                reShowPop(basePopWindowBean, "showOrHideByPageChanged")
            } else {
                val popUp = mutableMapWindow?.get(key)
                if (popUp?.isShowing == true) {
                    logWarn("BasePopWindowManager-> MyPoPWindow showOrHideByPageChanged 调用隐藏的方法哦,并没有删除添加的列表数据")
                    popUp.dismiss()
                } else {
                    if (popUp == null) {
                        logWarn("BasePopWindowManager-> MyPoPWindow showOrHideByPageChanged 调用隐藏的方法哦, 但是该 弹窗已经为 null 了")
                    } else {
                        logWarn("BasePopWindowManager-> MyPoPWindow showOrHideByPageChanged 调用隐藏的方法哦,该弹窗不在显示，不需要再次 dismiss")
                    }
                }
            }
        }
        // The full scan that follows, with isFromShowOrHide true, fills free slots without
        // re-showing occupied ones a second time.
        startShowPop(isFromShowOrHide = true, fromWhere = "showOrHideByPageChanged", reshowOthers = true)
    }


    /**
     * Looks up the window by the bean's recomputed key among tokenView's Activity records; returns
     * null when none is recorded.
     */
    fun getPopWindowByBaseItem(basePopWindowBean: BasePopWindowBean, fromWhere: String): PopupWindow? {
        val activityKeyByContext = getActivityKeyByContext(tokenView?.context)
        val key = getKey(basePopWindowBean)
        val keyMessage = "WebViewPopupWindowCreator -> MyPopWindow getPopWindowByBaseItem key : $key, fromWhere : $fromWhere, popCode : ${basePopWindowBean.popCode}"
        if (LogConfig.isDebug && !TextUtils.isEmpty(keyMessage)) {
            Log.d("LanleRio", keyMessage)
        }
        val mutableMap = hasShowPopWindowMap?.get(activityKeyByContext)
        val keys = mutableMap?.keys
        val keysMessage = "WebViewPopupWindowCreator -> MyPopWindow getPopWindowByBaseItem all Keys : ${GsonUtils.toJson(keys)}"
        if (LogConfig.isDebug && !TextUtils.isEmpty(keysMessage)) {
            Log.d("LanleRio", keysMessage)
        }
        return mutableMap?.get(key)
    }

    /**
     * Two instances of the same Activity class get the same key and so share one set of records; a
     * null context gives "".
     */
    private fun getActivityKeyByContext(context: Context?): String {
        if (context != null)
            return context.javaClass.simpleName
        return ""
    }

    /**
     * Non-null only when tokenView's context is itself an Activity; a context that merely wraps
     * one yields null.
     */
    val act: Activity?
        // 获取当前的 Activity
        get() {
            val context = tokenView?.context
            if (context != null && context is Activity) {
                return context
            }
            return null
        }

    /**
     * Activity.runOnUiThread runs the call at once when already on the UI thread and posts it
     * otherwise; without an Activity the call is dropped.
     */
    fun runOnUiThread(call: () -> Unit) {
        act?.runOnUiThread {
            if (LogConfig.isDebug) {
                Log.d("LanleRio", "BasePopWindowManager - runOnUiThread -> Ui 线程执行 ")
            }
            call()
        }
    }

    /**
     * The same page returns early without any show or hide; otherwise the page is stored first, so
     * showOrHideByPageChanged finds it already current and only reconciles windows, and
     * needShowOrHidePop false just records it.
     */
    fun setCurrentPage(showPage: String, needShowOrHidePop: Boolean = true, flag: String = ""){
        if (showPage == currentShowPage){
            return
        }
        Log.e("LanleRio", "BasePopWindowManager -> requestPackageCompFreeBet setCurrentPage 本次切换了页面 $showPage , from  : $flag, needShowOrHidePop : $needShowOrHidePop")
        currentShowPage = showPage
        if (needShowOrHidePop){
            showOrHideByPageChanged(showPage)
        }
    }
}
