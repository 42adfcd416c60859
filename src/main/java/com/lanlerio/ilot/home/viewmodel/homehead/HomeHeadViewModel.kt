/*
 * Drives the home page header: it loads the balance, banners, top ads, pop windows and promotions
 * over HTTP into LiveData, and feeds quick-bet data into quickBetViewModel. The quick-bet path
 * runs in a fixed order. requestHotCompetition fills the highlight list and calls
 * mergeQuickBetItems, then calls subscribeQuickBetCompetitionWebSocket. The subscription reads
 * quickBetViewModel.liveMatchIds after a short delay and sends them over the socket. Pushed socket
 * payloads go into a bounded queue, where one background coroutine parses them, patches or removes
 * matches in place, signals the UI to refresh, and resubscribes once matches have dropped out.
 * unSubscribeCompetitionWebSocket tears down the listener, the parse loop and any pending
 * subscription.
 */
package com.lanlerio.ilot.home.viewmodel.homehead

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.popwindow.util.PopWindowBeanFactory
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.BannerBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.BannerRequestBodyBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.TopAdRequestBodyBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.UserBalanceBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion.PromotionRequestBodyBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRemoveRequest
import com.lanlerio.ilot.businessinterface.websocket.message.response.WebSocketFootballResponseBean
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketInstance
import com.lanlerio.ilot.home.bean.HomeTabItem
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.google.gson.Gson
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.LogConfig
import com.me.base.util.system.LogUtil
import com.me.base.util.system.NumberUtil
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import app.json.GsonUtils.toJson
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.functional.ListFilter
import java.util.concurrent.LinkedBlockingQueue

/**
 * Every request method is fire-and-forget through RequestLauncher with this as owner; results land
 * in the LiveData fields below, and quick-bet buckets are always rebuilt through
 * quickBetViewModel.mergeData.
 */
class HomeHeadViewModel : BaseViewModel() {
    /**
     * Used only as a prefix in the notifyCouponUpdate log lines.
     */
    private val tag = "HomeHeadViewModel"
    /**
     *   Tab Items
     */
    val homeTabEnumsLive = MutableLiveData<MutableList<HomeTabItemEnum>>(mutableListOf<HomeTabItemEnum>())

    /**
     * 快速投注
     */
    val quickBetViewModel = HomeHeadViewModel2()

    /**
     *  Banners
     */
    val bannersLive = MutableLiveData<MutableList<BannerBean>>(mutableListOf<BannerBean>())



    // 可选的 pageName 参数
    var pageName: String = ""

    /**
     *  弹框视图
     */
    val popWindowsLive = MutableLiveData<MutableList<BasePopWindowBean>>(mutableListOf())

    /**
     *  顶部 广告数据
     */
    val topAdsLive = MutableLiveData<MutableList<BannerBean>>(mutableListOf())

    /**
     *  Balance 余额
     */
    val balanceLive = MutableLiveData<UserBalanceBean>()

    /**
     * 优惠活动中心数据
     */
    val promotionItemsLive = MutableLiveData<MutableList<HomeTabItem>>(mutableListOf())

    /**
     *  快速投注 item 1
     */
    val quickBetItemsLive = MutableLiveData<MutableList<HomeTabItem>>(mutableListOf())

    /**
     *  赛事的.id
     */
    private val separator = ","

    /**
     *            赛事解析线程
     *
     */
    private var parseJob: Job? = null
    /**
     * Counts batches taken from messageQueue since the last refresh signal; when it reaches 10 the
     * loop posts a refresh even though messages are still queued, then resets it to 0.
     */
    private var parseCount = 0
    /**
     * Holds raw socket callback argument arrays; with 10240 entries queued, put blocks the socket
     * listener thread until the parse loop takes one.
     */
    private val messageQueue = LinkedBlockingQueue<Array<out Any>>(10240)
    /**
     * Set by unSubscribeCompetitionWebSocket and checked at the top of each loop pass; it is reset
     * to false whenever a new parse job is started.
     */
    private var parseCancelled = false
    /**
     * Set when a parsed push removed a match. Once the queue is drained, the parse loop
     * resubscribes with the reduced id set and clears this flag.
     */
    var webSocketIdsChanged = false

    /**
     *  解析快速投注赛事的推送消息，返回是否有赛事被移除
     */
    private fun parseFootballMessage(
        model: HomeHeadViewModel,
        message: String,
    ): Boolean {
        // Once any match in the message is removed, this stays true; later updates in the same
        // message do not reset it.
        var hasRefresh = false
        try {
            // A new Gson is used per message. Malformed JSON throws into the catch below, and a
            // null result or a null or empty data list leaves nothing to apply.
            val webSocketLeagueResponse = Gson().fromJson(message, WebSocketFootballResponseBean::class.java)
            webSocketLeagueResponse?.data?.takeIf { it.isNotEmpty() }?.forEach { dataBean ->
                dataBean.matchList.forEach { matchListBean ->
                    val dataChange = model.updateQuickBetMatch(matchListBean)
                    if (dataChange) {
                        hasRefresh = dataChange
                    }
                }
            }
        } catch (e: Exception) {
            // The error is swallowed so the parse loop keeps running. Removals made before the
            // failure are still reported, because hasRefresh is returned after the catch.
            e.printStackTrace()
            val errorMsg = "do Parser quick bet competition  WebSocket Message error"
            if (LogConfig.isDebug && !TextUtils.isEmpty(errorMsg)) {
                Log.d("AcmeApp", errorMsg)
            }
        }

        return hasRefresh
    }

    // 合并快速投注数据并刷新
    fun mergeQuickBetItems(isWebsocketPush:Boolean) {
        // The flag only reaches the log; both push and non-push callers end in the same mergeData
        // call.
        val mergeMsg = "mergeQuickBetItems : $isWebsocketPush"
        if (LogConfig.isDebug && !TextUtils.isEmpty(mergeMsg)) {
            Log.d("AcmeApp", mergeMsg)
        }
        quickBetViewModel.mergeData()
    }

    /**
     * Patches quickBetViewModel.homeHeadItems in place without posting it, so the UI only sees the
     * change after a later refresh signal or merge. For example, a push for match 7 with status
     * "Ended" removes that item and "7#1" from liveMatchIds and returns true, while status "live"
     * copies six fields onto the existing item and returns false.
     */
    private fun updateQuickBetMatch(match: LiveMatchListBean): Boolean {
        val dataList = quickBetViewModel.homeHeadItems.value
        // With no quick-bet items there is nothing to match, and no removal is reported.
        if (dataList.isNullOrEmpty()) {
            return false
        }
        var hasMatchRemove = false
        val iterator = dataList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is LiveMatchListBean && item.matchId == match.matchId) {
                // Status matching ignores case, so "ENDED" and "closed" also remove the match.
                if (match.eventStatus.equals("ended", ignoreCase = true) || match.eventStatus.equals("closed", ignoreCase = true)) {
                    // Removing through the iterator allows deleting while walking the same list.
                    iterator.remove()
                    // Ids in liveMatchIds carry a "#1" suffix; dropping this one keeps the
                    // finished match out of the next subscription's id list.
                    quickBetViewModel.liveMatchIds.remove("${item.matchId}#1")
                    hasMatchRemove = true
                } else {
                    // Only these six fields are refreshed; the rest of the stored item is kept.
                    item.eventStatus = match.eventStatus
                    item.takeUpTime = match.takeUpTime
                    item.scheduledTime = match.scheduledTime
                    item.markets = match.markets
                    item.outcomeSize = match.outcomeSize
                    item.periodDesc = match.periodDesc
                }
            }
        }
        return hasMatchRemove
    }

    /**
     * request balance
     */
    fun requestBalance() {
        val balanceMsg = "request user Balance"
        if (LogConfig.isDebug && !TextUtils.isEmpty(balanceMsg)) {
            Log.d("AcmeApp", balanceMsg)
        }

        // On error nothing is changed, so balanceLive keeps its previous value.
        RequestLauncher.launch(this,
            onRequest = {
                getApiService().getUserBalance()
            },
            onSuccess = {
                balanceLive.value = it
            },
            onError = {
            }
        )
    }

    /**
     *  get banner
     */
    fun requestBanner(){
        val bannerMsg = "requestBanner"
        if (LogConfig.isDebug && !TextUtils.isEmpty(bannerMsg)) {
            Log.d("AcmeApp", bannerMsg)
        }

        val requestBody = BannerRequestBodyBean()
        // The whole banner list is replaced on success; on error only a log line is written and
        // the old banners stay.
        RequestLauncher.launch(
            owner = this,
            onRequest ={
                getApiService().getBannerPage(requestBody)
            },
            onSuccess = {
                bannersLive.value = it
                val successMsg = "HomeHeadViewModel -> requestBanner   API (bannerPage) 成功获取 顶部banner 哦"
                if (LogConfig.isDebug && !TextUtils.isEmpty(successMsg)) {
                    Log.d("AcmeApp", successMsg)
                }
            },
            onError = {
                val errorMsg = "HomeHeadViewModel -> requestBanner   API (bannerPage) 异常了哦"
                if (LogConfig.isDebug && !TextUtils.isEmpty(errorMsg)) {
                    Log.d("AcmeApp", errorMsg)
                }
            }
        )
    }

    /**
     *  get pop window  packageName
     */
    fun requestPackageComp(whoCallMe: String, list: ArrayList<String>) {
        val callerMsg = "HomeHeadViewModel -> requestPackageComp , whoCallMe : $whoCallMe"
        if (LogConfig.isDebug && !TextUtils.isEmpty(callerMsg)) {
            Log.d("AcmeApp", callerMsg)
        }

        // The server receives the caller's list under the single key "packageName".
        val params = HashMap<String, List<String>>()
        params["packageName"] = list
        // Clearing happens before the request, so the list ends up holding only beans built from
        // this response; observers are not told about the clear until the reassignment below.
        popWindowsLive.value?.clear()
        RequestLauncher.launch(
            owner = this,
            onRequest = {
                getApiService().getBusinessMsgPackages(params)
            },
            onSuccess = {
                val jsonMsg = "HomeHeadViewModel : requestPackageComp -> ${toJson(it)}"
                if (LogConfig.isDebug && !TextUtils.isEmpty(jsonMsg)) {
                    Log.d("AcmeApp", jsonMsg)
                }
                val successMsg = "HomeHeadViewModel -> requestPackageComp  API (getPackageComp) 成功获取 哦"
                if (LogConfig.isDebug && !TextUtils.isEmpty(successMsg)) {
                    Log.d("AcmeApp", successMsg)
                }
                it?.let {
                    extension@ for (item in it) {
                        // The factory can return null for an entry it cannot turn into a window,
                        // and that entry is skipped. The result also depends on pageName, so
                        // pageName should be set before this call.
                        val popBean: BasePopWindowBean = PopWindowBeanFactory.createFromPackageComp(item, pageName, "") ?: continue@extension
                        // Each bean built here is flagged both to show at once and to take focus.
                        popBean.showWindowImmediately = true  // 立刻显示
                        popBean.needFocusPopWindow = true

                        popWindowsLive.value?.add(popBean)
                    }
                }
                popWindowsLive.value = popWindowsLive.value

            },
            onError = {
                val errorMsg = "HomeHeadViewModel -> requestPackageComp   API (getPackageComp) 异常了哦"
                if (LogConfig.isDebug && !TextUtils.isEmpty(errorMsg)) {
                    Log.d("AcmeApp", errorMsg)
                }
            }
        )

    }

    /**
     *  request promotion list
     */
    fun requestPromotion(){
        val promotionMsg = "requestPromotion"
        if (LogConfig.isDebug && !TextUtils.isEmpty(promotionMsg)) {
            Log.d("AcmeApp", promotionMsg)
        }
        // The combined quick-bet list is emptied before the request so stale entries cannot
        // survive a refresh.
        quickBetViewModel.homeHeadItems.value?.clear()
        // 清除以前的 优惠券缓存
        quickBetViewModel.clearByName(quickBetViewModel.couponKey,true)
        val requestBody = PromotionRequestBodyBean()
        // Promotion tiles are rebuilt from scratch on every call.
        promotionItemsLive.value?.clear()
        RequestLauncher.launch(
            owner = this,
            onRequest = {
                getApiService().getPromotionPage(requestBody)
            },
            onSuccess = {
                for (it in it!!) {
                    if (it.moduleCode == "homePromotion"){
                        val data = HomeTabItem()
                        data.iconText = it.title
                        data.bottomText = it.secondTitle
                        data.gotoUrl = it.skipText
                        // A "dynamic" skip type marks the tile as needing a login check and a
                        // request for its target before navigating.
                        if (it.skipType == "dynamic"){
                            data.needCheckLogin = true
                            data.gotoUrlNeedRequest = true
                        }
                        promotionItemsLive.value?.add(data)
                    }else if (it.moduleCode == "featuredGames"){
                        // mQucikBetType tags the entry so the merged quick-bet list knows how to
                        // render it; featured games use 2.
                        it.mQucikBetType = 2

                        val typeMsg = "mQucikBetType : ${it.mQucikBetType}"
                        if (LogConfig.isDebug && !TextUtils.isEmpty(typeMsg)) {
                            Log.d("AcmeApp", typeMsg)
                        }

                        // In review mode, featured games are left out of the quick-bet buckets
                        // entirely.
                        if (!GlobalConfig.isReviewMode) {
                            quickBetViewModel.getFeaturedGamesLiveData()!!.value!!.add(it)
                        }

                    }else if (it.moduleCode == "gifts"){

                        // Gift entries are tagged as type 5 before being added to the gifts
                        // bucket.
                        it.mQucikBetType = 5

                        val typeMsg = "mQucikBetType : ${it.mQucikBetType}"
                        if (LogConfig.isDebug && !TextUtils.isEmpty(typeMsg)) {
                            Log.d("AcmeApp", typeMsg)
                        }

                        it.mQucikBetType = 5
                        quickBetViewModel.getLiveDataByName(quickBetViewModel.giftsKey).value!!.add(it)

                    }
                }
                promotionItemsLive.value = (promotionItemsLive.value)
                quickBetViewModel.getFeaturedGamesLiveData()!!.value = quickBetViewModel.getFeaturedGamesLiveData()!!.value
                mergeQuickBetItems(false)

            },
            onError = {
                quickBetViewModel.getFeaturedGamesLiveData()!!.value = quickBetViewModel.getFeaturedGamesLiveData()!!.value
                mergeQuickBetItems(false)
                val errorMsg = AppExceptionMessageFormatter.appendErrorMessage(it, StringBuilder("requestPromotion "))
                if (LogConfig.isDebug && !TextUtils.isEmpty(errorMsg)) {
                    Log.d("AcmeApp", errorMsg)
                }
            }
        )
    }

    /**
     *   request top ads
     */
    fun requestTopAd(){
        val topAdMsg = "requestTopAd"
        if (LogConfig.isDebug && !TextUtils.isEmpty(topAdMsg)) {
            Log.d("AcmeApp", topAdMsg)
        }

        // Unlike requestBanner, a null or empty response leaves the previous top ads in place
        // instead of replacing them.
        val requestBody = TopAdRequestBodyBean()
        RequestLauncher.launch(
            owner = this,
            onRequest = {
                getApiService().getTopAdBanners(requestBody)
            },
            onSuccess = {
                if (it.isNullOrEmpty()){
                    val emptyMsg = "HomeHeadViewModel -> requestTopAd  API (bannerPage) 成功了哦,toJson : is null "
                    if (LogConfig.isDebug && !TextUtils.isEmpty(emptyMsg)) {
                        Log.d("AcmeApp", emptyMsg)
                    }
                }else{
                    topAdsLive.value = it
                    val successMsg = "HomeHeadViewModel -> requestTopAd  API (bannerPage) 成功了哦,toJson : ${toJson(it)} "
                    if (LogConfig.isDebug && !TextUtils.isEmpty(successMsg)) {
                        Log.d("AcmeApp", successMsg)
                    }
                }
            },
            onError = {
                val errorMsg = "HomeHeadViewModel -> requestTopAd  API (bannerPage) 异常了哦"
                if (LogConfig.isDebug && !TextUtils.isEmpty(errorMsg)) {
                    Log.d("AcmeApp", errorMsg)
                }
            }
        )
    }

    /**
     *  更新优惠券，选出一张加入快速投注列表
     *
     */

    fun notifyCouponUpdate(responseCouponListBean: ResponseCouponListBean) {

        // The coupon bucket is cleared first. Every exit below, including the early returns, ends
        // in mergeData, so the UI drops a stale coupon even when no new one is chosen.
        quickBetViewModel.clearByName(quickBetViewModel.couponKey,notClearList = false)

        LogUtil.d("$tag-notifyCouponUpdate -> enter")

        // couponList is the raw server list; each stage below narrows it, and each stage is built
        // on the previous stage's output.
        val couponList = responseCouponListBean.coupons

        LogUtil.d("HomeHeadViewModel BetConfigViewModel -> notifyCouponUpdate--> 2 更新优惠券 toJson : ${toJson(couponList)}")


        if (couponList.isNullOrEmpty()) {

            LogUtil.w("$tag-notifyCouponUpdate 2 -  ->  isNullOrEmpty no coupon ，but need refresh Ui   ")
            quickBetViewModel.mergeData()
            return
        }

        val valueList: ArrayList<ResponseCouponBean> = arrayListOf()

        // First stage: keep coupons whose date range passes DateRangeCouponFilter; if none pass,
        // the method stops here after merging.
        val filterItemOne: List<ResponseCouponBean> = ListFilter.filterList(couponList, DateRangeCouponFilter())

        if (filterItemOne.size <= 0) {
            LogUtil.w("$tag-notifyCouponUpdate -> filter 1 size is 0 ")
            LogUtil.w("$tag-notifyCouponUpdate filter 1  -  ->  valueList.size <= 0 ，but need refresh Ui   ")
            quickBetViewModel.mergeData()
            return
        }

        // Second stage, applied only to coupons that passed the date filter.
        val filterItemTwo = ListFilter.filterList(filterItemOne, SpecialTypeCouponFilter())

        if (filterItemTwo.size <= 0) {
            LogUtil.w("$tag-notifyCouponUpdate -> filter 2 size is 0 ")
            LogUtil.w("$tag-notifyCouponUpdate filter 2-error  -  ->  filterItemTwo.size <= 0 ，but need refresh Ui   ")

            quickBetViewModel.mergeData()

            return
        }


        // Universal coupons are preferred. Only when none exist does CodeOneCouponFilter pick from
        // the same second-stage set. For example, with 3 candidates and none universal, the
        // CodeOne subset is used, and if that subset is empty the method falls through to the
        // no-coupon branch.
        val filterItemThree = ListFilter.filterList(filterItemTwo, UniversalCouponFilter())
        val filterItemFour: MutableList<ResponseCouponBean> = if (filterItemThree.size <= 0) ListFilter.filterList(filterItemTwo, CodeOneCouponFilter()) else filterItemThree


        /**
         * 获取面值 / 门槛
         */

        val filterItemFive: MutableList<ResponseCouponBean> = if (filterItemFour.size > 1) {
            LogUtil.w("$tag-notifyCouponUpdate -> enter filter 4  ")
            val filteredValueTwo: MutableList<ResponseCouponBean> = arrayListOf()
            // 筛选出 「 面值 / 门槛 」 最大的优惠券
            var maxFaceValueThresholdRatio: Double = 0.0
            // The first coupon seeds both the kept list and the running ratio. A later coupon with
            // an equal ratio joins the kept list, and one that wins the comparison replaces it, so
            // ties survive for the next stage.
            filterItemFour.forEachIndexed { index, bean ->

                val faceValueThresholdRatio = NumberUtil.parseSafe(bean.faceValue) / NumberUtil.parseSafe(bean.threshold)

                if (index != 0) {

                    if (NumberUtil.compare(faceValueThresholdRatio, maxFaceValueThresholdRatio) < 0) {
                        maxFaceValueThresholdRatio = faceValueThresholdRatio
                        filteredValueTwo.clear()
                        filteredValueTwo.add(bean)
                    } else if (NumberUtil.compare(faceValueThresholdRatio, maxFaceValueThresholdRatio) == 0) {
                        filteredValueTwo.add(bean)
                    }



                } else {
                    filteredValueTwo.add(bean)

                    maxFaceValueThresholdRatio = faceValueThresholdRatio
                }
            }

            filteredValueTwo
        } else filterItemFour

        /**
         *  获取最小门槛
         */

        val filterItemSix: MutableList<ResponseCouponBean> = if (filterItemFive.size > 1) {
            val filteredValue = arrayListOf<ResponseCouponBean>()
            // 筛选出 「 门槛 」 最小的优惠券

            val filterFiveMsg = "$tag-notifyCouponUpdate -> enter filter 5  "
            if (LogConfig.isDebug && !TextUtils.isEmpty(filterFiveMsg)) {
                Log.w("AcmeApp", filterFiveMsg)
            }

            var minThreshold: Double = 0.0
            filterItemFive.forEachIndexed { index, bean ->
                val threshold = NumberUtil.parseSafe(bean.threshold)
                if (index != 0) {

                    if (NumberUtil.compare(threshold, minThreshold) > 0) {
                        minThreshold = threshold
                        filteredValue.clear()
                        filteredValue.add(bean)
                    } else if (NumberUtil.compare(threshold, minThreshold) == 0) {
                        filteredValue.add(bean)
                    }

                } else {
                    filteredValue.add(bean)


                    minThreshold = threshold
                }
            }
            filteredValue
        } else filterItemFive

        // Any remaining tie is broken by sorting on expireBeginTime with CouponExpireComparator.
        if (filterItemSix.size > 1) {
            val filterSixMsg = "$tag-notifyCouponUpdate -> enter filter 6  "
            if (LogConfig.isDebug && !TextUtils.isEmpty(filterSixMsg)) {
                Log.w("AcmeApp", filterSixMsg)
            }
            if (filterItemSix.size > 1) filterItemSix.sortWith(CouponExpireComparator())
        }

        if (filterItemSix.size >= 1) {
            val successMsg = "$tag-notifyCouponUpdate 7 ->  filter coupon success   "
            if (LogConfig.isDebug && !TextUtils.isEmpty(successMsg)) {
                Log.w("AcmeApp", successMsg)
            }

            // After the sort, the coupon at index 0 is the one shown.
            val findOne = filterItemSix[0]

            val addMsg = "$tag-notifyCouponUpdate 8 -> enter add to list  "
            if (LogConfig.isDebug && !TextUtils.isEmpty(addMsg)) {
                Log.w("AcmeApp", addMsg)
            }

            // 改成 mQuickBetType = 4
            findOne.mQucikBetType = 4
            // getCouponLiveData is force-unwrapped, while its value is null-checked, so a missing
            // value skips the add and the merge still runs.
            quickBetViewModel.getCouponLiveData()!!.value?.add(findOne)

            val mergeMsg = "HomeHeadViewModel - >addCouponToList -> merge data 的 ，size : ${(quickBetViewModel.getCouponLiveData()!!.value)?.size} "
            if (LogConfig.isDebug && !TextUtils.isEmpty(mergeMsg)) {
                Log.w("AcmeApp", mergeMsg)
            }

            quickBetViewModel.mergeData()

        }else{
            val noCouponMsg = "$tag-notifyCouponUpdate 9 ->  no coupon ，but need refresh Ui   "
            if (LogConfig.isDebug && !TextUtils.isEmpty(noCouponMsg)) {
                Log.w("AcmeApp", noCouponMsg)
            }
            quickBetViewModel.mergeData()
        }

    }

    /**
     * Orders coupons by parsed expireBeginTime, earliest first. Per compareValues, a null parse
     * result sorts before any date.
     */
    class CouponExpireComparator : Comparator<ResponseCouponBean> {
        override fun compare(bean1: ResponseCouponBean, bean2: ResponseCouponBean): Int {

            // Both times are parsed with the same pattern, which carries milliseconds and a
            // numeric zone offset.
            val expireBeginDate1 = DateFormatHelper.parseDate(bean1.expireBeginTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val expireBeginDate2 = DateFormatHelper.parseDate(bean2.expireBeginTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")

            return compareValues(expireBeginDate1, expireBeginDate2)
        }
    }

    /**
     *  快速投注
     *
     *  订阅赛事推送
     */
    var quickBetJob: Job?=null
    /**
     * Each call cancels the previous pending subscription, so with rapid calls only the last one
     * sends, provided the earlier job is still in its delay.
     */
    fun subscribeQuickBetCompetitionWebSocket() {

        quickBetJob?.let {
            val removeMsg = "sport_match_market_topic_v2 移除上一个推送的发送"
            if (LogConfig.isDebug && !TextUtils.isEmpty(removeMsg)) {
                Log.d("AcmeApp", removeMsg)
            }
            it.cancel()
        }
        val prepareMsg = "sport_match_market_topic_v2 准备开始订阅哦"
        if (LogConfig.isDebug && !TextUtils.isEmpty(prepareMsg)) {
            Log.d("AcmeApp", prepareMsg)
        }

        // A fresh scope with its own SupervisorJob has no parent, so this job is not tied to the
        // ViewModel's lifecycle; it is stopped only through quickBetJob.
        quickBetJob = CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {

            // The ids are read after this delay, not at call time, so ids filled in by a merge
            // just before the call are included.
            delay(500)//毫秒

            if (quickBetViewModel.liveMatchIds.isEmpty()) return@launch


            // For example, "101#1" and "102#1" become "101#1,102#1".
            val matchIds = quickBetViewModel.liveMatchIds.joinToString(separator)

            val joinMsg = "sport_match_market_topic_v2 订阅发送的消息 joinToString  是 $matchIds"
            if (LogConfig.isDebug && !TextUtils.isEmpty(joinMsg)) {
                Log.d("AcmeApp", joinMsg)
            }

            if (matchIds.isEmpty()) return@launch
            // The id string and "all" are sent together in one subscription message.
            val sportMatchMarketTopicV2Request = WebSocketMessageCreator.createSportMatchMarketTopicV2Message(CommonBaseRemoveRequest(matchIds,"all"))

            WebSocketInstance.getInstance().sendMessageWithListener(
                    sportMatchMarketTopicV2Request,
                    object : Emitter.Listener {
                        override fun call(vararg args: Any) {
                            // The first element of the request array serves as the topic key; it
                            // is sent with every UI refresh signal.
                            val webSocketKey = sportMatchMarketTopicV2Request[0]
                            // Callbacks with no arguments are ignored and never reach the queue.
                            if (args.isNotEmpty()){

                                val receivedMsg = "addMessageAndLaunchParseThread -> sport_match_market_topic_v2 :  webSocket message received "
                                if (LogConfig.isDebug && !TextUtils.isEmpty(receivedMsg)) {
                                    Log.d("AcmeApp", receivedMsg)
                                }

                                // The whole argument array is queued as one batch, and the parse
                                // loop handles it as a unit.
                                messageQueue.put(args)
                                // A job that has already finished is forgotten so the check below
                                // starts a new one.
                                if (parseJob != null && !parseJob!!.isActive) {
                                    parseJob = null
                                    parseCancelled = false
                                }
                                if (parseJob == null) {
                                    parseCancelled = false
                                    val launchMsg = "addMessageAndLaunchParseThread -> sport_match_market_topic_v2 :  开启新的线程 "
                                    if (LogConfig.isDebug && !TextUtils.isEmpty(launchMsg)) {
                                        Log.d("AcmeApp", launchMsg)
                                    }
                                    // A single consumer coroutine drains the queue on
                                    // Dispatchers.Default.
                                    parseJob = CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {

                                        while (true) {
                                            if (parseCancelled || !isActive){
                                                break
                                            }

                                            // A refresh is signalled before blocking when the
                                            // queue is empty, or after 10 batches in a row. For
                                            // example, 25 queued batches produce signals before
                                            // the 11th and 21st takes and again after the 25th,
                                            // when the queue is empty.
                                            if (messageQueue.isEmpty() || parseCount >= 10) {
                                                // postValue is used because this runs off the main
                                                // thread; "1" is sent together with the topic key.
                                                loadingChange.webSocketMessage.postValue(arrayOf(webSocketKey,"1"))

                                                // Resubscribing waits until the queue is drained, so
                                                // pushes already received are applied before the id
                                                // list is rebuilt.
                                                if (webSocketIdsChanged && messageQueue.isEmpty()){
                                                    subscribeQuickBetCompetitionWebSocket()
                                                    webSocketIdsChanged = false
                                                }

                                                parseCount = 0
                                                val refreshMsg = " HomeHeadViewModel sport_match_market_topic_v2 WebSocket message : 通知 UI 刷新"
                                                if (LogConfig.isDebug && !TextUtils.isEmpty(refreshMsg)) {
                                                    Log.d("AcmeApp", refreshMsg)
                                                }
                                            }

                                            try {
                                                // take blocks until a batch arrives.
                                                val messages = messageQueue.take()
                                                for (message in messages) {
                                                    val messageMsg = " HomeHeadViewModel sportPLSTopicV2Request WebSocket message : $message"
                                                    if (LogConfig.isDebug && !TextUtils.isEmpty(messageMsg)) {
                                                        Log.d("AcmeApp", messageMsg)
                                                    }
                                                    // Each argument is turned into a string and parsed
                                                    // as one football push message.
                                                    val hasRefresh = parseFootballMessage(this@HomeHeadViewModel, message.toString())
                                                    val parsedMsg = " HomeHeadViewModel sportPLSTopicV2Request WebSocket message : 解析完成， webSocketIdsHasChanged : $webSocketIdsChanged"
                                                    if (LogConfig.isDebug && !TextUtils.isEmpty(parsedMsg)) {
                                                        Log.d("AcmeApp", parsedMsg)
                                                    }
                                                    if (hasRefresh){
                                                        webSocketIdsChanged = true
                                                    }
                                                }
                                                // parseCount counts batches, not individual
                                                // messages.
                                                parseCount++

                                            } catch (e: Exception) {
                                                // Exceptions are swallowed and the loop goes on to
                                                // the next batch.
                                                e.printStackTrace()

                                            }
                                        }
                                        val exitMsg = " HomeHeadViewModel sportPLSTopicV2Request WebSocket message : 解析线程推出了"
                                        if (LogConfig.isDebug && !TextUtils.isEmpty(exitMsg)) {
                                            Log.d("AcmeApp", exitMsg)
                                        }
                                        // Clearing the reference lets the next socket callback
                                        // launch a fresh parse job.
                                        parseJob = null
                                    }
                                }
                            }

                        }
                    }

            ) {
                // Runs with the send status reported by the socket layer; here it is only logged.
                val stateMsg = "sportPLSTopicV2Request 订阅发送状态是 $it"
                if (LogConfig.isDebug && !TextUtils.isEmpty(stateMsg)) {
                    Log.d("AcmeApp", stateMsg)
                }
            }
        }
    }

    /**
     * 快速投注
     */
    fun requestHotCompetition() {

        // Featured matches come first. When that list is null or empty, popular highlights for
        // "sr:sport:1" are fetched instead. Both branches clear the highlight bucket and
        // liveMatchIds, refill them, merge, then subscribe, and both error paths still merge and
        // subscribe.
        RequestLauncher.launch(
            owner = this,
            onRequest = {
                getApiService().getFeaturedMatches(1)
            },
            onSuccess = {
                if (it == null || it.isNullOrEmpty()) {
                    // The highlight bucket and the subscribed ids are reset before the fallback
                    // request refills them.
                    quickBetViewModel.clearHighLight("getHighlights")
                    quickBetViewModel.liveMatchIds.clear()


                    RequestLauncher.launch(
                        owner = this,
                        onRequest = {
                            getApiService().getPopularHighlights("sr:sport:1")
                        },
                        onSuccess = {
                            if (it != null) {
                                if (!it.matchList.isNullOrEmpty()) {


                                    val highLightMsg = "requestHotCompetition -> getHighLightData toJson: ${toJson(it.matchList)}"
                                    if (LogConfig.isDebug && !TextUtils.isEmpty(highLightMsg)) {
                                        Log.d("AcmeApp", highLightMsg)
                                    }

                                    val list = it.matchList

                                    // If the highlight LiveData or its value is null, the matches
                                    // are not added, but the merge and subscribe still run.
                                    quickBetViewModel.getHighLightLiveData("")?.value?.let { highLightLiveData ->
                                        highLightLiveData.addAll(list!!)
                                    }


                                    // Merging comes before subscribing because the subscription
                                    // reads the ids after its delay.
                                    mergeQuickBetItems(true)
                                    subscribeQuickBetCompetitionWebSocket()

                                }

                            }

                        },
                        onError = {
                            mergeQuickBetItems(true)
                            subscribeQuickBetCompetitionWebSocket()
                            val errorMsg = AppExceptionMessageFormatter.appendErrorMessage(it, StringBuilder("requestHotCompetition getHighlights "))
                            if (LogConfig.isDebug && !TextUtils.isEmpty(errorMsg)) {
                                Log.d("AcmeApp", errorMsg)
                            }

                        }
                    )
                } else {
                    // Same reset as in the fallback branch, before the featured matches are added.
                    quickBetViewModel.clearHighLight("getHotCompetition")
                    quickBetViewModel.liveMatchIds.clear()

                    val list = it!!

                    val hotMsg = "requestHotCompetition -> getHotCompetition getHighLightData Two toJson: ${toJson(list)}"
                    if (LogConfig.isDebug && !TextUtils.isEmpty(hotMsg)) {
                        Log.d("AcmeApp", hotMsg)
                    }

                    quickBetViewModel.getHighLightLiveData("")?.value?.let { highLightLiveData ->
                        highLightLiveData.addAll(list)
                    }
                    // As in the fallback branch, the merge comes first so the subscription sees
                    // the rebuilt ids.
                    mergeQuickBetItems(true)
                    subscribeQuickBetCompetitionWebSocket()


                }
            },
            onError = {
                mergeQuickBetItems(true)
                subscribeQuickBetCompetitionWebSocket()
                val errorMsg = AppExceptionMessageFormatter.appendErrorMessage(it, StringBuilder("requestHotCompetition "))
                if (LogConfig.isDebug && !TextUtils.isEmpty(errorMsg)) {
                    Log.d("AcmeApp", errorMsg)
                }
            }
        )
    }


    /**
     *  取消订阅
     *
     */
    fun unSubscribeCompetitionWebSocket() {
        val matchIds = quickBetViewModel.liveMatchIds.joinToString(separator)

        // The unsubscribe message carries an empty id string with "all".
        val sportMatchMarketTopicV2Message = WebSocketMessageCreator.createSportMatchMarketTopicV2Message(CommonBaseRemoveRequest("","all"))
        WebSocketInstance.getInstance().sendMessageWithListener(sportMatchMarketTopicV2Message, EmptyEventListener()) { }
        // Removing the listener under the topic key stops further pushes from reaching the queue.
        WebSocketInstance.getInstance().removeListener(sportMatchMarketTopicV2Message[0])


        // take does not respond to coroutine cancellation, so this flag together with the
        // placeholder queued next makes the loop exit. The placeholder parses to no change, and
        // the next pass sees the flag and breaks.
        parseCancelled = true
        // 放入空消息，唤醒等待中的解析线程
        messageQueue.put(arrayOf(""))

        // Cancelling also stops the loop if it is between takes, and clearing the reference lets a
        // later subscription start a new parse job.
        parseJob?.cancel()
        parseJob = null

        quickBetJob?.let {
            val removeMsg = "sportPLSTopicV2Request 移除上一个推送的发送"
            if (LogConfig.isDebug && !TextUtils.isEmpty(removeMsg)) {
                Log.d("AcmeApp", removeMsg)
            }
            it.cancel()
        }
        // Cleared so the next subscribe call has no previous job to cancel.
        quickBetJob = null

    }
}
