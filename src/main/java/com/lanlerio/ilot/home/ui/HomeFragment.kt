/*
 * Hosts the home competition screen: it finds the header, live and sport child fragments once the
 * view is set up, and routes websocket messages to them. Event-bus codes either toggle the
 * raise-reward container or renew socket subscriptions. Pull-to-refresh posts code 105.
 * Subscriptions are renewed in onResume and released in onDestroy.
 */
package com.lanlerio.ilot.home.ui

import android.os.Bundle

import com.lanlerio.ilot.home.R
import com.lanlerio.ilot.home.databinding.HomeFragmentMainBinding
import com.lanlerio.ilot.home.ui.head.HomeHeadFragment
import com.lanlerio.ilot.home.ui.live.HomeLiveFragment
import com.lanlerio.ilot.home.ui.sport.HomeSportFragment
import com.lanlerio.ilot.home.viewmodel.HomeFragmentViewModel
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseFragment
import com.me.base.util.ui.setVisibleOrGone
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import eventbus.EventBusHelper

import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : 首页-竞技
 * </pre>
 */
class HomeFragment : BaseFragment<HomeFragmentViewModel, HomeFragmentMainBinding>(
    false, true, false) {

    /**
     * Assigned by getFragment during initView, so reading it earlier throws; live and sport may
     * stay null.
     */
    lateinit var homeHeadFragment: HomeHeadFragment
    var homeLiveFragment: HomeLiveFragment? = null
    var homeSportFragment: HomeSportFragment? = null

    private fun getFragment() {
        val fragmentmanager = childFragmentManager
        // Cast to a non-null type, so a missing frag_head fails here instead of yielding null.
        homeHeadFragment = fragmentmanager.findFragmentById(R.id.frag_head) as HomeHeadFragment
        homeLiveFragment = fragmentmanager.findFragmentById(R.id.frag_live) as HomeLiveFragment?
        homeSportFragment = fragmentmanager.findFragmentById(R.id.frag_sport) as HomeSportFragment?
    }

    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        super.doPOSTINGEvent(eventBusBean)
        val code: Int = eventBusBean!!.code
        // Only codes 136, 137 and 114 are handled here; other codes get only the super call.
        when (code) {
            // 隐藏加注有奖容器
            136 -> coroutineScopeMain.launch {
                // The visibility change runs inside coroutineScopeMain rather than on the caller's
                // thread.
                mDatabind.mRaiseRewardContainerFragment.setVisibleOrGone(
                    false)
            }

            // 显示加注有奖容器
            137 -> coroutineScopeMain.launch {
                mDatabind.mRaiseRewardContainerFragment.setVisibleOrGone(
                    true)
            }

            // A hidden fragment skips both subscriptions; onResume later restores only the global
            // one.
            114 -> {
                // 页面可见时重新订阅相关赛事
                if (this.isVisible) {
                    mViewModel.subscribeCompetitionWebSocket()
                    mViewModel.subscribeGlobalWebSocket()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置刷新监听
        mDatabind!!.refreshLayout.setOnRefreshListener(
            HomeFragment.PullRefreshListener())
        // 提取子 Fragment
        getFragment()
    }

    /**
     * A nested, not inner, class, so it holds no fragment reference. The spinner is closed at
     * once, before any handler of event 105 has reloaded data.
     */
    class PullRefreshListener() : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // 发事件刷新
            EventBusHelper.getInstance()
                .post(EventBusBaseBean(105, "", null))
            // 结束 SmartRefreshLayout
            refreshLayout.finishRefresh()
        }
    }

    override fun onDestroy() {
        // Sockets are released before super.onDestroy tears down the base fragment.
        mViewModel.releaseWebSocket()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.subscribeGlobalWebSocket()
    }

    override fun createObserver() {
        // Element 0 is the topic and the rest is payload, e.g. ["t","a","b"] gives payload
        // ["a","b"]; arrays shorter than 2 are dropped.
        mViewModel.loadingChange.webSocketMessage.observe(this) { dataArr ->
            if (dataArr != null && dataArr.size > 1) {
                // 拆出 topic 和 list
                val topic = dataArr.copyOfRange(1, dataArr.size)
                if (dataArr[0] == "sport_global_topic_v2") {
                    // Messages on sport_global_topic_v2 are parsed by the view model's helper with
                    // index 0 and never reach the children.
                    mViewModel.webSocketTopicHelper.addMessageAndLaunchParseThread(dataArr[0], topic, mViewModel, 0)
                } else {
                    // 分发给子 Fragment
                    homeLiveFragment?.onWebSocketMessageReceived(dataArr[0],
                        topic)
                    // Both children get the same message; any child not found by getFragment is
                    // skipped.
                    homeSportFragment?.onWebSocketMessageReceived(dataArr[0],
                        topic)
                }
            }
        }
    }

    //    将赛事 id 列表更新到 mViewModel 中
    fun onWebSocketDataChanged(matchIdList: List<String>, index: Int) {
        try {
            // If this throws, mViewModel is replaced by createViewModel and the update is retried
            // once; a second failure propagates.
            mViewModel.updateMatchIdList(index, matchIdList)
        } catch (e: Exception) {
            // viewmodel 异常，尝试重新初始化
            mViewModel = createViewModel()
            mViewModel.updateMatchIdList(index, matchIdList)
        }
    }

}
