/*
 * Runs the live-sports section of the home screen. A top row of sport tabs is kept in step with a
 * ViewPager2 of fragments taken from the view model, and a bottom bar shows the total match count
 * and links to another home tab. Each sport list the view model publishes rebuilds the tabs and
 * reselects the previous sport by sportId. Tab selection sets the page, and a page swipe selects
 * the tab and records currentSport. After layout changes the pager height is remeasured from the
 * current page's view, the socket subscription follows resume and pause, and socket messages go to
 * the visible competition page.
 */
package com.lanlerio.ilot.home.ui.live

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.home.res.HomeStringIds
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.lanlerio.ilot.home.databinding.HomeFragmentLiveBinding
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.common.HomeCompetitionFragmentTwo
import com.lanlerio.ilot.home.ui.vfootball.HomeVFootballFragment
import com.lanlerio.ilot.home.viewmodel.HomeLiveViewModel
import com.google.android.material.tabs.TabLayout
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseFragment
import com.me.base.util.system.Logger2
import com.me.base.util.ui.setVisibleOrGone
import com.me.ui.adapter.MyFragmentStateAdapter
import com.me.ui.util.DoubleTimerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeLiveFragment :
    BaseFragment<HomeLiveViewModel, HomeFragmentLiveBinding>(needEventBus = true) {


    /**
     * Set in initView by casting the host activity. doClickGoto uses it to switch home tabs.
     */
    var homeActivity: HomeActivity? = null

    /**
     * Created lazily by whichever runs first, the list observer or the first tab selection. Both
     * paths null-check, so they share one instance.
     */
    var topTabHelper: LiveTabHelper? = null

    /**
     * Drives the remeasure of the pager height that is requested on every global layout pass.
     */
    var viewPagerDoubleTimerHelper = DoubleTimerHelper()
    /**
     * The sport last shown. It outlives list reloads, so getCurrentShowIndex can find it again by
     * sportId.
     */
    var currentSport: LiveSportsBean? = null


    /**
     * Keeps the top tab row in step when the user swipes. The tab tag carries the LiveSportsBean,
     * so a tab without a tag leaves currentSport unchanged.
     */
    var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            " mDatabind.homeLiveTop  viewPager  onPageSelected ,position : $position ".logi()

            val tab = mDatabind.homeLiveTop.getTabAt(position)
            // Selecting the tab fires the initTopTab listener, which sets the same page again and
            // refreshes the bottom text and height.
            tab?.select()
            tab?.tag?.let {
                currentSport = it as LiveSportsBean
            }

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    }

    /**
     * All three bottom links share this method. The target tab depends on whether the visible page
     * is the virtual-football fragment.
     */
    private fun doClickGoto() {
        val currentPosition = mDatabind.included.viewPager.currentItem
        val adapter = mDatabind.included.viewPager.adapter as MyFragmentStateAdapter
        val currentFragment = adapter.getFragmentAt(currentPosition)
        if (currentFragment is HomeVFootballFragment) {
            homeActivity?.loadTab(HomeTabItemEnum.englandLeague)
        } else {
            homeActivity?.loadTab(HomeTabItemEnum.live)
        }
    }

    /**
     * Returns the index of the bean whose sportId matches currentSport. For example, sportId 3 in
     * ids [1, 3, 5] gives 1. No current sport, no match or an empty list gives 0.
     */
    private fun getCurrentShowIndex(it: List<LiveSportsBean>): Int {
        if (currentSport != null) {
            val sportId = currentSport?.sportId
            it.forEachIndexed { index, bean ->
                if (bean.sportId == sportId) return index
            }
        }

        return 0
    }

    private fun initClick() {
        mDatabind.layoutEventsLive.setOnClickListener {
            doClickGoto()
        }

        mDatabind.competitionSportEventsMore.setOnClickListener {
            doClickGoto()
        }
        mDatabind.competitionEventsGoto.setOnClickListener {
            doClickGoto()
        }

    }

    /**
     * This index overload switches the visible links. The String overload below sets the
     * match-count label.
     */
    private fun updateBottomText(index: Int) {
        mDatabind.included.viewPager.let { viewPager ->
            val adapter = viewPager.adapter as MyFragmentStateAdapter
            // The virtual-football page hides the live-events row and shows the "more games" link.
            // Any other page does the reverse.
            if (adapter.getFragmentAt(index) is HomeVFootballFragment) {
                setVisibleOrGone(mDatabind.layoutEventsLive, false)
                val text = getString(HomeStringIds.home_text_more_games)
                "onPageSelected - > competitionSportEventsMore :  $text".logi()
                mDatabind.competitionSportEventsMore.text = text
                setVisibleOrGone(mDatabind.competitionSportEventsMore, true)
            } else {
                setVisibleOrGone(mDatabind.layoutEventsLive, true)
                setVisibleOrGone(mDatabind.competitionSportEventsMore, false)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Each new list rebuilds the whole tab row from scratch.
        mViewModel.liveSportsBeanList.observe(this) { results ->
            results.let {

                if (topTabHelper == null) {
                    topTabHelper = LiveTabHelper()
                }
                topTabHelper?.sportBeans?.clear()

                mDatabind.homeLiveTop.removeAllTabs()


                // Computed while currentSport still holds the previous selection, so a reload
                // keeps the same sport if it is still in the list.
                val currentShowIndex = getCurrentShowIndex(it)

                var allCount = 0
                it.forEach {
                    topTabHelper?.addSportTab(mDatabind.homeLiveTop, it)
                    allCount += it.matchCount
                }
                // Sums matchCount over all sports. For example, counts 4, 0 and 7 show "+11".
                updateBottomText(allCount.toString())

                " mDatabind.homeLiveTop  request ,currentShowIndex : $currentShowIndex, it.size : ${it.size} ".logi()

                // On an empty list the tabs stay cleared and the label shows "+0", but no tab is
                // selected and the page does not change.
                if (it.size <= 0) return@let


                topTabHelper?.selectTab(mDatabind.homeLiveTop, currentShowIndex, true)

                // The adapter wraps the view model's liveFragmentList, so it is told that the
                // fragment list may have changed.
                mDatabind.included.viewPager.adapter!!.notifyDataSetChanged()
                " viewPager.adapter!!.itemCount ${mDatabind.included.viewPager.adapter!!.itemCount}".logi()
                // The page is set 50 ms later, after notifyDataSetChanged. When the index is 0 the
                // pager is left where it is.
                if (currentShowIndex != 0) {
                    coroutineScopeMain.launch {
                        delay(50)
                        mDatabind.included.viewPager.currentItem = currentShowIndex
                    }
                }


            }
        }

        // Hands the raw socket JSON to the view model for parsing.
        mViewModel.loadingChange.webSocketMessage.observeInFragment(this) { jsonStr ->
            mViewModel.parseWebSocketInfo(jsonStr)
        }

    }

    /**
     * Reacts only while the fragment is visible. Event code 105 reloads the sport list, and the
     * result returns through the liveSportsBeanList observer.
     */
    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        super.doPOSTINGEvent(eventBusBean)
        if (!isVisible) return
        if (eventBusBean.code == 105) {
            mViewModel.loadLiveSports()
        }
    }

    /**
     * The adapter holds the view model's fragment list directly, so list changes reach the pager
     * only after a notify call.
     */
    fun initTabAndViewPager() {

        mDatabind.included.viewPager.run {
            adapter = MyFragmentStateAdapter(
                childFragmentManager,
                lifecycle,  mViewModel.liveFragmentList
            )
        }

        mDatabind.included.viewPager.offscreenPageLimit = 1
        mDatabind.included.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        // Every global layout pass resets the helper and schedules a height remeasure through it.
        mDatabind.included.viewPager.viewTreeObserver.addOnGlobalLayoutListener {
            viewPagerDoubleTimerHelper.resetLastTime()
            viewPagerDoubleTimerHelper.tryExecute(64) {
                updateViewPagerHeight()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        "initView 初始化哦".logi()

        // The as-cast throws ClassCastException if the fragment is hosted by any other activity.
        homeActivity = activity as HomeActivity

        initTopTab()

        // The included layout's own tab row is hidden, because homeLiveTop takes its place.
        mDatabind.included.tabLayout.visibility = View.GONE

        initTabAndViewPager()
        initClick()

        mDatabind.logoLive.text = "${getString(HomeStringIds.home_text_live)} "
    }

    /**
     * Exceptions from unregistering or releasing the socket are caught and printed, so
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            mDatabind.included.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
            mViewModel.releaseWebSocket()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    /**
     * Loads the sport list only on the first lazy load. Later reloads come from event 105.
     */
    override fun lazyLoadData() {
        if (isFirst) {
            mViewModel.loadLiveSports()
            "lazyLoadData do Init,${HomeLiveFragment::class.simpleName}".logi()
        }

    }

    override fun lazyLoadTime(): Long {
        return 100
    }

    /**
     * Stops socket updates while the fragment is in the background. onResume subscribes again.
     */
    override fun onPause() {
        super.onPause()
        HomeLiveViewModel.unsubscribeWebSocket(mViewModel)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.subscribeCompetitionWebSocket()
    }

    /**
     * Forwards the message only when the visible page is a HomeCompetitionFragmentTwo. Other pages
     * drop it.
     */
    fun onWebSocketMessageReceived(socketEvent: String, jsonStr: Array<String>) {
        "HomeLiveFragment : onWebSocketMessageReceived -> jsonStr : ${jsonStr.size}".logi()
        val currentPosition = mDatabind.included.viewPager.currentItem
        val adapter = mDatabind.included.viewPager.adapter as MyFragmentStateAdapter
        when (val currentFragment = adapter.getFragmentAt(currentPosition)) {
            is HomeCompetitionFragmentTwo -> {
                currentFragment.onWebSocketMessageReceived(socketEvent, jsonStr)
            }
        }
    }


    fun updateBottomText(text: String) {
        mDatabind.competitionAllEventsNumbers.text = "+$text"
    }

    private fun initTopTab() {
        mDatabind.homeLiveTop.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    if (topTabHelper == null) {
                        topTabHelper = LiveTabHelper()
                    }
                    // tab!! throws if the listener is given a null tab.
                    topTabHelper?.selectTab(mDatabind.homeLiveTop, tab!!.position, false)

                    " mDatabind.homeLiveTop   onTabSelected ,position : ${tab!!.position} ".logi()
                    mDatabind.included.viewPager.let {
                        // Setting the page fires mOnPageChangeCallback, which selects this same
                        // tab. That reselection goes to onTabReselected, which is empty, so the
                        // two listeners do not loop.
                        it.setCurrentItem(tab.position)

                        updateBottomText(it.currentItem)

                        updateViewPagerHeight()
                    }



                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            }
        )
    }

    /**
     * After 50 ms, measures the page view at its current width with unbounded height. The pager's
     * layout height changes only when it differs from the page's measured height, so the pager
     * follows the page content.
     */
    private fun updatePagerHeightForChild(child: View?, viewPager: ViewPager2) {
        if (child == null) return
        child.postDelayed({
            val start = System.currentTimeMillis()
            val widthSpec = View.MeasureSpec.makeMeasureSpec(child.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            child.measure(widthSpec, heightSpec)
            val costMs = System.currentTimeMillis() - start
            if (viewPager.layoutParams.height != child.measuredHeight) {
                viewPager.layoutParams = viewPager.layoutParams.apply {
                    height = child.measuredHeight
                }
            }
        }, 50)
    }

    //计算高度
    internal fun updateViewPagerHeight() {
        // Returns early when there is no adapter or the adapter is empty. A page whose fragment
        // has no view yet gives a null child, which updatePagerHeightForChild ignores. Any
        // exception is printed and swallowed.
        try {
            if (mDatabind.included == null || mDatabind.included.viewPager == null) return
            val adapter = (mDatabind.included.viewPager.adapter ?: return) as MyFragmentStateAdapter
            if (adapter.itemCount <= 0) return
            val currentPosition = mDatabind.included.viewPager.currentItem
            val child = adapter.getFragmentAt(currentPosition)?.view

            updatePagerHeightForChild(child, mDatabind.included.viewPager)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

// Debug-only log under the "LanleRio" tag
private fun String.logi() {
    // Empty strings are skipped even in debug builds.
    if (Logger2.isDebug && !TextUtils.isEmpty(this)) {
        Log.d("LanleRio", this)
    }
}
