/*
 * Binds a list of matches into rows, each with a date header, market column titles, team names,
 * scores, up to three odds cells, live or pre-match controls and a tracker WebView that can be
 * toggled. onBindViewHolder drives each row. It reads the shared marketConfig to choose which
 * titles and odds cells are visible, looks up the match's markets through oddsDataHelper, and
 * passes one LiveMarketsBean to bindOdds: the last cached market, or for total markets the one
 * chosen by bindSpinnerOdds. shownHeaderTimes and oddsDataHelper.refreshing carry state across
 * binds. The header set is cleared before each full rebind, and the refreshing flag raised by a
 * socket push drops once the last position is bound.
 */
package com.lanlerio.ilot.home.ui.common

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.datetime.DateTimeFormatUtils
import app.datetime.LiveOddsHelper
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.IJsApiImpl
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.adapter.AdapterClickListener
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.R
import com.lanlerio.ilot.home.bean.SportMarketConfigBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.setTextOrHide
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder

class HomeCompetitionRecyclerAdapter(
    val activity: FragmentActivity
) : BaseRecyclerAdapter<LiveMatchListBean, HomeAdapterItemCompetitionBinding>(ArrayList()) {

    /**
     * Shared by every row for shopping-cart lookups, cell backgrounds and opening match detail,
     * all built on the adapter's activity.
     */
    val oddsRenderer = LiveOddsHelper(activity)
    /**
     * Applies to all rows at once and is read on every bind, so a change only shows after a
     * rebind. isTotal switches between a handicap column plus outcome titles and plain outcome
     * titles, list holds the titles, and marketId picks which market of each match is shown.
     */
    var marketConfig: SportMarketConfigBean = SportMarketConfigBean()
    /**
     * Set per list, not per match: it decides score visibility, which operate bar shows and which
     * JS object name the WebView gets, and it is passed on when a row is clicked.
     */
    var isLive = false
    /**
     * Container holding the open tracker WebView, or null when none is open; attachWebView hides
     * it when another row opens its own.
     */
    var webViewContainer: FrameLayout? = null

    /**
     * Passed to preLoadWebUrl along with each row's container id and URL.
     */
    val webViewTag = "adapter_web_view"
    val webViewUrl = "https://www.sportsbook.example/lmt?matchId="

    /**
     * Date labels that have already shown a header since the last clear. A row shows its header
     * only when its label is absent, so the outcome follows the order rows are bound in, not list
     * order.
     */
    val shownHeaderTimes = ArrayList<String>()
    /**
     * Holds the per-match market cache, the chosen spinner index per match and market, and the
     * refreshing flag.
     */
    val oddsDataHelper = CompetitionOddsDataHelper()

    init {
        setMOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Uses the adapter's current items and isLive at click time, not the values from
                // when the row was bound.
                val bean = this@HomeCompetitionRecyclerAdapter.items[position]
                oddsRenderer.openMatchDetail(bean, isLive)
            }

        })
    }

    /**
     * Every row uses the same layout, so there is a single view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.home_adapter_item_competition

    /**
     * Fills the three odds cells from one market: entry 0 goes to the left cell, 1 to the middle
     * and 2 to the right. Further entries are ignored, and a cell with no entry keeps whatever the
     * recycled holder last showed.
     */
    fun bindOdds(
        item: LiveMatchListBean,
        cfg: LiveMarketsBean,
        holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>
    ) {
        val binding = holder.binding
        val ctx = activity
        for ((index, odds) in cfg.odds.withIndex()) {
            when (index) {
                0 -> {
                    // When this check returns true, the lock overlay is shown and the rest of the
                    // cell (listener, arrows, value) is left as it was.
                    if (LiveOddsHelper.isOddsAllowed(cfg, odds)) {
                        binding.layoutOddLockLeft.setVisibleOrGone(true)
                    } else {
                        binding.layoutOddLockLeft.setVisibleOrGone(false)
                        // The background reflects whether this outcome, keyed by market id, sid
                        // and odds id, is already in the cart.
                        val selected = oddsRenderer.isInShoppingCart(cfg.id, odds.sid, odds.id)
                        oddsRenderer.applyBackground(selected, binding.competitionOddsLeft, ctx, false)
                        binding.competitionOddsLeft.setOnClickListener(
                               LeftOddsClickListener(this, cfg, odds, item, holder)
                        )
                        // The comparison reads the value still displayed, so it must run before
                        // the text is replaced on the last line of this branch; otherwise no arrow
                        // would ever appear.
                        val cmp = LiveOddsHelper.compareOddsWithText(binding.competitionOddsLeftValue, odds)
                        // Both arrows are hidden first so that an arrow from an earlier bind of
                        // this holder cannot stay visible next to the new one.
                        binding.competitionOddsLeftUp.setVisibleOrGone(false)
                        binding.competitionOddsLeftDown.setVisibleOrGone(false)
                        when {
                            cmp > 0 -> {
                                binding.competitionOddsLeftUp.setVisibleOrGone(true)
                                // A task is posted on the arrow view to run 5000 ms later; a
                                // rebind inside that window posts another one.
                                binding.competitionOddsLeftUp.postDelayed(
                                    LeftArrowResetTask(holder,0),
                                    5000)
                            }
                            cmp < 0 -> {
                                binding.competitionOddsLeftDown.setVisibleOrGone(true)
                                binding.competitionOddsLeftDown.postDelayed(
                                    LeftArrowDownResetTask(holder),
                                    5000)
                            }
                        }
                        // The new value is written last, so it becomes the baseline for the next
                        // comparison.
                        binding.competitionOddsLeftValue.text = odds.odds.toString()
                    }
                }

                // Same steps as the left cell, except the delayed tasks are built from the arrow
                // views rather than the holder.
                1 -> {
                    if (LiveOddsHelper.isOddsAllowed(cfg, odds)) {
                        binding.layoutOddLockMiddle.setVisibleOrGone(true)
                    } else {
                        binding.layoutOddLockMiddle.setVisibleOrGone(false)
                        val selected = oddsRenderer.isInShoppingCart(cfg.id, odds.sid, odds.id)
                        oddsRenderer.applyBackground(selected, binding.competitionOddsMiddle, ctx, false)

                        binding.competitionOddsMiddle.setOnClickListener(
                               MiddleOddsClickListener(this, cfg, odds, item, holder)
                        )
                        val cmp = LiveOddsHelper.compareOddsWithText(binding.competitionOddsMiddleValue, odds)
                        binding.competitionOddsMiddleUp.setVisibleOrGone(false)
                        binding.competitionOddsMiddleDown.setVisibleOrGone(false)
                        when {
                            cmp > 0 -> {
                                binding.competitionOddsMiddleUp.setVisibleOrGone(true)
                                binding.competitionOddsMiddleUp.postDelayed(
                                    HideOddsUpRunnable(binding.competitionOddsMiddleUp),
                                    5000)
                            }
                            cmp < 0 -> {
                                binding.competitionOddsMiddleDown.setVisibleOrGone(true)
                                binding.competitionOddsMiddleDown.postDelayed(
                                    HideOddsDownRunnable(binding.competitionOddsMiddleDown),
                                    5000)
                            }
                        }
                        binding.competitionOddsMiddleValue.text = odds.odds.toString()
                    }
                }

                // Same steps as the middle cell, for the third odds entry.
                2 -> {
                    if (LiveOddsHelper.isOddsAllowed(cfg, odds)) {
                        binding.layoutOddLockRight.setVisibleOrGone(true)
                    } else {
                        binding.layoutOddLockRight.setVisibleOrGone(false)
                        val selected = oddsRenderer.isInShoppingCart(cfg.id, odds.sid, odds.id)
                        oddsRenderer.applyBackground(selected, binding.competitionOddsRight, ctx, false)

                        binding.competitionOddsRight.setOnClickListener(
                                RightOddsClickListener(this, cfg, odds, item, holder)
                        )
                        val cmp = LiveOddsHelper.compareOddsWithText(binding.competitionOddsRightValue, odds)
                        binding.competitionOddsRightUp.setVisibleOrGone(false)
                        binding.competitionOddsRightDown.setVisibleOrGone(false)
                        when {
                            cmp > 0 -> {
                                binding.competitionOddsRightUp.setVisibleOrGone(true)
                                binding.competitionOddsRightUp.postDelayed(
                                    HideOddsUpRunnable(binding.competitionOddsRightUp),
                                    5000)
                            }
                            cmp < 0 -> {
                                binding.competitionOddsRightDown.setVisibleOrGone(true)
                                binding.competitionOddsRightDown.postDelayed(
                                    HideOddsDownRunnable(binding.competitionOddsRightDown),
                                    5000)
                            }
                        }
                        binding.competitionOddsRightValue.text = odds.odds.toString()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>, position: Int) {
        // The base bind runs first; everything below overwrites view state, because recycled
        // holders keep the previous match's values.
        super.onBindViewHolder(holder, position)
        val b = holder.binding
        b.competitionGameplayName.visibility = View.GONE
        val item = items[position]

        val duration = item.scheduledTime
        // A null scheduledTime is formatted as an empty string, so all such rows share one label
        // and one header.
        val timeStr = DateTimeFormatUtils.formatDateLabel(duration ?: "" ,true)
        LogUtil.debug("notifyDataWithWithOdds 准备设置头部哦")

        // 同一日期的头部只显示一次
        if (shownHeaderTimes.contains(timeStr)) {
            LogUtil.debug("notifyDataWithWithOdds 影藏了 玩法的头部哦")
            b.competitionHeadTitle.setVisibleOrGone(false)
        } else {

            LogUtil.debug("notifyDataWithWithOdds 显示了 玩法的头部哦")
            b.competitionHeadTitle.setVisibleOrGone(true)
            // Recording the label hides the header on every row with the same label bound
            // afterwards, until the set is cleared.
            shownHeaderTimes.add(timeStr)
        }
        b.competitionTime.text = timeStr
        // The handicap title is shown only for total markets, where index 0 of the title list
        // belongs to it.
        b.competitionHandicapTitle.setVisibleOrGone(marketConfig.isTotal)


        // All three titles start hidden and reappear only for indexes present in the list, so a
        // shorter list leaves the unused columns hidden.
        b.competitionTitleLeft.setVisibleOrGone(false)
        b.competitionTitleMid.setVisibleOrGone(false)
        b.competitionTitleRight.setVisibleOrGone(false)

        // Example with isTotal and titles ["", "Over", "Under"]: the handicap title becomes
        // "Total", left shows "Over", mid shows "Under" and right stays hidden. Without isTotal,
        // indexes 0 to 2 map straight to left, mid and right.
        marketConfig.list.forEachIndexed { index, title ->
            if (marketConfig.isTotal) {
                when (index) {
                    0 -> {
                        if (title.isNullOrEmpty()) {
                            b.competitionHandicapTitle.text = "Total"
                        } else {
                            b.competitionHandicapTitle.text = title
                        }
                    }
                    1 -> {
                        b.competitionTitleLeft.text = title
                        b.competitionTitleLeft.setVisibleOrGone(true)
                    }
                    2 -> {
                        b.competitionTitleMid.text = title
                        b.competitionTitleMid.setVisibleOrGone(true)
                    }
                    3 -> {
                        b.competitionTitleRight.text = title
                        b.competitionTitleRight.setVisibleOrGone(true)
                    }
                }
            } else {
                when (index) {
                    0 -> {
                        b.competitionTitleLeft.text = title
                        b.competitionTitleLeft.setVisibleOrGone(true)
                    }
                    1 -> {
                        b.competitionTitleMid.text = title
                        b.competitionTitleMid.setVisibleOrGone(true)
                    }
                    2 -> {
                        b.competitionTitleRight.text = title
                        b.competitionTitleRight.setVisibleOrGone(true)
                    }
                }
            }
        }


        b.countryCompetitionType.text = "${item.categoryName}-${item.tournamentName}"
        b.competitionHomeTeamName.text = item.homeName
        b.competitionVisitingTeamName.text = item.awayName
        item.periodScoresList

        // While the global lock is set, scores are hidden for live and pre-match rows alike.
        if(GlobalConfig.mGlobalLock){
            b.competitionHomeTeamScore.setVisibleOrGone(false)
            b.competitionVisitingTeamScore.setVisibleOrGone(false)
        }else{
            b.competitionHomeTeamScore.setVisibleOrGone(isLive)
            b.competitionVisitingTeamScore.setVisibleOrGone(isLive)
            // setTextOrHide decides visibility from the formatted score, so it can override the
            // isLive visibility set just above.
            b.competitionHomeTeamScore.setTextOrHide(NumberUtil.formatPlain(items[position].homeScore))
            b.competitionVisitingTeamScore.setTextOrHide(NumberUtil.formatPlain(items[position].awayScore))
        }

        // The market id is read once, so the lookup, the spinner and the saved index all use the
        // same market.
        val currentMarketId = this.marketConfig.marketId
        // 获取该玩法的赔率列表
        val cachedMarkets = oddsDataHelper.findLiveMarketsBeanListByMarketId(currentMarketId, item)
        // 隐藏所有赔率区域
        b.competitionOddsLeft.setVisibleOrGone(false)
        // All odds cells start hidden; the loops below show as many as there are outcome titles.
        b.competitionOddsMiddle.setVisibleOrGone(false)
        b.competitionOddsRight.setVisibleOrGone(false)

        // 处理总额盘口
        if (marketConfig.isTotal) {
            b.competitionHandicap.setVisibleOrGone(true)

            // 根据配置数量动态显示
            val oddsCount = marketConfig.list.size - 2

            // The loop bound is inclusive. With four titles (handicap plus three) it runs 0 to 2
            // and shows all three cells; with three it shows left and middle; with one or none the
            // range is empty. The break at 2 keeps it to three cells.
            for (i in 0 .. oddsCount) {
                when (i) {
                    0 -> b.competitionOddsLeft.setVisibleOrGone(true)
                    1 -> b.competitionOddsMiddle.setVisibleOrGone(true)
                    2 -> {
                        b.competitionOddsRight.setVisibleOrGone(true)
                        break
                    }
                }
            }

            // 获取 Spinner 数据
            val spinnerData = oddsDataHelper.findSpecifiersByMarketId(item.matchId, currentMarketId,
                    forceRefresh =  false)
            // 为空时从赔率列表中收集
            val adjustedSpinnerData = if (spinnerData.isEmpty() && cachedMarkets.isNotEmpty()) {
                // If the helper has no specifier list for this match and market, names are
                // collected from the cached markets instead.
                CompetitionOddsDataHelper.collectSpecifiersAliases(cachedMarkets)
            } else {
                spinnerData
            }


            // The listener gets the same names and cached markets that the restore below uses, so
            // its indexes line up with bindSpinnerOdds.
            b.spinnerOddsValue.setOnClickListener(
                    SpinnerClickListener(adjustedSpinnerData, this, holder, item, currentMarketId, cachedMarkets)
            )

            // 默认恢复上次选中
            bindSpinnerOdds(item, currentMarketId, -1,holder, cachedMarkets)

        } else {
            // 非盘口投注
            b.competitionHandicap.setVisibleOrGone(false)
            // Example: three titles give 0..2 and three visible cells, and two titles give left
            // and middle.
            val oddsCount = marketConfig.list.size - 1

            for (i in 0 .. oddsCount) {
                when (i) {
                    0 -> b.competitionOddsLeft.setVisibleOrGone(true)
                    1 -> b.competitionOddsMiddle.setVisibleOrGone(true)
                    2 -> {
                        b.competitionOddsRight.setVisibleOrGone(true)
                        break
                    }
                }
            }

            if (cachedMarkets.isNotEmpty()) {
                // Only the last market in the cached list is shown for non-total markets.
                bindOdds(item, cachedMarkets.last(), holder)
            } else {
                // With no cached market, every cell shows its lock overlay in place of odds.
                b.layoutOddLockLeft.setVisibleOrGone(true)
                b.layoutOddLockMiddle.setVisibleOrGone(true)
                b.layoutOddLockRight.setVisibleOrGone(true)
            }
        }

        // 处理直播/赛事操作按钮
        if(isLive){
            b.competitionLiveOperate.setVisibleOrGone(true)
            b.competitionSportOperate.setVisibleOrGone(false)
            b.competitionLiveHotIcon.setVisibleOrGone(item.hot)
            if (item.isFootball() || item.isBasketball()) {
                // takeUpTime is split into minutes and seconds, each padded to two digits: 125
                // gives "02'05\"" followed by the period text. Three-digit minutes such as 100
                // stay unpadded.
                val timeMin = item.takeUpTime/60
                val timeMinStr = if (timeMin.toString().length < 2) "0${timeMin}" else "$timeMin"
                val timeSec = item.takeUpTime%60
                val timeSecStr = if (timeSec.toString().length < 2) "0${timeSec}" else "$timeSec"

                b.competitionLivingTime.text = "${timeMinStr}'${timeSecStr}\"  ${item.periodDesc}"
            } else {
                b.competitionLivingTime.text = item.periodDesc
            }

            b.competitionLivingTracker.setOnClickListener(
                    LiveTrackerClickListener(item, this, holder)
            )
        }else{
            b.competitionLiveOperate.setVisibleOrGone(false)
            b.competitionSportOperate.setVisibleOrGone(true)
            val s = item.scheduledTime
            // The scheduled time is parsed with a zone offset; an empty or unparsable time is
            // expected to give a stamp of 0 or less.
            val stamp = DateFormatHelper.parseTime(s ?: "",DateFormatHelper.getFormat("yyyy-MM-dd'T'HH:mm:ssZ"))
            // Any stamp of 0 or less leaves the kick-off time blank rather than showing a bogus
            // time.
            val sportTime = if(stamp>0) DateFormatHelper.formatDate(stamp,"HH:mm") else ""
            b.competitionSportTime.text = sportTime
            // The outcome count is shown with a leading plus sign, so 12 shows as "+12".
            b.competitionSportTimes.text = "+${item.outcomeSize}"
            b.competitionSportTracker.setOnClickListener(
                    AdapterClickListener(item, this , holder,  1))
        }

        // 最后一项绑定完成后结束刷新状态
        if (position == itemCount-1) {
            // The refreshing flag set by onSocketOddsPush is cleared only when the row at the last
            // position is bound.
            oddsDataHelper.refreshing = false
         }
    }

    override fun replaceData(newdata: List<LiveMatchListBean>) {
        // Clearing before the base replace lets every header be worked out again for the new list.
        shownHeaderTimes.clear()
        super.replaceData(newdata)
    }


    /**
     * 清空已显示的头部记录，按需刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearHeadersAndRefresh(isAppForeground:Boolean) {
        shownHeaderTimes.clear()
        // In the background the header set is still cleared, but rows are not rebound until a
        // later bind.
        if (isAppForeground) {
            notifyDataSetChanged()
        }
    }
    fun attachWebView(holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>, data: String) {
        // 首先处理WebView复用
        val binding = holder.binding
        // The view returned here is detached from any old parent before the visibility check, so
        // the toggle-off path below also leaves it detached.
        var webView = createWebView(binding.mAdapterWebViewContainer.id, data)
        if (webView.parent != null) {
            val mother = webView.parent as ViewGroup
            // endViewTransition makes removal take effect even if the parent is still running a
            // transition on the view.
            mother.endViewTransition(webView)
            mother.removeView(webView)
            mother.removeAllViews()
        }
        // Opening the tracker on another row hides the container that last held it.
        if (webViewContainer != null && webViewContainer != binding.mAdapterWebViewContainer)
            webViewContainer!!.setVisibleOrGone(false)
        // A container that is not shown opens the tracker; one already shown closes it, so a
        // second tap toggles it off.
        if (!binding.mAdapterWebViewContainer.isShown) {
            binding.mAdapterWebViewContainer.setVisibleOrGone(true)
            // A fresh view is requested for this container and URL, attached, given the JS bridge
            // and loaded, in that order.
            webView = createWebView(binding.mAdapterWebViewContainer.id, data)
            binding.mAdapterWebViewContainer.addView(webView)
            val message = "doShowWebView  比赛地址 ： $data"
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("SportApp", message)
            }

            if (isLive)
                // The JS object is named after the live or sport screen according to isLive.
                webView.addJavascriptObject(IJsApiImpl(webView, "HomeLiveFragment"), null)
            else
                webView.addJavascriptObject(IJsApiImpl(webView, "HomeSportFragment"), null)
            webView.loadUrl(data)

            // Recording the container lets the next call on another row hide it.
            webViewContainer = binding.mAdapterWebViewContainer
        } else {
            // Toggle-off path: the recorded container is hidden and forgotten.
            webViewContainer!!.setVisibleOrGone(false)
            webViewContainer = null
        }
    }

    /**
     * Picks which of a match's markets to show for a total market and binds it. A non-negative
     * override wins; otherwise the stored index for this match and market is used, or 0. The
     * choice is saved before it is checked against the list.
     */
    fun bindSpinnerOdds(
            item: LiveMatchListBean,
            marketId: String,
            overrideOutcomeIndex: Int,
            holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>,
            fetchingMarkets: List<LiveMarketsBean>
    ) {
        // 确定要使用的 outcomeIndex
        var finalOutcomeIndex = if (overrideOutcomeIndex >= 0) {
            // 外部指定的 outcomeIndex
            overrideOutcomeIndex
        } else {
            // 使用缓存的 outcomeIndex
            val key = oddsDataHelper.buildKey(item.matchId, marketId)
            oddsDataHelper.outcomeIndexMap[key] ?: 0
        }
        // Any negative value falls back to 0.
        if (finalOutcomeIndex < 0) {
            finalOutcomeIndex = 0
        }

        // 更新缓存
        oddsDataHelper.outcomeIndexMap[oddsDataHelper.buildKey(item.matchId, marketId)] = finalOutcomeIndex

         // Example: with three markets and a stored index of 5, the saved entry is removed and the
         // odds cells are left as they were, so the next restore starts at 0.
         if (fetchingMarkets.isNotEmpty() && finalOutcomeIndex < fetchingMarkets.size) {
            val cfg = fetchingMarkets[finalOutcomeIndex]
            // 根据指定的 outcomeIndex 更新 spinner 显示
            val spinnerDataSource = oddsDataHelper.findSpecifiersByMarketId(
                    item.matchId,
                    marketId,
                    forceRefresh = false
            ).ifEmpty { CompetitionOddsDataHelper.collectSpecifiersAliases(fetchingMarkets) }

            // getOrNull leaves the spinner text empty when the name list is shorter than the
            // market list, while the odds are still bound.
            val displayName = spinnerDataSource.getOrNull(finalOutcomeIndex)
            holder.binding.spinnerOddsValue.text = displayName
            // 绑定赔率
            bindOdds(item, cfg, holder)
         } else {
            // 无数据，清除缓存
            oddsDataHelper.outcomeIndexMap.remove(oddsDataHelper.buildKey(item.matchId, marketId))
         }
    }

    // WebView创建
    fun createWebView(viewId: Int, url: String): DClientWebView {
        // Delegates to the shared WebView helper with the adapter's tag, activity and a colour
        // resource.
        val webView = DClientWebViewHelper.preLoadWebUrl(
                DClientWebViewHelper.instance, webViewTag, activity, com.me.base.R.color.base_ui_colorPrimary_100,
                viewId, url
        )
        // The view is tagged with the URL it was created for.
        webView.tag = url
        return webView
    }

    /**
     * Handles a socket odds push by raising the refreshing flag, clearing headers and rebinding
     * every row; the flag drops once the last position binds.
     */
    fun onSocketOddsPush() {
        oddsDataHelper.refreshing = true

        // 重置头部显示状态 ，确保赔率刷新后，头部能正常显示和消失。
        shownHeaderTimes.clear()
        if (Logger2.isDebug && !TextUtils.isEmpty("notifyDataWithWithOdds web socket 推送过来了哦")) {
            Log.d("SportApp", "notifyDataWithWithOdds web socket 推送过来了哦")
        }

        // A full rebind is needed because the header set was just cleared and every row's odds may
        // have changed.
        super.notifyDataSetChanged()
    }

}
