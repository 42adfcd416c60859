/*
 * Shows virtual football matches in a list under a horizontal strip of gameplay tabs, each tab
 * carrying a market id that filters the matches and picks the market config for the list adapter.
 * The view model's LiveData (gameplay list, league matches, new-data flag, selected bet) flows
 * through the observers into the two adapters, and DoubleTimerHelper instances throttle how often
 * the list is rebuilt or re-notified. The shared gameplayIndex can be moved by strip clicks, by
 * swipes over the match list, or by being reselected when data arrives. onResume registers for
 * touch events and subscribes to the socket feed, and onPause unregisters the touch listener.
 * onStop saves bet results and selections as JSON, cancels a pending subscription, stops polling
 * and removes the socket listener. Event-bus codes resubscribe on connect, parse incoming socket
 * messages and re-request data.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketRecommendsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketInstance
import com.lanlerio.ilot.home.bean.SportMarketConfigBean
import com.lanlerio.ilot.home.databinding.HomeFragmentVFootballBinding
import com.lanlerio.ilot.home.globalconfig.SportMarketConfigHelper
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.common.GameplayAdapter
import com.lanlerio.ilot.home.viewmodel.vfootball.HomeVFootballViewModel
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseFragment
import com.me.base.util.system.Logger2
import com.me.base.util.system.SwipeGestureDetector
import com.me.base.util.ui.TouchEventDispatcher
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.SpUtilHelper
import com.me.ui.util.ToastUtil
import com.me.ui.util.UiRefreshTimeManager
import com.me.ui.widget.dialog.DialogHelper
import app.json.GsonUtils
import kotlinx.coroutines.launch
import app.resources.BaseUiColors
import app.resources.BaseUiDimens
import app.resources.BaseUiDrawable

class HomeVFootballFragment :
    BaseFragment<HomeVFootballViewModel, HomeFragmentVFootballBinding>(
        needEventBus = true
    ),
    TouchEventDispatcher.TouchListener {

    /**
     * Set in getArgumentsParam from initView; if the argument is missing, the cast to a non-null
     * type throws.
     */
    private lateinit var mSportBean: LiveSportsBean

    // 赛事性质
    private var mSecondTabBean: SecondTabBean? = null
    /**
     * Passed to CompetitionConfig.isLiveModel; callRequest loads data only when that returns true.
     */
    private var modelType = 0  //模型类别

    var homevFootballAdapter: VFootballCompetitionAdapter? = null
    /**
     * Index into both the gameplay adapter and the view model's gamePlayList; the swipe handlers
     * keep it between 0 and itemCount - 1, and every refresh reads it to choose the market id.
     */
    var gameplayIndex = 0
    var homeCompetitionGameplayAdapter: GameplayAdapter? = null

    // 使用 DoubleTimerHelper 来管理计时器
    private var subscribeDoubleTimerHelper = DoubleTimerHelper()
    /**
     * The list rebuild and the plain notify use separate timers, so throttling one never delays
     * the other.
     */
    private var homevFootballAdapterUpdateDoubleTimerHelper = DoubleTimerHelper()
    private var vFootballAdapterNotfyDoubleTimerHelper = DoubleTimerHelper()

    /**
     * A single detector is reused for every event so it can follow one gesture from press to
     * release.
     */
    val onTouchEventHelper = SwipeGestureDetector()


    /**
     * Swipes only move gameplayIndex; the strip and list change only when onRelease reports a
     * performed click, through changeGameplayType with isByUser false so the strip selection is
     * synced too.
     */
    override fun onFragmentTouchEvent(event: MotionEvent?): Boolean {
        return onTouchEventHelper.handleTouch(
            event,
            mDatabind.listCompetition,
            object : SwipeGestureDetector.SwipeListener {
                override fun onPress() {}

                override fun onRelease(isPerformedClick: Boolean) {
                    if (isPerformedClick) {
                        changeGameplayType()
                    }
                }

                override fun onSwipeLeft(): Boolean {
                    // 如果 当前选择的玩法 id 大于等于零 并且 当前的选择的玩法id 少于 可选数据的数量就有效。
                    if (gameplayIndex >= 0 && gameplayIndex < homeCompetitionGameplayAdapter?.itemCount!! - 1) {
                        gameplayIndex += 1
                        return true
                    }

                    return false
                }

                override fun onSwipeRight(): Boolean {
                    // At the first tab a right swipe is refused, so the index never goes negative.
                    if (gameplayIndex == 0) {
                        return false
                    }
                    gameplayIndex -= 1
                    return true
                }

            }
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches that reach the fragment's own onTouchEvent take the same swipe path as
        // dispatched ones.
        return onFragmentTouchEvent(event);
    }

    /**
     * 懒加载的延迟时间间隔
     */
    override fun lazyLoadTime(): Long {
        return 300
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Arguments are read first because the log line below reads mSportBean.
        getArgumentsParam()
        // The host must be a HomeActivity or this cast throws.
        homeActivity = activity as HomeActivity
        val sportIdMsg = "mSportBean id ${mSportBean.sportId}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(sportIdMsg)) {
            Log.d("SportsLog", sportIdMsg)
        }


        initScrollView()
        initRecyclerView() // 初始化列表
    }

    override fun lazyLoadData() {
        // Requests are made only on the first lazy load; later visibility changes rely on socket
        // events and the observers.
        if (isFirst) {
            callRequest()
        }
    }

    private fun getArgumentsParam() {
        mSportBean = arguments?.getSerializable("mSportBean") as LiveSportsBean
        // The second-tab bean is optional and stays null when the argument is absent.
        if (arguments?.getSerializable("mSecondTabBean") != null) {
            mSecondTabBean =
                arguments?.getSerializable("mSecondTabBean") as SecondTabBean
        }
        // requireArguments throws when no arguments bundle exists; a missing key yields 0.
        modelType = requireArguments().getInt("modelType")
    }


    /**
     * Used by the insufficient-balance dialog to switch the host to tab 4.
     */
    var homeActivity: HomeActivity? = null


    override fun createObserver() {
        // 观察玩法集合
        mViewModel.gamePlayList.observe(this) { gameplayList ->
            if (gameplayList.isNullOrEmpty()) {
                return@observe
            }
            val toJsonMsg = "createObserver-> 玩法 toJson : ${GsonUtils.toJson(gameplayList)} "
            if (Logger2.debugEnabled && !TextUtils.isEmpty(toJsonMsg)) {
                Log.d("SportsLog", toJsonMsg)
            }
            homeCompetitionGameplayAdapter?.clearData()
            homeCompetitionGameplayAdapter?.addData(gameplayList) // 数据源

            val sizeMsg =
                "createObserver-> add gameplayList 玩法之后的数据 size : ${homeCompetitionGameplayAdapter?.getDataList()?.size} "
            if (Logger2.debugEnabled && !TextUtils.isEmpty(sizeMsg)) {
                Log.d("SportsLog", sizeMsg)
            }

            // 数据更新后选中当前玩法
            mDatabind.hScrollViewItemContainerCompetition.selectItem(gameplayIndex)

            // A missing config leaves the adapter's previous config in place.
            fetchGameplayConfig(gameplayIndex)?.let {
                homevFootballAdapter?.sportMarketConfig = it
            }
        }

        // Non-empty match lists trigger a filtered rebuild at most once per refresh interval; an
        // empty list leaves the shown matches unchanged.
        mViewModel.leagueMatches.observe(this) {
            if (it.isNotEmpty()) {
                // 按刷新间隔执行刷新
                vFootballAdapterNotfyDoubleTimerHelper.tryExecute(
                    UiRefreshTimeManager.instance.updateRefreshTime()
                ) {
                    coroutineScopeMain.launch {
                        refreshVFootballData()
                    }
                }

            }
        }

        // New data only notifies the existing adapter rows and does not re-filter by gameplay.
        mViewModel.hasNewData.observe(this) { hasNewData ->
            if (hasNewData) {
                // 按刷新间隔执行刷新
                homevFootballAdapterUpdateDoubleTimerHelper.tryExecute(
                    UiRefreshTimeManager.instance.updateRefreshTime()
                ) {
                    coroutineScopeMain.launch {
                        homevFootballAdapter?.notifyDataChanged()
                    }
                }
            }
        }

        // 监听已选择投注列表的变化
        mViewModel.selectedBet.observe(this) {
            // The stake total is refreshed for the exact match, market (converted to Int) and
            // outcome of the latest selected bet.
            var ssdt = it
            homevFootballAdapter?.let {
                it.refreshStakeTotal(ssdt.matchId, ssdt.marketId.toInt(), ssdt.outcomeId)
                it.betAmountView = null // 在通知到下面之后，给下面适配器设置为空。
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        // The adapter receives the view model itself rather than a copy of its data.
        homevFootballAdapter = VFootballCompetitionAdapter(requireActivity(), mViewModel)
        // 实时模式判断（结果未使用）
        CompetitionConfig.isLiveModel(modelType)

        mDatabind.listCompetition.setAdapter(homevFootballAdapter)
    }

    private fun initScrollView() {

        homeCompetitionGameplayAdapter = GameplayAdapter(requireActivity())

        mDatabind.hScrollViewItemContainerCompetition.setItemMarginRight(BaseUiDimens.base_ui_dp_6)
        mDatabind.hScrollViewItemContainerCompetition.setAdapter(homeCompetitionGameplayAdapter)
        // A tap scrolls the strip to the reported scrollX; only a different position changes the
        // gameplay, and true skips reselecting since the click already selected the tab.
        mDatabind.hScrollViewItemContainerCompetition.setItemClickListener { _, position, _, scrollX, _ ->
            mDatabind.hScrollViewCompetition.smoothScrollTo(scrollX, 0)
            if (gameplayIndex != position) {
                gameplayIndex = position
                changeGameplayType(true)
            }
        }
    }

    /**
     * Looks up the market config by a fixed sport key and the tab's marketId as a string; for
     * marketId 1 the call is getItem("sr:sport:1", "1"). A null item at the position returns null.
     */
    fun fetchGameplayConfig(position: Int): SportMarketConfigBean? {
        if (homeCompetitionGameplayAdapter?.getItem(position) as LiveMarketRecommendsBean? != null) {
            val key = "sr:sport:1"
            val valueA =
                (homeCompetitionGameplayAdapter?.getItem(position) as LiveMarketRecommendsBean).marketId.toString()
            return SportMarketConfigHelper.getItem(key, valueA)
        }
        return null
    }


    /**
     * 回调请求, 异步拉取数据
     */
    private fun callRequest(isRefresh: Boolean = false) {
        //实时模式
        if (CompetitionConfig.isLiveModel(modelType)) {
            if (Logger2.debugEnabled && !TextUtils.isEmpty("gameplayList -> call mode callRequest")) {
                Log.d("SportsLog", "gameplayList -> call mode callRequest")
            }
            // Both loads are asynchronous; their results reach the UI through the gamePlayList and
            // leagueMatches observers.
            mViewModel.loadGamePlayList()
            mViewModel.getVFootball()
        }
    }

    /**
     * 切换玩法的时候来进行 数据过滤，然后通知分配数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun changeGameplayType(isByUser: Boolean = false) {
        val changeMsg = "Dev -- >gameplayList changeGameplayType ${gameplayIndex}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(changeMsg)) {
            Log.d("SportsLog", changeMsg)
        }

        //如果是用户手动点击的话此处不做处理
        if (!isByUser) {
            // Strip taps pass true because the strip already marked the tapped item.
            mDatabind.hScrollViewItemContainerCompetition.selectItem(gameplayIndex)
        }

        fetchGameplayConfig(gameplayIndex)?.let { homevFootballAdapter?.sportMarketConfig = it }
        refreshVFootballData(true)
    }

    /**
     * 更新虚拟足球数据
     * @param needHideBetting 是否需要隐藏投注界面
     */
    private fun refreshVFootballData(needHideBetting: Boolean = false) {
        // Filters the stored league matches down to the currently selected market and replaces the
        // adapter contents with the result.
        val gamePlayList = mViewModel.gamePlayList
        if (gamePlayList.value.isNullOrEmpty()) {
            if (Logger2.debugEnabled && !TextUtils.isEmpty("gameplayList -> call getGameplayItemByIndex")) {
                Log.d("SportsLog", "gameplayList -> call getGameplayItemByIndex")
            }
            // The request is asynchronous; its result arrives later through the gamePlayList
            // observer.
            mViewModel.loadGamePlayList()
        }
        val gamePlaySize = gamePlayList.value!!.size
        if (Logger2.debugEnabled && !TextUtils.isEmpty("")) {
            Log.d("SportsLog", "")
        }

        // 获取当前选中的玩法ID，超出范围时使用 1X2
        val currentMarketId = if (gameplayIndex < gamePlaySize) {
            gamePlayList.value?.get(gameplayIndex)!!.marketId
        } else {
            LiveMarketRecommendsBean().also {
                it.setMarketNameShow("1X2")
                it.marketId = 1
            }.marketId
        }

        // 根据选中玩法过滤联赛数据
        val filteredLeagueMatches = mViewModel.leagueMatches.value?.filter {
            it.marketId == currentMarketId
        } ?: emptyList()

        // Only gameplay switches pass true: the selection state from the previous market is
        // cleared so no open betting panel or chosen rows carry over to the new market's rows.
        if (needHideBetting) {
            // 清除选中状态并隐藏投注界面
            homevFootballAdapter?.let { adapter ->
                adapter.selectedContainer?.setVisibleOrGone(false)
                adapter.selectedContainer = null
                adapter.selectedIndicator = null
                adapter.selections.clear()
                adapter.selectedPosition = -1
                adapter.betAmountView = null
                adapter.selectedView = null
            }
        }
        // 更新适配器数据
        homevFootballAdapter?.clearData()
        homevFootballAdapter?.addData(filteredLeagueMatches)
    }


    /**
     * The base dialog is always shown first; for this one code a second OK/Cancel dialog is styled
     * and filled, and OK sends the host to tab 4 before dismissing. No Cancel handler is set here.
     */
    override fun showDialog(message: String) {
        super.showDialog(message)
        if (message == "25052") {
            DialogHelper.showOkCancelDialog(
                requireActivity(), requireActivity()
            ) { it, ddlog ->
                val mainColorG = resources.getColor(BaseUiColors.base_ui_green_text_selected_90)
                it.mDialogContainer.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_maincolor_circle)
                it.dialogOk.setTextColor(mainColorG)
                it.dialogCancel.setTextColor(mainColorG)

                it.dialogOk.setText("Deposit")
                it.dialogCancel.setText("Later")
                it.dialogContent.setText("Balance in your account insufficient to place this bet")
                it.dialogTitle.setText("Balance Insufficient")

                it.dialogOk.setOnClickListener {
                    homeActivity?.onTabSelected(null, 4, null)
                    ddlog.dismiss()
                }

            }
        }
    }


    /**
     * Resetting the last execution time first means a new subscribe request is not dropped because
     * of an earlier one; whoCallMe is forwarded to the view model unchanged.
     */
    private fun subscribeVFootball(whoCallMe: String) {
        // 1. 重置计时器的上次执行时间
        subscribeDoubleTimerHelper.resetLastTime()

        // 2. 通过计时器执行订阅，间隔 1 秒
        subscribeDoubleTimerHelper.tryExecute(1000) {
            if (Logger2.debugEnabled && !TextUtils.isEmpty("subscribeVFootball ->执行订阅")) {
                Log.d("SportsLog", "subscribeVFootball ->执行订阅")
            }
            // The scheduled task can still be pending when onStop runs, which cancels it.
            mViewModel.subscribeVFootball(whoCallMe)
        }
    }


    override fun showToast(message: BaseViewModel.ToastData) {

        // Any nonzero type is shown as a success toast, and 0 as a failure toast (status = error).
        val type = if (message.type != 0)  true else false
        ToastUtil.showStatusToast(message.message, !type)
    }

    override fun onResume() {
        super.onResume()
        if (Logger2.debugEnabled && !TextUtils.isEmpty("lazyLoadData onResume")) {
            Log.d("SportsLog", "lazyLoadData onResume")
        }
        // Registered on every resume and removed in onPause, so only a resumed page handles
        // dispatched swipes.
        TouchEventDispatcher.instance.listeners.add(this)

        // Subscribes again on each resume, since onStop removes the socket listener.
        subscribeVFootball("onResume")
    }

    override fun onPause() {
        super.onPause()
        if (Logger2.debugEnabled && !TextUtils.isEmpty("Scroll  调用了 onPause 哦")) {
            Log.d("SportsLog", "Scroll  调用了 onPause 哦")
        }
        TouchEventDispatcher.instance.listeners.remove(this)
    }

    override fun onStop() {
        super.onStop()
        // 保存投注数据信息
        val vFootballSave = GsonUtils.toJson(mViewModel.myBetResults.value)
        val dfsteag = "saveVFootballMyBetResultList -> toJson : ${vFootballSave}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(dfsteag)) {
            Log.d("SportsLog", dfsteag)
        }

        // Bet results and selections are saved on every stop under two separate keys.
        SpUtilHelper.saveInfoDefault("save_v_football", vFootballSave)

        val vFootballSaveB = GsonUtils.toJson(mViewModel.betSelections.value)
        SpUtilHelper.saveInfoDefault("save_v_football_bet", vFootballSaveB)
        // Polling stops and the virtualgame_sim socket listener is removed along with it; a
        // subscription still waiting from onResume would take the listener after the page is gone.
        subscribeDoubleTimerHelper.pendingTask?.cancel()
        // Polling is turned off before the socket listener is removed.
        mViewModel.webSocketHelper.isPolling = false
        WebSocketInstance.getInstance().removeListener("virtualgame_sim")

    }


    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        when (eventBusBean.code) {
            // WebSocket 已连接
            114 -> {
                // A hidden fragment does not subscribe when the socket connects.
                if (isVisible) {
                    //连接成功之后就订阅当前赛事
                    subscribeVFootball("HOME_EVENT_CODE_WEB_SOCKET_CONNECTED")
                }
            }

            // 收到 WebSocket 消息
            112 -> {
                // Only messages tagged virtualgame_sim are parsed; each array item is passed as a
                // string and any true result marks the batch for a refresh.
                val curModel = eventBusBean.whichModel == "virtualgame_sim";
                var tojingaFlagRefresh: Boolean = false
                if (curModel) {
                    (eventBusBean.data as Array<Any>).forEach {
                        val socketMsg = "WebSocket message : $it"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(socketMsg)) {
                            Log.d("SportsLog", socketMsg)
                        }
                        val replyBean = mViewModel.handleVFootballResponse(it.toString());
                        if (replyBean) {
                            tojingaFlagRefresh = true
                        }
                    }
                    // One notify per batch on the main scope, not one per message.
                    if (tojingaFlagRefresh) {
                        coroutineScopeMain.launch {
                            homevFootballAdapter?.notifyDataChanged()
                        }
                    }
                } else {
                    (eventBusBean.data as Array<Any>).forEach {
                        val socketMsg = "WebSocket message not vfootball  : $it"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(socketMsg)) {
                            Log.d("SportsLog", socketMsg)
                        }
                    }
                }
            }

            // 重新请求数据
            105 -> {
                if (isVisible) {
                    // Data is requested again and polling is switched off, only while the fragment
                    // is visible.
                    callRequest()
                    mViewModel.webSocketHelper.isPolling = false
                }
            }
        }
    }

    companion object

}
