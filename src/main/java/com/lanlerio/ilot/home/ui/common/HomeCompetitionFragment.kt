/*
 * Shows one sport's matches, filtered by a chosen betting market, with a horizontal strip of
 * market chips above a RecyclerView. Arguments supply the sport, an optional second tab and
 * modelType. lazyLoadData calls callRequest, and the liveFootBallData observer then fills the
 * chips, applies the market config for gameplayIndex, filters the matches and reports their ids to
 * HomeActivity. Chip taps and horizontal swipes both move gameplayIndex and refilter through
 * changeGameplayType. Socket messages are parsed in onWebSocketMessageReceived, while the
 * webSocketMessage observer uses doubleTimerHelper to merge bursts of odds refreshes.
 */
package com.lanlerio.ilot.home.ui.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketRecommendsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.home.bean.SportMarketConfigBean
import com.lanlerio.ilot.home.databinding.HomeFragmentCompetitionBinding
import com.lanlerio.ilot.home.globalconfig.SportMarketConfigHelper
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.sport.HomeSportFragment
import com.lanlerio.ilot.home.viewmodel.HomeCompetitionViewModel
import com.google.gson.Gson
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseFragment
import com.me.base.util.system.Logger2
import com.me.base.util.system.SwipeGestureDetector
import com.me.base.util.ui.TouchEventDispatcher
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.RefreshTimerTask
import java.util.ArrayList
import app.resources.BaseUiDimens

class HomeCompetitionFragment :
    BaseFragment<HomeCompetitionViewModel, HomeFragmentCompetitionBinding>(needEventBus = false), TouchEventDispatcher.TouchListener {

    var homeCompetitionRecyclerAdapter: HomeCompetitionRecyclerAdapter? = null
    var homeCompetitionGameplayAdapter: GameplayAdapter? = null
    private lateinit var mSportBean: LiveSportsBean
    private var mSecondTabBean: SecondTabBean? = null
    /**
     * Set by both onPause and onStop and cleared by lazyLoadData, so the first lazy load after the
     * fragment leaves the foreground requests fresh data.
     */
    private var isOnStop = false
    /**
     * Read from the "modelType" argument; CompetitionConfig uses it to choose live or sports mode,
     * which sets the request path, the adapter's isLive flag and the match cap.
     */
    private var modelType = 0
    var homeActivity: HomeActivity? = null
    var gameplayType: SportMarketConfigBean? = null
    /**
     * Position of the selected chip. Chip clicks and swipes write it, and every liveFootBallData
     * update reselects it, so the same position stays selected across data refreshes.
     */
    var gameplayIndex = 0
    var homeCompetitionWebSocketParseHelper = HomeCompetitionWebSocketParseHelper()
    /**
     * Holds lastTime, intervalMillis and the pending RefreshTimerTask that createObserver uses to
     * merge bursts of odds pushes.
     */
    var doubleTimerHelper = DoubleTimerHelper()
    val onTouchEventHelper = SwipeGestureDetector()

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because it sets the lateinit mSportBean used in the log below and the
        // modelType that initRecyclerView reads.
        getArgumentsParam()
        homeActivity = activity as HomeActivity
        val msg = "mSportBean id ${mSportBean.sportId}"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
        initScrollView()
        initRecyclerView()
    }

    private fun initScrollView() {
        homeCompetitionGameplayAdapter = GameplayAdapter(requireActivity())
        mDatabind.hScrollViewItemContainerCompetition.setItemMarginRight(BaseUiDimens.base_ui_dp_6)
        mDatabind.hScrollViewItemContainerCompetition.setAdapter(homeCompetitionGameplayAdapter)
        mDatabind.hScrollViewItemContainerCompetition.setItemClickListener { _, position, _, x, _ ->
            mDatabind.hScrollViewCompetition.smoothScrollTo(x, 0)

            if (gameplayIndex != position) {//当前gameplayIndex != position，即点击了和gameplayIndex不一样的玩法才切换
                gameplayIndex = position
                // true lets changeGameplayType skip reselecting the chip, which the click already
                // selected, and clear headers only after the new list is in place.
                changeGameplayType(true)
            }
        }
    }

    private fun initRecyclerView() {
        homeCompetitionRecyclerAdapter = HomeCompetitionRecyclerAdapter(requireActivity())
        // modelType is already set here because initView calls getArgumentsParam first.
        homeCompetitionRecyclerAdapter?.isLive = CompetitionConfig.isLiveModel(modelType)
        mDatabind.recyclerviewCompetition.setHasFixedSize(true)
        mDatabind.recyclerviewCompetition.isNestedScrollingEnabled = false
        mDatabind.recyclerviewCompetition.adapter = homeCompetitionRecyclerAdapter
        mDatabind.recyclerviewCompetition.layoutManager = LinearLayoutManager(requireContext())
    }


    /**
     * 根据指定位置获取玩法赔率配置
     * @return SportMarketConfigBean?
     */
    fun fetchGameplayConfig(position: Int): SportMarketConfigBean? {
        // Returns null when the adapter does not exist yet or has no item there; otherwise the
        // marketId, as a string, is looked up in the config for this fragment's sport.
        val currentGameplayBean = homeCompetitionGameplayAdapter?.getItem(position) as LiveMarketRecommendsBean?

        if (currentGameplayBean!=null){
            val marketId = currentGameplayBean.marketId
            return SportMarketConfigHelper.getItem(mSportBean.sportId, marketId.toString())
        }
        return null
    }

    override fun createObserver() {
        mViewModel.liveFootBallData.observe(this){
            // Updates whose match list is null or empty are ignored, so the chips and matches stay
            // as they were.
            if(it.matchList?.isNotEmpty()==true){
                val changeMsg = "数据 发生变化了哦 ${it.marketRecommends?.size}"
                if (Logger2.isDebug && !TextUtils.isEmpty(changeMsg)) {
                    Log.d("LanleRio", changeMsg)
                }

                // The chips are rebuilt only when recommendations arrive; without them, the
                // marketConfig chosen earlier still filters the new matches.
                if (it.marketRecommends!=null && it.marketRecommends.size > 0){
                    homeCompetitionGameplayAdapter?.clearData()
                    homeCompetitionGameplayAdapter?.addData(it.marketRecommends)

                    val dataMsg = "it.marketRecommends  data : ${Gson().toJson(it.marketRecommends)}"
                    if (Logger2.isDebug && !TextUtils.isEmpty(dataMsg)) {
                        Log.d("LanleRio", dataMsg)
                    }

                    mDatabind.hScrollViewItemContainerCompetition.selectItem(gameplayIndex)

                    //根据 ID 获取 配置
                    val itemId = fetchGameplayConfig(gameplayIndex)
                    if (itemId != null) {
                        homeCompetitionRecyclerAdapter?.marketConfig = itemId
                    }
                }

                val marketConfig = homeCompetitionRecyclerAdapter?.marketConfig
                // The filter needs a market id, so this path relies on marketConfig having been
                // set, either just above, by an earlier update or by a gameplay change.
                val spotMarketId = marketConfig!!.marketId
                //1 根据spotMarketId 筛选 满足要求的 比赛
                var showDataList = getShowMatchListByMarketId(spotMarketId)
                homeCompetitionRecyclerAdapter?.let { hca ->
                    hca.isLive = CompetitionConfig.isLiveModel(modelType)

                    hca.replaceData(showDataList)
                }

                // Reports only the matches now shown, not the whole response.
                callSendWebSocketEvent(showDataList)
            }
        }
        mViewModel.loadingChange.webSocketMessage.observeInFragment(this, Observer {
            // Pushes that arrive while the fragment is not visible are dropped, not queued.
            if(isVisible){
                // 两次推送间隔过短时取消上一个任务并延迟刷新，否则立即刷新
                val timerHelper = doubleTimerHelper
                val currentTimeMillis = System.currentTimeMillis()
                val interval = timerHelper.intervalMillis
                val parseData: Boolean
                if (currentTimeMillis - timerHelper.lastTime < interval) {
                    val msg = "doubleTimerHelper ->  本次间隔时间是 ${currentTimeMillis - timerHelper.lastTime}"
                    if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
                        Log.d("LanleRio", msg)
                    }
                    timerHelper.pendingTask?.cancel()
                    val task = RefreshTimerTask {
                        homeCompetitionRecyclerAdapter?.onSocketOddsPush()
                    }
                    timerHelper.pendingTask = task
                    timerHelper.timer.schedule(task, interval)
                    parseData = false
                } else {
                    timerHelper.lastTime = currentTimeMillis
                    timerHelper.pendingTask?.cancel()
                    parseData = true
                }
                if (parseData) {
                    homeCompetitionRecyclerAdapter?.onSocketOddsPush()
                }
            }
        })

    }

    /**
     * Copies the view model's current matchList and keeps, in response order, the matches of this
     * sport that offer spotMarketId or list no markets. It stops once CompetitionConfig reports
     * enough for the current mode.
     */
    private fun getShowMatchListByMarketId(spotMarketId: String):List<LiveMatchListBean>{
        val result = ArrayList<LiveMatchListBean>()

        val otherSheet = ArrayList<LiveMatchListBean>()
        val allSportList = mViewModel.liveFootBallData.value
        if (allSportList != null) {
            otherSheet.addAll(allSportList.matchList)
        }
        for (s in otherSheet) {
            // A match of another sport also skips the cap check below, because continue jumps past
            // it.
            if(s.sportId != this.mSportBean.sportId) continue
            val markets = s.markets
            //遍历 所有的 market, 筛选出 符合的  market 0， 否则 不要
            if (hasMarketId(markets.orEmpty(), spotMarketId)) {
                result.add(s)
            }

            // The cap is checked after every match of this sport, whether or not it was added, and
            // the loop ends once the count is reported as enough.
            if (CompetitionConfig.isLiveModel(modelType)) {
                if (CompetitionConfig.liveHasEnoughQuantity(result.size)) {
                    break
                }
            } else if (CompetitionConfig.isSportsModel(modelType)) {
                if (CompetitionConfig.sportsHasEnoughQuantity(result.size)) {
                    break
                }
            }
        }
        return result
    }

    /**
     * Compares each marketId through toString against id. An empty market list counts as a match,
     * so matches without market data appear under every gameplay.
     */
    private fun hasMarketId(markets : List<LiveMarketsBean>, id : String) : Boolean{
        if(markets.isEmpty()){
            return true
        }
        for (s in markets) {
            if (s.marketId.toString() == id) {
                return true
            }
        }
        return false
    }

    override fun lazyLoadTime(): Long {
        return 100L
    }

    override fun lazyLoadData() {
        // When isFirst is true, the data is always requested; later loads request only after
        // onPause or onStop has set isOnStop.
        if (isFirst) {
            callRequest()
        } else if (isOnStop) {
            // Cleared before requesting, so a second lazy load without another pause does not
            // request again.
            isOnStop = false
            callRequest()
            val requestMsg = "lazyLoadData do Init , do callRequest() ${HomeCompetitionFragment::class.simpleName}"
            if (Logger2.isDebug && !TextUtils.isEmpty(requestMsg)) {
                Log.d("LanleRio", requestMsg)
            }
        }
        val msg = "lazyLoadData do Init , isFrist : $isFirst, model type : $modelType ${HomeCompetitionFragment::class.simpleName}"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
    }

    override fun onStop() {
        super.onStop()
        isOnStop = true
        // The parse coroutines end here; the next batch after a resume starts them again.
        homeCompetitionWebSocketParseHelper.release()
        val msg = "lazyLoadData do Init , isOnStop : $isOnStop ${HomeCompetitionFragment::class.simpleName}"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Logger2.isDebug && !TextUtils.isEmpty("lazyLoadData onResume")) {
            Log.d("LanleRio", "lazyLoadData onResume")
        }
        // The dispatcher holds this fragment only between onResume and onPause, when onPause
        // removes it.
        TouchEventDispatcher.instance.listeners.add(this)
    }

    override fun onPause() {
        super.onPause()
        // Set here as well as in onStop, so a pause alone already makes the next lazy load
        // refetch.
        isOnStop = true
        TouchEventDispatcher.instance.listeners.remove(this)
    }

    override fun onFragmentTouchEvent(event: MotionEvent?): Boolean {
        // Swipes only move gameplayIndex; the list switches in onRelease, when the gesture ends
        // with cancel true.
        return onTouchEventHelper.handleTouch(event, mDatabind.recyclerviewCompetition, object : SwipeGestureDetector.SwipeListener{
            override fun onSwipeLeft(): Boolean {
                // 菜单 滑动
                var mPosition = gameplayIndex
                // The upper bound is itemCount - 1. With 3 chips at index 2 the swipe is refused
                // and returns false; at index 1 it moves to 2.
                if (mPosition >= 0 && mPosition < homeCompetitionGameplayAdapter?.itemCount!! - 1) {
                    mPosition++
                    gameplayIndex = mPosition
                    return true
                }
                return false
            }

            override fun onSwipeRight(): Boolean {
                var mPosition = gameplayIndex
                // Index 0 is the first chip, so a right swipe there is refused.
                if (mPosition != 0) {
                    mPosition--
                    gameplayIndex = mPosition
                    return true
                }
                return false
            }

            override fun onPress() {
            }

            override fun onRelease(cancel: Boolean) {
                if (cancel){
                    // false makes changeGameplayType clear headers before refiltering and
                    // highlight the chip, since a swipe selects none.
                    changeGameplayType(false)
                }
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return onFragmentTouchEvent(event)
    }

    /**
     * 发送 WebSocket 事件
     * @param list List<LiveMatchListBean> 数据集合
     */
    private fun callSendWebSocketEvent(list: List<LiveMatchListBean>) {
        mViewModel.saveMatchIds(list)
        // saveMatchIds must run first, so that matchIdList already holds these matches when
        // HomeActivity receives it with modelType.
        homeActivity?.onWebSocketDataChanged(mViewModel.matchIdList, modelType)
    }
    fun onWebSocketMessageReceived(socketEvent: String, jsonStr: Array<String>) {
        // Messages that arrive while the fragment is hidden are dropped, not parsed later.
        if(!isVisible){
            return
        }
        // The callback sends the view model's current matchIdList back to HomeActivity, the same
        // call callSendWebSocketEvent makes.
        homeCompetitionWebSocketParseHelper.dispatchSocketMessage(socketEvent, jsonStr, mViewModel, modelType){
            if (Logger2.isDebug && !TextUtils.isEmpty("")) {
                Log.d("LanleRio", "")
            }
            homeActivity?.onWebSocketDataChanged(mViewModel.matchIdList, modelType)
        }
    }

    /**
     * isTouch is true for chip taps and false for swipes. When no config exists for gameplayIndex,
     * nothing changes. Example: a swipe from chip 0 to 1 applies chip 1's config, clears headers,
     * refilters the matches by its marketId and highlights chip 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun changeGameplayType(isTouch:Boolean = false) {
        val msg = "Walnut -- >changeGameplayType $gameplayIndex"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
        val item = fetchGameplayConfig(gameplayIndex)
        if(item != null) {
            homeCompetitionRecyclerAdapter?.marketConfig = item//实现数据一致

            if(!isTouch){
                homeCompetitionRecyclerAdapter?.clearHeadersAndRefresh(false)
            }

            //1 根据spotMarketId 筛选 满足要求的 比赛
            var showDataList = getShowMatchListByMarketId(item.marketId)
            homeCompetitionRecyclerAdapter?.replaceData(showDataList)

            if(!isTouch){
                mDatabind.hScrollViewItemContainerCompetition.selectItem(gameplayIndex)
            }

            if(isTouch){
                homeCompetitionRecyclerAdapter?.clearHeadersAndRefresh(isTouch)
            }
        }
    }
    /**
     * 获取传递的参数
     */
    private fun getArgumentsParam() {
        // The cast throws if "mSportBean" is missing. mSecondTabBean stays null when absent, and
        // modelType is 0 if it was never put, since Bundle.getInt returns 0 then.
        mSportBean = arguments?.getSerializable("mSportBean") as LiveSportsBean
        val secondTabBeanTemp = arguments?.getSerializable("mSecondTabBean")
        if (secondTabBeanTemp != null) {
            mSecondTabBean = secondTabBeanTemp as SecondTabBean?
        }
        modelType = requireArguments().getInt("modelType")
    }
    /**
     * 发起请求
     */
    private fun callRequest(isOnlyMatch: Boolean = false) {
        // Live mode fetches popular live matches for the sport. Other modes call
        // requestCompetition only when the parent is HomeSportFragment, passing its secondTabs
        // value, and otherwise request nothing.
        if(CompetitionConfig.isLiveModel(modelType)){

            mViewModel.getPopularLive(mSportBean.sportId)
        }else{
            val customSportId = mSportBean.uiControlCustomSportId
            // True only for that exact custom sport id; a null or empty id gives false.
            val id = !customSportId.isNullOrEmpty() && "sr_s_football_000" == customSportId

            if (parentFragment is HomeSportFragment) {
                if (Logger2.isDebug && !TextUtils.isEmpty("parentFragment  是 HomeSportFragment哦， 走 HomeSportFragment 中的数据请求")) {
                    Log.d("LanleRio", "parentFragment  是 HomeSportFragment哦， 走 HomeSportFragment 中的数据请求")
                }
                val sportsViewModel = (parentFragment as HomeSportFragment).mViewModel
                val allSportList = sportsViewModel.secondTabs.value
                mViewModel.requestCompetition(mSecondTabBean, mSportBean.sportId, isOnlyMatch, id, allSportList)
            }
        }
    }

    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
    }

    companion object
}
