/*
 * Keeps the betting slip as one in-memory list of GetShoppingCartBean items in cartItems, and
 * keeps it in step with the server, an H5 page and saved preferences. Items from the UI, the
 * server (doGetShoppingCart) and the page (addToShoppingCartFromJs) all pass through
 * addOrRemoveShoppingCart. That method deduplicates by oddsId through hasOddInShoppingCart, checks
 * required fields and caps the count at mMaxBetCount. Until a fetch succeeds, postShoppingCart
 * sends the default stakeUnit and an empty cartType. The list is edited in place, so observers
 * hear of changes only when notifyCartChanged reassigns it. notifyShoppingCartChanged copies the
 * list into a companion-level cache and JSON string, and CartJsConverter turns that cache into the
 * format the page reads.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.GetShoppingCartBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartBeanForJs
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartMarketBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.BetConfigViewModel
import com.google.gson.Gson
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.LogConfig
import com.me.base.util.system.LogUtil
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.util.SpUtilHelper
import com.me.ui.util.ToastUtil
import app.json.GsonUtils
import app.currency.CountryCurrency
import kotlinx.coroutines.launch

class ShoppingCardViewModel : BetConfigViewModel() {


    //是否首页在前台
    var homeActIsActive = true
    /**
     * The one list that every method edits in place. Its reference never changes, so observers
     * learn of edits only through notifyCartChanged. It starts as an empty list rather than null,
     * which the value!! reads below rely on.
     */
    val cartItems = MutableLiveData<MutableList<GetShoppingCartBean>>(mutableListOf())
    /**
     * Stake sent by postShoppingCart until a successful doGetShoppingCart replaces it with the
     * server's value.
     */
    var stakeUnit: Int = CountryCurrency.getLimit()
    /**
     * Cart type from the last successful fetch. It stays empty until then and is sent back with
     * each sync.
     */
    private var cartType: String = ""
    /**
     * One request object reused by every postShoppingCart call; its type, stakeUnit and items are
     * overwritten on each call.
     */
    private val cartRequest = ShoppingCartRequestBean()//购物车数据
    val isLoading = MutableLiveData<Boolean>(false)


    /**
     * Adds an item, or treats it as a repeat when its oddsId is already in the cart. With the
     * defaults a repeat is removed, so a second tap toggles the selection off, and the new state
     * is sent to the server. With updateWhenExist the odds and checked state are copied onto the
     * existing item instead. A new item is added only when it passes the field checks and the cart
     * is below mMaxBetCount. Passing needNotify false lets callers batch several calls and notify
     * once.
     */
    fun addOrRemoveShoppingCart(
        shoppingCartBean: GetShoppingCartBean,
        removeWhenExist: Boolean = true,
        updateWhenExist: Boolean = false,
        postWhenAddSuccess: Boolean = true,//是否请求网络同步本地数据
        needNotify: Boolean = true
    ) {
        // A local copy, so the branches below can switch off the server sync.
        var postWhenAddSuccess = postWhenAddSuccess
        // 先查重
        val hasItem = hasOddInShoppingCart(shoppingCartBean, removeWhenExist, updateWhenExist)
        LogUtil.debug("hasOddInShoppingCart -> 加入购物车: hasItem : $hasItem , updateWhenExist : $updateWhenExist, removeWhenExist : $removeWhenExist, postWhenAddSuccess : $postWhenAddSuccess, needNotify : $needNotify")
        if (hasItem) {
            // A repeat is synced only after a real change. An update keeps the caller's flag;
            // otherwise it syncs only if the item was removed. For example, doAddToLocal passes
            // removeWhenExist false, so a repeat from the server is left as it is and not posted.
            postWhenAddSuccess = if (updateWhenExist) postWhenAddSuccess else removeWhenExist && postWhenAddSuccess
        } else {
            // Taken before the add. With mMaxBetCount at 10, a cart of 9 accepts the item and a
            // cart of 10 rejects it.
            val size = cartItems.value?.size ?: 0
            // 校验
            var checkErrorCode = 0
            // Each failing check overwrites the code, so the code kept is the one from the last
            // failing check. A bean with no match and no market ends with 11, not 1, because the
            // later match checks also fail.
            if (shoppingCartBean.market == null || shoppingCartBean.match == null) {
                checkErrorCode = 1
            }
            if (shoppingCartBean.oddsId == null) {
                checkErrorCode = 2
            }
            if (shoppingCartBean.market?.odds == null || shoppingCartBean.market.odds!!.isEmpty()) {
                checkErrorCode = 3
            }
            if (shoppingCartBean.market?.id == null || shoppingCartBean.market.id!!.isEmpty()) {
                checkErrorCode = 4
            }

            if (shoppingCartBean.market?.marketId == null) {
                checkErrorCode = 6
            }


            if (shoppingCartBean.match?.name == null || shoppingCartBean.match.name!!.isEmpty()) {
                checkErrorCode = 7
            }
            if (shoppingCartBean.match?.sportId == null || shoppingCartBean.match.sportId!!.isEmpty()) {
                checkErrorCode = 8
            }
            if (shoppingCartBean.match?.matchId == null || shoppingCartBean.match.matchId!!.isEmpty()) {
                checkErrorCode = 9
            }
            if (shoppingCartBean.match?.homeName == null || shoppingCartBean.match.homeName!!.isEmpty()) {
                checkErrorCode = 10
            }
            if (shoppingCartBean.match?.awayName == null || shoppingCartBean.match.awayName!!.isEmpty()) {
                checkErrorCode = 11
            }

            // A failing item is only logged. It is not added and nothing is synced, but observers
            // are still notified below when needNotify is true.
            if (checkErrorCode > 0) {
                val errorMsg = "hasOddInShoppingCart -> errorCode : $checkErrorCode, toJson : ${GsonUtils.toJson(shoppingCartBean)}"
                if (LogConfig.isDebug && !TextUtils.isEmpty(errorMsg)) {
                    Log.d("LanleRio", errorMsg)
                }
                postWhenAddSuccess = false
            }

            LogUtil.warn("hasOddInShoppingCart -> 加入购物车: checkShoppingCartDataIsCorrect : " + (checkErrorCode <= 0) + " , mMaxBetCount : " + mMaxBetCount + ", size : " + size + ", ")
            // Only valid items reach the size check; invalid ones fall through to the notify step.
            if (checkErrorCode <= 0) {
                // 最多添加
                if (size < mMaxBetCount) {
                    LogUtil.debug("hasOddInShoppingCart -> 加入购物车Before 成功 : ${cartItems.value?.size} , ")
                    // The bean itself is stored, so later edits the caller makes to it show up in
                    // the cart.
                    cartItems.value!!.add(shoppingCartBean)
                    LogUtil.warn("hasOddInShoppingCart -> 加入购物车 成功 : ${cartItems.value?.size} , ")
                } else {
                    ToastUtil.showStatusToast("No more than $mMaxBetCount selections on a betslip", true)
                    postWhenAddSuccess = false
                    // Returning here skips both the sync and the notification, so a full cart
                    // leaves observers untouched.
                    return
                }
            }
        }
        // Sends the whole list, not just this item.
        if (postWhenAddSuccess) {
            postShoppingCart()
        }
        if (needNotify) {
            // Uses setValue, which must run on the main thread, so callers that keep needNotify
            // true must be on it.
            notifyCartChanged(false)
            LogUtil.debug("shoppingCardBeans--> addOrRemoveShoppingCart ${cartItems.value?.size ?: 0}")
        }
    }

    // 添加本地购物车
    fun doAddToLocal(
        items: MutableList<GetShoppingCartBean>, isFromRemote: Boolean = true
    ) {
        // An empty list does nothing, not even a notification.
        if (items.isNotEmpty()) {
            for (item in items) {
                // Passes removeWhenExist false and no sync. Items already in the cart with the
                // same oddsId are kept unchanged, and invalid ones are dropped. Once the cart is
                // full, each further item shows the limit toast and is dropped while the loop
                // moves on.
                addOrRemoveShoppingCart(item, false, postWhenAddSuccess = false, needNotify = false)
            }
            // One notification for the whole batch instead of one per item.
            notifyCartChanged(false)
            val msg = "shoppingCardBeans--> doAddToLocal isFromRemote : $isFromRemote - notify-${cartItems.value?.size ?: 0}"
            if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                Log.d("LanleRio", msg)
            }
        }
    }

    // 获取购物车
    fun doGetShoppingCart() {
        // When logged out, no request is made, but observers are still notified so screens show
        // the local list.
        if (UserSession.isLoggedIn()) {
            // When success returns null data, or an empty item list, nothing changes and nothing
            // is notified. On error, the message is shown as a toast and observers get the
            // unchanged local list.
            RequestLauncher.request(
                this,
                {
                    getApiService().getShoppingCart()
                },
                onSuccess = { data ->
                    data?.let {
                        // Kept for postShoppingCart, which sends both values back.
                        stakeUnit = it.stakeUnit
                        cartType = it.type
                        // Remote items are merged into the local list. Local items the server
                        // lacks are not removed, and duplicates by oddsId are skipped.
                        doAddToLocal(it.items, true)
                        if (LogConfig.isDebug && !TextUtils.isEmpty("购物车数据获取成功")) {
                            Log.d("LanleRio", "购物车数据获取成功")
                        }
                    }
                },
                onError = { error ->
                    val toastMsg = AppExceptionMessageFormatter.appendErrorMessage(error,
                        PluginErrorFormatter.buildErrorMessage(error, "it", "getLiveSports-->  "))
                    if (LogConfig.isDebug && !TextUtils.isEmpty(toastMsg)) {
                        Log.d("LanleRio", toastMsg)
                    }
                    loadingChange.showToast.postValue(
                        BaseViewModel.ToastData(error.errorMsg, 1)
                    )
                    notifyCartChanged(false)
                    val msg = "shoppingCardBeans--> doGetShoppingCart ->request error ${cartItems.value?.size ?: 0}"
                    if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                        Log.d("LanleRio", msg)
                    }
                }
            )
        } else {
            // Same notification as the error path, so observers hear back even without a request.
            val isDebug = LogConfig.isDebug
            if (isDebug && !TextUtils.isEmpty("ShoppingCardViewModel 获取购物车请先 登录哦 ")) {
                Log.d("LanleRio", "ShoppingCardViewModel 获取购物车请先 登录哦 ")
            }
            notifyCartChanged(false)
            val msg = "shoppingCardBeans--> doGetShoppingCart ->no request  ${cartItems.value?.size ?: 0}"
            if (isDebug && !TextUtils.isEmpty(msg)) {
                Log.d("LanleRio", msg)
            }
        }
    }

    // 同步购物车
    fun postShoppingCart() {
        // When logged out, nothing is sent and the cart stays local only.
        if (UserSession.isLoggedIn()) {
            cartRequest.type = cartType
            cartRequest.stakeUnit = stakeUnit
            // Copies into a fresh list only the fields the request carries: oddsId, odds,
            // marketSeqId, outcomeId, stakeUnit and checked state.
            cartItems.value?.let { list ->
                cartRequest.items = ArrayList()
                for (item in list) {
                    val key = ShoppingCartBean()
                    key.oddsId = item.oddsId
                    key.odds = item.odds
                    key.marketSeqId = item.marketSeqId
                    key.outcomeId = item.outcomeId
                    key.stakeUnit = item.stakeUnit
                    key.isChecked = item.isChecked
                    cartRequest.items.add(key)
                }
            }
            // The local cart does not change on success or failure. A failure only shows a toast,
            // so the local and server carts can differ until the next sync.
            RequestLauncher.request(
                this,
                { getApiService().addToShoppingCart(cartRequest) },
                onSuccess = { data ->
                    if (LogConfig.isDebug && !TextUtils.isEmpty("shoppingCardBeans-->  postShoppingCart-->  success")) {
                        Log.d("LanleRio", "shoppingCardBeans-->  postShoppingCart-->  success")
                    }
                    val msg = "postShoppingCart-->  success $data"
                    if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                        Log.d("LanleRio", msg)
                    }
                },
                onError = { error ->
                    val toastMsg = AppExceptionMessageFormatter.appendErrorMessage(error,
                        PluginErrorFormatter.buildErrorMessage(error, "it", "postShoppingCart-->  "))
                    if (LogConfig.isDebug && !TextUtils.isEmpty(toastMsg)) {
                        Log.d("LanleRio", toastMsg)
                    }
                    loadingChange.showToast.postValue(
                        BaseViewModel.ToastData(error.errorMsg, 1)
                    )
                }
            )
        }
    }


    /**
     * Reassigns the same list so LiveData dispatches to observers even though only its contents
     * changed. With post true it uses postValue, which may be called from any thread and delivers
     * later on the main thread. With post false it uses setValue, which must run on the main
     * thread and dispatches at once.
     */
    private fun notifyCartChanged(post: Boolean) {
        if (post)
            cartItems.postValue(cartItems.value)
        else
            cartItems.value = cartItems.value
    }


    /**
     * Empties the list in place. With postCart true the now-empty list is sent, which clears the
     * server cart too. The notification goes through postValue.
     */
    fun removeAllFromShoppingCart(postCart: Boolean) {
        val list = cartItems.value
        list?.clear()
        if (postCart) {
            postShoppingCart()
        }
        notifyCartChanged(true)
        val msg = "shoppingCardBeans--> removeAllFromShoppingCart${cartItems.value?.size ?: 0}"
        if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
    }


    // 页面管理是否点过此购物车Item
    fun hasOddInShoppingCart(
        shoppingCartBean: GetShoppingCartBean,
        removeWhenExist: Boolean,
        updateWhenExist: Boolean
    ): Boolean {
        // Looks for the first item with the same oddsId, searching from the end, and stops there,
        // so only one duplicate is touched. updateWhenExist takes precedence over removeWhenExist;
        // with both false the item is only reported. It returns true whenever a match is found,
        // even if nothing changed.
        for (i in cartItems.value!!.indices.reversed()) {
            val bean: GetShoppingCartBean
            // An index that cannot be read is skipped instead of ending the search.
            try {
                bean = cartItems.value!![i]
            } catch (e: Exception) {
                e.printStackTrace()
                continue
            }
            if (shoppingCartBean.oddsId == bean.oddsId) {
                if (updateWhenExist) {
                    bean.odds = (shoppingCartBean.odds)
                    bean.isChecked = (shoppingCartBean.isChecked)
                } else if (removeWhenExist) {
                    cartItems.value!!.removeAt(i)
                }
                return true
            }
        }
        return false
    }

    /**
     * Refreshes the cart the page reads (getAppShoppingCart) and saves it as shoppingCart_json;
     * HomeActivity calls it after each cart command from the page.
     * The cache and cartJson are refreshed at once. The JSON is saved on the IO scope after a 50 ms
     * delay and reads cartItems then, so it includes changes made during the delay.
     */
    fun notifyShoppingCartChanged() {
        // cartCache and cartJson live in the companion, so every instance of this ViewModel and
        // CartJsConverter share them.
        cartCache.clear()
        cartItems.value?.let {
            cartCache.addAll(it)
        }
        cartJson = Gson().toJson(cartCache)
        coroutineScopeIO.launch {
            mDoubleTimerHelper.doInAsyncDelay(50) {
                val shoppingCartList: MutableList<GetShoppingCartBean> = ArrayList()
                cartItems.value?.let {
                    shoppingCartList.addAll(it)
                }
                val json = Gson().toJson(shoppingCartList)
                cartJson = json
                // Saved under shoppingCart_json in default preferences. After this runs, cartJson
                // and the saved value hold the same text.
                SpUtilHelper.saveInfoDefault("shoppingCart_json", json)
                val msg = "shoppingCardBeans--> JsHelper save addToShoppingCartFromJs toJson : $json"
                if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
            }
        }
    }


    /**
     * Reads only the companion-level cartCache and cartJson, never cartItems, so it reflects the
     * cart as of the last notifyShoppingCartChanged. The getter builds a new JSON string on every
     * read and may fill in item names on the cached beans.
     */
    object CartJsConverter {
        /**
         * 格式 JS 需要的JSON格式
         *
         * @return json
         */
        val shoppingCartJson: String
            get() {
                val jsList: MutableList<ShoppingCartBeanForJs> = ArrayList()
                // An empty cache is refilled from cartJson, which notifyShoppingCartChanged keeps
                // in step with the cache.
                if (cartCache.isEmpty()) {
                    cartCache.addAll(GsonUtils.fromJsonArray(GetShoppingCartBean::class.java,cartJson))
                }
                for (shoppingCartBean in cartCache) {
                    val shoppingCartToJsBean = ShoppingCartBeanForJs()

                    // 添加字段
                    shoppingCartToJsBean.setChecked(shoppingCartBean.isChecked())
                    if (shoppingCartBean.market != null) {
                        shoppingCartToJsBean.id = shoppingCartBean.market.id
                    }
                    shoppingCartToJsBean.sid = shoppingCartBean.oddsId
                    shoppingCartToJsBean.outcomeId = shoppingCartBean.outcomeId
                    shoppingCartToJsBean.odds = shoppingCartBean.odds
                    // The stake sent to the page is always the country limit, not the item's own
                    // stakeUnit.
                    shoppingCartToJsBean.money = CountryCurrency.getLimit()
                    // 比赛信息
                    if (shoppingCartBean.match != null) {
                        shoppingCartToJsBean.team1 = shoppingCartBean.match.homeName
                        shoppingCartToJsBean.team2 = shoppingCartBean.match.awayName
                        shoppingCartToJsBean.team = shoppingCartBean.match.name
                        shoppingCartToJsBean.sportId = shoppingCartBean.match.sportId
                        shoppingCartToJsBean.sportName = shoppingCartBean.match.sportName
                        shoppingCartToJsBean.eventStatus = shoppingCartBean.match.eventStatus
                        shoppingCartToJsBean.matchId = shoppingCartBean.match.matchId
                        shoppingCartToJsBean.setHot(shoppingCartBean.match.hot)
                    }
                    if (null != shoppingCartBean.market) {
                        shoppingCartToJsBean.marketId = shoppingCartBean.market.marketId
                    }
                    // A missing name is worked out from the market and written back to the cached
                    // bean, so later reads reuse it without searching again.
                    val name = shoppingCartBean.oddItemName
                    if (name == null || name.isEmpty()) {
                        if (null != shoppingCartBean.market) {
                            val odds = shoppingCartBean.market.odds
                            val alias = shoppingCartBean.market.specifiersAlias
                            if (odds != null && odds.size > 0) {
                                // Matches the outcome by id. When no odd matches, or the market
                                // has no odds, the name stays unset for this item.
                                val odd = odds.find { it.id== shoppingCartBean.outcomeId }
                                if (odd != null) {
                                    // With no specifiers alias the odd's hname is used; with an
                                    // alias, its name is used.
                                    if (alias == null || alias.isEmpty()
                                    ) {
                                        shoppingCartBean.oddItemName = odd.hname
                                    } else {
                                        shoppingCartBean.oddItemName = odd.name
                                    }
                                    shoppingCartToJsBean.name = shoppingCartBean.oddItemName
                                    val forMsg = "convertCartBeanToJsCartBean (JsHelper_for) --> " +
                                            " shoppingCartToJsBean.name : ${shoppingCartToJsBean.name} "
                                    if (LogConfig.isDebug && !TextUtils.isEmpty(forMsg)) {
                                        Log.d("LanleRio", forMsg)
                                    }
                                }
                            }
                            val breakMsg = "convertCartBeanToJsCartBean (JsHelper_for_break) --> " +
                                    " shoppingCartToJsBean.name : ${shoppingCartToJsBean.name} "
                            if (LogConfig.isDebug && !TextUtils.isEmpty(breakMsg)) {
                                Log.d("LanleRio", breakMsg)
                            }

                        }
                    } else {
                        shoppingCartToJsBean.name = name
                    }
                    if (shoppingCartBean.market != null) {
                        shoppingCartToJsBean.marketName = shoppingCartBean.market.name
                    }
                    val itemMsg = "convertCartBeanToJsCartBean (JsHelper) --> " +
                            " shoppingCartToJsBean.name : ${shoppingCartToJsBean.name} "
                    if (LogConfig.isDebug && !TextUtils.isEmpty(itemMsg)) {
                        Log.d("LanleRio", itemMsg)
                    }
                    // Every cached item is added, even when its market or match is missing; those
                    // fields then stay unset.
                    jsList.add(shoppingCartToJsBean)



                }
                val json = GsonUtils.toJson(jsList)
                val msg = "upDataShoppingCartDataForJs --> 转化后的购物车数据json 是 $json "
                if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
                return json
            }

    }

    /**
     * Shared by all instances. cartJson starts as an empty JSON array, so a refill from it before
     * any save yields no items.
     */
    companion object {
        private val cartCache= mutableListOf<GetShoppingCartBean>()
        private var cartJson = "[]"
    }

        // H5 传入的投注项加入购物车
        fun addToShoppingCartFromJs(
            json: MutableList<ShoppingCartBeanForJs>,
        ) {
            // Converts each page item into a GetShoppingCartBean whose market holds a single odds
            // entry for the chosen outcome. That entry is what lets it pass the non-empty odds
            // check in addOrRemoveShoppingCart.
            if (json.isNotEmpty()) {
                for (bean in json) {
                    // ShoppingCartBeanForJs --> GetShoppingCartBean
                    val shoppingCart = GetShoppingCartBean()
                    shoppingCart.setChecked(bean.isChecked)
                    shoppingCart.setOddsId(bean.sid)
                    shoppingCart.setOutcomeId(bean.outcomeId)
                    // The stake is not taken from the page; every item gets the country limit.
                    shoppingCart.setOdds(bean.odds.toDouble())
                    shoppingCart.setStakeUnit(CountryCurrency.getLimit())
                    val shoppingCartMatch = LiveMatchListBean()

                    shoppingCartMatch.homeName = bean.team1
                    shoppingCartMatch.awayName = bean.team2
                    shoppingCartMatch.name = bean.team
                    shoppingCartMatch.sportId = bean.sportId
                    shoppingCartMatch.sportName = bean.sportName
                    shoppingCartMatch.eventStatus = bean.eventStatus
                    shoppingCartMatch.matchId = bean.matchId
                    // A missing hot flag becomes false.
                    shoppingCartMatch.hot = bean.isHot == true
                    shoppingCart.setMatch(shoppingCartMatch)

                    val bean_market: ShoppingCartMarketBean = ShoppingCartMarketBean()
                    bean_market.setMarketId(bean.marketId)
                    bean_market.name=(bean.marketName)
                    bean_market.id=(bean.id)

                    val bean_odds: MutableList<LiveMarketsOddsBean> = ArrayList()
                    val shoppingCartMarketOdd = LiveMarketsOddsBean()
                    shoppingCartMarketOdd.setName(bean.name)
                    shoppingCartMarketOdd.setId(bean.outcomeId)
                    bean_odds.add(shoppingCartMarketOdd)
                    bean_market.setOdds(bean_odds)
                    shoppingCart.setMarket(bean_market)
                    shoppingCart.setOddItemName(bean.name)
                    // The page's id is used both as the market id and as marketSeqId.
                    shoppingCart.setMarketSeqId(bean.id)

                    // No remove, no update, no sync and no notify. Items already in the cart by
                    // oddsId are kept unchanged, and the notification happens once below.
                    addOrRemoveShoppingCart(shoppingCart, false, false, false, false)
                }
                // With the home screen active, observers are told through postValue. Otherwise
                // only the shared cache and saved JSON are refreshed, and cartItems observers are
                // not notified here.
                if (homeActIsActive) {
                    notifyCartChanged(true)
                } else {
                    notifyShoppingCartChanged()
                    // 写入缓存
                }
                val msg = "shoppingCardBeans--> addToShoppingCartFromJs homeActIsActive : $homeActIsActive size is ${cartItems.value?.size ?: 0}"
                if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
            }
        }

        // 按 sid 移除 H5 删除的投注项
        fun removeFromJs(json: MutableList<String>) {
            // An empty list does nothing.
            if (json.isNotEmpty()) {
                for (sid in json) {
                    val value = cartItems.value
                    if (value != null) {
                        // Removes every item with this sid, not just the first. Walking backwards
                        // keeps removeAt from shifting indices that have not been visited yet.
                        for (i in value.indices.reversed()) {
                            if ((value[i].oddsId == sid)) {
                                value.removeAt(i)
                            }
                        }
                    }
                }


                // One postValue notification for the whole batch. The removals are not posted to
                // the server here.
                notifyCartChanged(true)
                val msg = "shoppingCardBeans--> removeFromJs shoppingCartSidList${cartItems.value?.size ?: 0}"
                if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }

            }
        }

        fun editFromJs(
            json: MutableList<ShoppingCartBeanForJs>
        ) {
            // Updates every cart item that matches a page item on oddsId, market id, outcomeId and
            // matchId. Each field keeps its current value when the page sends null for it.
            if (json.isNotEmpty()) {
                var bean: GetShoppingCartBean
                for (jsItem in json) {
                    // The iterator is only read, never used to remove, so the list size does not
                    // change here.
                    val iterator: MutableIterator<GetShoppingCartBean>? = cartItems.value?.iterator()
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            bean = iterator.next()
                            if ((bean.oddsId == jsItem.sid)) {
                                if (bean.market.id ==jsItem.id) {
                                    if ((bean.outcomeId == jsItem.outcomeId) && (bean.match.matchId == jsItem.matchId)) {
                                        bean.setChecked(
                                            if (jsItem.isChecked != null) jsItem.isChecked else bean.isChecked
                                        )
                                        bean.setOdds(
                                            if (jsItem.odds != null) jsItem.odds.toDouble() else bean.odds
                                        )
                                        bean.match.eventStatus = if (jsItem.eventStatus != null) jsItem.eventStatus else bean.match.eventStatus
                                        bean.match.hot = if (jsItem.isHot != null) jsItem.isHot else bean.match.hot
                                    }
                                }
                            }
                        }
                    }
                }
                // The edits stay local, like those in removeFromJs: nothing is posted to the
                // server, only observers are notified.
                notifyCartChanged(true)
                val msg = "shoppingCardBeans--> editFromJs shoppingCartToJsBeans${cartItems.value?.size ?: 0}"
                if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
            }
        }


}
