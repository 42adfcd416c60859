/*
 * Drives a two-level sports tab screen: a top TabLayout of sports, a second TabLayout of
 * tournaments, and a ViewPager2 whose pages come from the view model. The liveSportsTabs observer
 * builds the top row; selecting a top tab stores currentSport and calls fetchSecondTabs, and the
 * secondTabs observer then rebuilds the second row and moves the pager. Second-tab selection and
 * pager position are kept in step through secondTabPosition, and a tournament that
 * CompetitionTypeConfig treats as countries opens a web page instead of being selected. Choosing
 * the "sr_s_football_000" sport sets the shared CompetitionConfig.betMode to "simulate", any other
 * sport to "real", and the activity is told when that changes. Event-bus codes and web-socket
 * messages feed into the same flow.
 */
package com.lanlerio.ilot.home.ui.sport

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.home.R
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.lanlerio.ilot.home.databinding.HomeFragmentSportsBinding
import com.lanlerio.ilot.home.globalconfig.CompetitionTypeConfig
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.common.HomeCompetitionFragmentTwo
import com.lanlerio.ilot.home.ui.live.LiveTabHelper
import com.lanlerio.ilot.home.viewmodel.HomeSportsViewModel
import com.google.android.material.tabs.TabLayout
import com.me.base.bean.EventBusBaseBean
import androidx.fragment.app.Fragment
import com.me.base.fragment.BaseFragment
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.util.ui.setVisibleOrGone
import com.me.ui.adapter.MyFragmentStateAdapter
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.SpUtilHelper
import com.me.ui.widget.dialog.DialogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder
import com.me.base.ui.R as BaseUiR

/**
 * Passes needEventBus = true to BaseFragment; the bus codes that arrive are handled in
 * doPOSTINGEvent.
 */
class HomeSportFragment : BaseFragment<HomeSportsViewModel, HomeFragmentSportsBinding>(needEventBus = true) {

    /**
     * Fixed for the fragment's lifetime, so every isSportsModel and isLiveModel check below takes
     * the same branch on every call.
     */
    val mModelType: Int = CompetitionConfig.MODEL_HOME_SPORTS

    /**
     * Set by bus code 105 just before tabs are refetched; while true, top-tab selections do not
     * run changTopTab, and the liveSportsTabs observer clears it.
     */
    private var isFromPullToRefresh = false
    var topTabHelper: LiveTabHelper? = null
    /**
     * Written in changTopTab; the pager callback reads it to find the neighbouring top tab, and
     * showSFootballDialog copies it into sFootballTabPosition.
     */
    var topTabPosition = 0
    var secondTabHelper: LiveTabHelper? = null
    /**
     * Index of the last second tab that was accepted; tapping or paging to a countries tab sends
     * the UI back here.
     */
    var secondTabPosition = 0
    var viewPagerDoubleTimerHelper = DoubleTimerHelper()

    /**
     * True only while the pager's scroll state is 1, ViewPager2's dragging state, so programmatic
     * page changes never roll over into another top tab.
     */
    var viewPagerIsScrollByUser = false

    /**
     * Joins the pager to both tab rows: edge drags move the top tab, and settled pages select the
     * matching second tab.
     */
    var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            //------------------------------[判断用户是否操作了 ViewPager ]------------------------------
            viewPagerIsScrollByUser = (state == 1)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // A user drag resting fully on the last page selects the next top tab, and one resting
            // on page 0 selects the previous one. Example: itemCount 4, position 3, offset 0,
            // topTabPosition 1 selects top tab 2. Nothing happens at the last or first top tab or
            // while GlobalConfig.isUiScroll is set.
            if (CompetitionConfig.isSportsModel(mModelType)) {
                val itemCount: Int? =
                    mDatabind.included.viewPager.adapter?.itemCount
                if (itemCount != null) {
                    if ((itemCount - 1) == position && positionOffsetPixels == 0 && viewPagerIsScrollByUser) {
                        if (topTabPosition != (mDatabind.homeLiveTop.tabCount - 1) && !GlobalConfig.isUiScroll) {
                            val nextTab = mDatabind.homeLiveTop.getTabAt(topTabPosition + 1)
                            val content =
                                "onPageScrolled_homeLiveTop -> 切换到下一个 Tab 哦, current position : $topTabPosition, next position : ${topTabPosition + 1}"
                            if (Logger2.debugEnabled) {
                                if (!TextUtils.isEmpty(content)) {
                                    Log.d("LanleRio", content)
                                }
                            }
                            //切换到下一个 Tab 哦
                            nextTab?.select()
                        }
                    } else if (position == 0 && positionOffsetPixels == 0 && viewPagerIsScrollByUser) {
                        if (topTabPosition > 0) {
                            if (!GlobalConfig.isUiScroll) {
                                val content =
                                    "onPageScrolled_homeLiveTop -> 切换到上一个 Tab 哦, current position : $topTabPosition, next position : ${topTabPosition - 1}"
                                if (Logger2.debugEnabled) {
                                    if (!TextUtils.isEmpty(content)) {
                                        Log.d("LanleRio", content)
                                    }
                                }
                                val lastTab = mDatabind.homeLiveTop.getTabAt(topTabPosition - 1)
                                //切换到上一个 Tab 哦
                                lastTab?.select()
                            }
                        }
                    }
                }
            }
        }

        // In live model the page index maps directly onto a top tab; otherwise it maps onto the
        // second tab at the same index.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val content =
                " changeSecondTab -> onPageSelected: $viewPagerIsScrollByUser, position : $position"
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(content)) {
                    Log.d("LanleRio", content)
                }
            }

            if (CompetitionConfig.isLiveModel(mModelType)) {
                mDatabind.homeLiveTop.getTabAt(position)?.select()
            } else {
                val tab = mDatabind.included.tabLayout.getTabAt(position)
                tab?.tag?.let { tag ->
                    val bean = tag as SecondTabBean
                    // checkIsCountries has already opened the web page at this point, so the pager
                    // is pushed back to secondTabPosition and this tab is left unselected.
                    if (checkIsCountries(bean)) {
                        val currentItem = secondTabPosition
                        mDatabind.included.viewPager.currentItem = currentItem
                        return
                    } else {
                        currentSecondTabBean = bean
                    }
                }
                // Selecting the tab runs changeSecondTab, which sets secondTabPosition and the
                // pager to this same index.
                tab?.select()
            }
        }
    }
    var homeActivity: HomeActivity? = null

    private var sFootballTabPosition = -1
    private var currentBetMode = ""

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val content = "initView 初始化哦"
        if (Logger2.debugEnabled) {
            if (!TextUtils.isEmpty(content)) {
                Log.d("LanleRio", content)
            }
        }

        //获取父 Activity
        homeActivity = activity as HomeActivity
        //init tab view
        initTopTab()
        // The second tab row is shown only in sports model.
        setVisibleOrGone(mDatabind.included.tabLayout, CompetitionConfig.isSportsModel(mModelType))
        initTabAndViewPager()

        //注册点击事件
        mDatabind.layoutAllEvents.setOnClickListener {
            homeActivity?.loadTab(HomeTabItemEnum.sports)
        }
        mDatabind.logoSport.text = "${getResources().getString(R.string.home_text_sports)} "
    }


    /**
     * The adapter wraps mViewModel.liveFragments cast to ArrayList<Fragment>, so the pager's pages
     * are exactly that list; notifyDataSetChanged in the observers refreshes it after the view
     * model changes the list. Up to three pages on each side of the current one stay alive. The
     * callback registered here is removed in onDestroy.
     */
    fun initTabAndViewPager() {
        mDatabind.included.viewPager.adapter =
            MyFragmentStateAdapter(
                childFragmentManager, lifecycle, mViewModel.liveFragments as ArrayList<Fragment>
            )

        mDatabind.included.viewPager.offscreenPageLimit = 3
        mDatabind.included.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
    }


    /**
     * 切换顶层 tab
     *
     * @param tab
     */
    private fun changTopTab(tab: TabLayout.Tab?) {
        if (topTabHelper == null) {
            topTabHelper = LiveTabHelper()
        }
        topTabHelper?.selectTab(mDatabind.homeLiveTop, tab?.position!!, false)
        topTabPosition = tab?.position!!

        //调整 一级 tab 位置
        val currentSportBeans = mViewModel.liveSportsTabs.value
        if (currentSportBeans != null) {
            if (tab.position < currentSportBeans.size) {
                val sportLiveSportsBean: LiveSportsBean? =
                    mViewModel.liveSportsTabs.value?.get(tab.position)
                currentSport = sportLiveSportsBean
                // Clearing the second-tab bean makes getSecondTabIndex return 0 for the list
                // fetched next, so the new sport opens on its first tournament.
                currentSecondTabBean = null
                if (CompetitionConfig.isLiveModel(mModelType)) {
                    mDatabind.included.viewPager.currentItem = topTabPosition
                } else {
                    // The fetch result arrives in the secondTabs observer; showSFootballDialog
                    // then switches the bet mode to match the chosen sport.
                    sportLiveSportsBean.let { mViewModel.fetchSecondTabs(mModelType, it) }
                    showSFootballDialog(currentSport)
                }
                val content =
                    "onTabSelected lazyLoadData --> [mModelType]:$mModelType" + "  发送更新的消息了哦 $topTabPosition"
                if (Logger2.debugEnabled) {
                    if (!TextUtils.isEmpty(content)) {
                        Log.d("LanleRio", content)
                    }
                }
            } else {
                val content = "[ERROR]BaseLayoutVDBItemAdapter.getView--> position >= data.size()"
                Log.e("LanleRio", content)
            }
        } else {
            val content = "[ERROR]BaseLayoutVDBItemAdapter.getView--> position >= data.size()"
            Log.e("LanleRio", content)
        }
    }

    /*
    * 切换模式
    * */
    private fun changeBetMode() {
        val betMode = CompetitionConfig.betMode
        if (currentBetMode != betMode) {
            if ("simulate" == betMode) {
                if (sFootballTabPosition >= 0) {
                    mDatabind.homeLiveTop.getTabAt(sFootballTabPosition)?.select()
                }
            } else {
                if (sFootballTabPosition == 0) {
                    if (mDatabind.homeLiveTop.tabCount > 1) {
                        mDatabind.homeLiveTop.getTabAt(1)?.select()
                    }
                } else {
                    if (mDatabind.homeLiveTop.tabCount > 0) {
                        mDatabind.homeLiveTop.getTabAt(0)?.select()
                    }
                }
            }
        }
    }

    /**
     * 切换二级 tab
     *
     * @param tab
     */
    private fun changeSecondTab(tab: TabLayout.Tab?) {
        LogUtil.debug("changeSecondTab -> changeSecondTab 触发二级页面哦")
        if (secondTabHelper == null) {
            secondTabHelper = LiveTabHelper()
        }

        val position = tab?.position!!
        val tag = tab.tag
        LogUtil.warn("changeSecondTab -> changeSecondTab 触发二级页面哦 : position $position")

        if (tag != null && checkIsCountries(tag as SecondTabBean)) {
            mDatabind.included.tabLayout.getTabAt(secondTabPosition)?.select()
            return
        }

        secondTabPosition = position
        secondTabHelper?.selectTab(mDatabind.included.tabLayout, tab.position, false)

        val childCount: Int =
            mDatabind.included.viewPager.adapter!!.itemCount
        LogUtil.debug("onTabSelected 触发二级页面哦 : childCount $childCount")
        // The pager's onPageSelected then calls select on this already-selected tab, which
        // TabLayout reports as a reselection, ignored here, so the two listeners stop after one
        // round.
        mDatabind.included.viewPager.currentItem = position

    }

    /**
     * Set when a page settles on a non-countries tab and cleared on every top-tab change; lets a
     * reloaded second-tab list reopen the same tournament.
     */
    private var currentSecondTabBean: SecondTabBean? = null

    /**
     * Returns true after handing the sports web page to the activity when the tournament id counts
     * as countries; both callers then refuse the selection. The activity receives loadUrl
     * unencoded, while encodeUrl is only logged.
     */
    private fun checkIsCountries(bean: SecondTabBean): Boolean {
        if (CompetitionTypeConfig.isCountries(bean.tournamentId)) {
            // sportId is inserted as-is and sportName is URL-encoded; a null currentSport yields
            // the text "null" in the query.
            var loadUrl =
                "${com.lanlerio.ilot.businessinterface.BuildConfig.WEB_SERVICE_URL}/sports" + "?show_country=1&sportId=${currentSport?.sportId}&sportName=${URLEncoder.encode("${currentSport?.name}", "UTF-8")}"
            //转码
            val encodeUrl: String = URLEncoder.encode(loadUrl, "UTF-8");

            val content1 = "checkIsCountries -> loadUrl : $loadUrl"
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(content1)) {
                    Log.d("LanleRio", content1)
                }
            }
            val content2 = "checkIsCountries -> encodeUrl : $encodeUrl"
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(content2)) {
                    Log.d("LanleRio", content2)
                }
            }
            homeActivity?.loadUrl(
                loadUrl,
                false,
                false,
                false,
                false,
                "checkIsCountries",
                "checkIsCountries"
            )
            return true
        }
        return false
    }

    /**
     * Set in changTopTab; read when restoring the top tab, choosing the second row's tab mode and
     * building the countries URL.
     */
    private var currentSport: LiveSportsBean? = null

    /**
     * Matches on uiControlCustomSportId when the current sport has one, otherwise on sportId, and
     * returns the first match. Example: current custom id "x", tabs [sportId same but custom "y",
     * custom "x"] gives 1. No current sport or no match gives 0.
     */
    private fun getCurrentSportIndex(
        tabs: List<LiveSportsBean>,
    ): Int {
        currentSport?.let { sportLiveSportsBean ->
            val sportId = sportLiveSportsBean.sportId
            val uiControlCustomSportId = sportLiveSportsBean.uiControlCustomSportId
            var i = 0
            for (tab in tabs) {
                var flag = false
                if (uiControlCustomSportId.isNullOrEmpty()){
                    flag = tab.sportId == sportId
                }else{
                    flag = uiControlCustomSportId == tab.uiControlCustomSportId
                }
                if (flag){
                    return i
                }
                i++
            }
        }
        return 0
    }

    /**
     * Returns the first index whose tournamentId equals the remembered bean's, or 0 when no bean
     * is remembered or none matches.
     */
    private fun getSecondTabIndex(tabs: List<SecondTabBean>): Int {
        currentSecondTabBean?.let { tabBean ->
            val tournamentId = tabBean.tournamentId
            var i = 0
            for (tab in tabs) {
                if (tournamentId == tab.tournamentId) {
                    return i
                }
                i++
            }
        }
        return 0
    }

    /**
     * Top-tab selections go through changTopTab unless a refresh is in progress; second-tab
     * selections always go through changeSecondTab. Reselections and unselections are ignored on
     * both rows.
     */
    private fun initTopTab() {
        mDatabind.homeLiveTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (!isFromPullToRefresh) {
                    changTopTab(tab)
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })

        mDatabind.included.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                changeSecondTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    /**
     * Besides the guide dialog, this sets the bet mode: the "sr_s_football_000" sport stores
     * "simulate", any other sport or null stores "real", both in preferences under "bet_mode" and
     * in CompetitionConfig.
     */
    private fun showSFootballDialog(sportLiveSportsBean: LiveSportsBean?) {
        val uiControlCustomSportId = sportLiveSportsBean?.uiControlCustomSportId
        val isSFootball =
            !uiControlCustomSportId.isNullOrEmpty() && uiControlCustomSportId == "sr_s_football_000"

        val lastBetMode = currentBetMode
        //是否是 S Football
        if (isSFootball) {
            sFootballTabPosition = topTabPosition
            val content = "sFootballTabPosition-> s football 的位置是 $sFootballTabPosition"
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(content)) {
                    Log.d("LanleRio", content)
                }
            }
            currentBetMode = "simulate"
            SpUtilHelper.saveInfoDefault("bet_mode", "simulate")
            CompetitionConfig.betMode = currentBetMode

            // Stays null when the activity, its cart view model or the cart value is null; null
            // and an empty cart both skip the guide.
            var size: Int? = null
            homeActivity?.shoppingCardViewModel?.cartItems?.value .let {
                size = it?.size
            }
            if (size != null && (size ?: 0 ) > 0) {
                // The guide stops appearing only after OK is tapped with the checkbox ticked;
                // dismissing without the tick shows it again next time.
                if (!SpUtilHelper.getBoolean("sfootball_guide_has_show")) {
                    //弹框引导
                    val dimColor = getResources().getColor(BaseUiR.color.base_ui_transparent_35);
                    DialogHelper.showGuideDialog(requireActivity(),requireActivity(),dimColor){ vdb, dialog ->
                        vdb.dialogGuide.setBackgroundResource(R.drawable.home_ic_sfootball_guide)
                        vdb.dialogContent.setText(R.string.home_text_sfootball_guide)
                        vdb.dialogContentDes.setText(R.string.home_text_sfootball_guide_des)

                        vdb.dialogOk.setOnClickListener {
                            if (vdb.dialogGuideCheck.isChecked) {
                                SpUtilHelper.saveBoolean("sfootball_guide_has_show", true)
                            }
                            dialog.dismiss()
                        }
                    }
                }
            }

        }else{
            SpUtilHelper.saveInfoDefault("bet_mode", "real")
            CompetitionConfig.betMode = "real"
            currentBetMode = "real"
        }

        // lastBetMode was captured before either branch, so the activity is notified only on a
        // real change, not on every top-tab selection.
        if (lastBetMode != currentBetMode) {
            homeActivity?.betModeOnChanged()
        }

    }

    /**
     * Writes the requested mode, then changeBetMode selects the tab that matches it; the resulting
     * showSFootballDialog call overwrites the config again from the selected sport.
     */
    fun setBetMode(betMode: String) {
        CompetitionConfig.betMode = betMode  ;
        changeBetMode()  ;
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.liveSportsTabs.observe(this) { tabs ->
            if (topTabHelper == null) {
                topTabHelper = LiveTabHelper()
            }

            mDatabind.homeLiveTop.removeAllTabs()
            topTabHelper?.sportBeans?.clear();

            var index = 0;
            for (tab in tabs) {
                val uiControlCustomSportId = tab.uiControlCustomSportId
                val isSFootball =
                    !uiControlCustomSportId.isNullOrEmpty() && uiControlCustomSportId == "sr_s_football_000"
                if (isSFootball) {
                    sFootballTabPosition = index
                }
                topTabHelper?.addSportTab(mDatabind.homeLiveTop, tab)
                index++;
            }

            // Reopens the sport that was current before the rebuild, or tab 0 if it is gone.
            val currentSportIndex: Int = getCurrentSportIndex(
                tabs
            )
            topTabHelper?.selectTab(mDatabind.homeLiveTop, currentSportIndex, true)

            if (CompetitionConfig.isLiveModel(mModelType)) {
                mDatabind.included.viewPager.adapter!!.notifyDataSetChanged()

                val content =
                    (" live top viewPager.adapter!!.itemCount ${mDatabind.included.viewPager.adapter!!.itemCount}")
                if (Logger2.debugEnabled) {
                    if (!TextUtils.isEmpty(content)) {
                        Log.d("LanleRio", content)
                    }
                }

            }

            // For a non-zero index the flag is cleared first and the tab is selected 50 ms later
            // on the main scope, so changTopTab runs and loads second tabs. For index 0 during a
            // refresh, changTopTab was suppressed, so second tabs are refetched for the kept
            // currentSport instead.
            val timerHelper = DoubleTimerHelper()
            if (currentSportIndex != 0) {
                isFromPullToRefresh = false
                timerHelper.tryExecute(50) {
                    coroutineScopeMain.launch {
                        mDatabind.homeLiveTop.getTabAt(currentSportIndex)?.select()
                    }
                }
            } else {
                if (isFromPullToRefresh) {
                    isFromPullToRefresh = false
                    timerHelper.tryExecute(50) {
                        coroutineScopeMain.launch {
                            val content = "sport second  下拉刷新触发请求哦"
                            if (Logger2.debugEnabled) {
                                if (!TextUtils.isEmpty(content)) {
                                    Log.d("LanleRio", content)
                                }
                            }
                            mViewModel.fetchSecondTabs(mModelType, currentSport)
                        }
                    }
                }
            }
        }
        // Each secondTabs value rebuilds the second row. The index to restore is computed before
        // removeAllTabs, from currentSecondTabBean, and tabs show a logo when they have a network
        // logo or a positive resource id.
        mViewModel.secondTabs.observe(this) { secondTabBeanList ->
            if (secondTabHelper == null) {
                secondTabHelper = LiveTabHelper()
            }
            val content = (" sport second top tab itemCount ${secondTabBeanList.size}")
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(content)) {
                    Log.d("LanleRio", content)
                }
            }

            val uiControlCustomSportId = currentSport?.uiControlCustomSportId
            val isSFootball =
                !uiControlCustomSportId.isNullOrEmpty() && uiControlCustomSportId == "sr_s_football_000"
            if (isSFootball) {
                // The sFootball sport's tournaments scroll horizontally; every other sport's tabs
                // share the row's width.
                mDatabind.included.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                mDatabind.included.tabLayout.tabMode = TabLayout.MODE_FIXED
            }

            val secondTabIndex: Int = getSecondTabIndex(secondTabBeanList)

            mDatabind.included.tabLayout.removeAllTabs()
            for (tabBean in secondTabBeanList) {
                if (secondTabHelper != null) {

                    LiveTabHelper.addTab(
                        mDatabind.included.tabLayout,
                        tabBean.name,
                        !TextUtils.isEmpty(tabBean.tabNetWorkLogo) || tabBean.tabResLogoId > 0,
                        0,
                        tabBean,
                        !TextUtils.isEmpty(tabBean.tabNetWorkLogo) || tabBean.tabResLogoId > 0
                    )
                }
            }
            mDatabind.included.viewPager.adapter!!.notifyDataSetChanged()
            val content10 =
                (" sport second viewPager.adapter!!.itemCount ${mDatabind.included.viewPager.adapter!!.itemCount}")
            LogUtil.debug(content10)
            val content11 =
                (" sport second tabLayout.itemCount ${mDatabind.included.tabLayout.tabCount}")
            LogUtil.debug(content11)

            secondTabHelper?.selectTab(
                mDatabind.included.tabLayout,
                secondTabIndex,
                true
            )

            LogUtil.debug("sport second secondTabBeanList ->secondTabIndex : $secondTabIndex")
            // Moving the pager 50 ms later lets notifyDataSetChanged settle; onPageSelected then
            // selects the matching tab. Index 0 needs no move.
            if (secondTabIndex != 0) {
                LogUtil.debug("sport second secondTabBeanList -> 50 ms 后切换 Tab")
                coroutineScopeMain.launch {
                    delay(50L)
                    mDatabind.included.viewPager.currentItem = secondTabIndex
                }
            }
        }
    }

    override fun lazyLoadTime(): Long {
        return 100
    }

    /**
     * The first call fetches the top tabs; every later call only brings the selected tab in line
     * with CompetitionConfig.betMode, which may have been changed elsewhere.
     */
    override fun lazyLoadData() {
        if (isFirst) {
            mViewModel.fetchSportsTabs(mModelType)
            val content = "lazyLoadData do Init," + HomeSportFragment::class.simpleName
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(content)) {
                    Log.d("LanleRio", content)
                }
            }
        }  else {
            //非初始化
            changeBetMode()
        }
    }

    /**
     * Events arriving while the fragment is not visible are dropped.
     */
    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean)  {
        super.doPOSTINGEvent(eventBusBean)
        if (!isVisible) return  ;

        when (eventBusBean.code) {
            // Forces the first-load path: tabs are refetched with isFromPullToRefresh set, then
            // isFirst is reset. Clearing currentBetMode makes the next changeBetMode or
            // showSFootballDialog see a difference and act.
            105 -> {
                isFirst = true
                isFromPullToRefresh = true;
                lazyLoadData();
                isFirst = false

                currentBetMode = ""
            }
            // Switches to "real" only while the fragment is in simulate mode; otherwise this code
            // does nothing.
            150 -> {
                if ("simulate" == currentBetMode) {
                    setBetMode("real")
                }
            }
            else -> {

            }
        }
    }

    /**
     * Only a current page of type HomeCompetitionFragmentTwo receives the message; other pages
     * ignore it. The cast throws if the pager has no MyFragmentStateAdapter.
     */
    fun onWebSocketMessageReceived(socketEvent : String, jsonStr: Array<String>) {
        val content = "HomeSportFragment : onWebSocketMessageReceived -> jsonStr : ${jsonStr.size}"
        if (Logger2.debugEnabled) {
            if (!TextUtils.isEmpty(content)) {
                Log.d("LanleRio", content)
            }
        }

        val adapter = mDatabind.included.viewPager.adapter as MyFragmentStateAdapter   ;
        var fragment = adapter.getFragmentAt(mDatabind.included.viewPager.currentItem)
        if (fragment is HomeCompetitionFragmentTwo){
            fragment.onWebSocketMessageReceived(socketEvent, jsonStr)
        }
    }

    /**
     * Removes the callback registered in initTabAndViewPager; any exception is printed so
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            mDatabind.included.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * After a 2*16 ms delay, measures the child at its current exact width with unbounded height.
     * Heights under 100 px are ignored; otherwise the pager takes forceHeight when it is positive,
     * else the measured height. Example: measured 640, forceHeight 0, pager at 500 sets 640.
     * Layout params are written only when the height differs, since setLayoutParams requests a new
     * layout. A null view skips everything.
     */
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2,forceHeight:Int=0) {
        view?.postDelayed({
            val start = System.currentTimeMillis()
            //测量子视图的大小
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val content = "updatePagerHeightForChild_Sports : measure time  ${System.currentTimeMillis()-start}"
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(content)) {
                    Log.d("LanleRio", content)
                }
            }
            val measuredHeight = view.measuredHeight;

            if (measuredHeight >= 100) {
                if (pager.getLayoutParams().height != (if (forceHeight > 0) forceHeight else measuredHeight)) {
                    val layoutParams = pager.getLayoutParams()
                    layoutParams.height = if (forceHeight > 0) forceHeight else measuredHeight
                    pager.setLayoutParams(layoutParams)
                }
            }
        }, 2*16L)
    }

    /**
     * Resizes the pager to the current page's fragment view; an empty adapter does nothing and any
     * exception, including a failed cast, is printed.
     */
    fun updateViewPagerHeight( forceHeight:Int=0) {
        try {
            if (mDatabind.included != null && mDatabind.included.viewPager != null && mDatabind.included.viewPager.adapter != null) {
                val adapter = mDatabind.included.viewPager.adapter as MyFragmentStateAdapter;
                if (adapter.itemCount > 0) {
                    var fragment = adapter.getFragmentAt(mDatabind.included.viewPager.currentItem)

                    updatePagerHeightForChild(fragment?.view,mDatabind.included.viewPager,forceHeight)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does the same as the layoutAllEvents listener set in initView; with no homeActivity it does
     * nothing.
     */
    companion object {
        /** Tap on the "all events" bar (com.lanlerio.ilot.android.ui.ClickDispatcher type 1): opens the sports tab. */
        @JvmStatic
        fun handleNavBarClick(fragment: HomeSportFragment, view: View) {
            fragment.homeActivity?.loadTab(HomeTabItemEnum.sports)
        }
    }
}
