/*
 * Renders each match of a live or upcoming fixture list as a competition row, showing group
 * headers, team names, scores or kickoff time, and up to three odds cells for the market chosen in
 * gameplayConfig. bindItem runs every step in a fixed order. When row 0 binds, it rebuilds the
 * per-tournament counts in oddsDataHelper. Each row then looks up its markets there and either
 * shows the last market directly through bindOdds or, for total-type markets, resolves a spinner
 * line through applySpinnerOdds. The header flags in oddsDataHelper and liveHeadTitleTxtId let
 * only the first row of a group show its header, so setMatchList and refreshOddsUi clear
 * liveHeadTitleTxtId before notifying. refreshOddsUi also raises the refreshing and needsRefresh
 * flags, and the bind of the last row lowers them again; showWebView keeps at most one inline web
 * container open.
 */
package com.lanlerio.ilot.home.ui.common

import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import app.layout.BaseVdbLayoutAdapter
import app.resources.BaseUiColors
import app.datetime.DateTimeFormatUtils
import app.datetime.LiveOddsHelper
import app.home.res.LayoutIds

import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.IJsApiImpl
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.GetShoppingCartBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartMarketBean
import com.lanlerio.ilot.home.bean.SportMarketConfigBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.lanlerio.ilot.home.viewmodel.HomeCompetitionViewModel
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.DecimalFormatHelper
import com.me.base.util.system.Logger2
import com.me.base.util.ui.setTextOrHide
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * The activity is handed to the odds helper and to the odds-cell background painting, and the view
 * model supplies the odds ratio configs for the 1x layout and the UI-height event sent after a web
 * view toggles.
 */
class CompetitionAdapter(
    val activity: FragmentActivity,
    private val viewModel: HomeCompetitionViewModel
) :
    BaseVdbLayoutAdapter<LiveMatchListBean, ViewDataBinding>(activity) {

    /**
     * Its uiControlCustomSportId decides the 1x layout in bindItem and bindOdds, and its sportId
     * keys the ratio lookup in setOddsText. When it is null or the id is empty, every row uses the
     * non-1x layout.
     */
    var liveSports: LiveSportsBean? = null
    /**
     * When true, a row shows scores, the running clock and the live operate bar, and opens details
     * and registers the web bridge as live. When false, a row shows the kickoff HH:mm and the
     * sport operate bar, and a web view toggle posts a height-change event.
     */
    var live = false
    /**
     * The web container that showWebView last expanded, or null when none is open. It is used to
     * collapse the previous row's container before another one opens.
     */
    private var shownContainer: FrameLayout? = null
    /**
     * Set by refreshOddsUi. While it is true, bindOddsClick re-submits every outcome that is
     * already in the cart, carrying the odds just bound. The bind of the last row clears it and
     * posts isLoading once.
     */
    private var needsRefresh = false
    /**
     * Opens match details, checks cart membership, paints the odds-cell backgrounds and exposes
     * the cart view model used in bindOddsClick and at the end of a pass.
     */
    val oddsLockHelper = LiveOddsHelper(activity)

    // 条目点击处理对象，实际处理逻辑在 onItemClick 中
    private val clickHandler: Any? = object : Any() {}

    /**
     * marketId selects the markets shown, list supplies the column titles, and isTotal switches to
     * the spinner layout. The bind of the last row copies it into
     * oddsDataHelper.sportMarketConfig, which serves as the baseline for showOddsChange in the
     * next pass.
     */
    var gameplayConfig = SportMarketConfigBean()

    val trackerUrlPrefix = "https://tracker.example/lmt?matchId="
    /**
     * Keys of the date headers already shown since the last clear. A 1x row uses
     * "tournamentName-dateLabel" and any other row uses the date label alone. For example, two
     * non-1x rows with the same label show the header only on the first one. setMatchList and
     * refreshOddsUi empty it.
     */
    val liveHeadTitleTxtId = ArrayList<String>()
    /**
     * Holds state shared across rows and passes: tournament counts (orderedEntries), first-seen
     * flags (orderedIndex), saved spinner values (listsByKey), outcomesByKey, the refreshing flag
     * and the previous pass's market config.
     */
    val oddsDataHelper = CompetitionOddsDataHelper()

    fun onItemBound(position: Int) {
    }

    /**
     * A tap opens the match detail for the tapped row. It is ignored when view is null or while
     * GlobalConfig.isUiScroll is true.
     */
    override fun onItemClick(view: View?, position: Int, item: BaseVdbLayoutAdapter<*, *>?) {
        if (view != null) {
            if (clickHandler != null && !GlobalConfig.isUiScroll) {
                // position comes from the click and must index into items.
                val matchListBean = items[position]
                oddsLockHelper.openMatchDetail(matchListBean, live)
            }
        }
    }


    companion object {
        /**
         * Tag handed to DClientWebViewHelper.preLoadWebUrl in createWebView.
         */
        private const val adapterWebViewTag = "adapter_web_view"
        /**
         * Shows the previous odds with a strike-through, but only for the 1x sport; the text is
         * written even when the view is hidden.
         */
        private fun setOldOdds(is1XSport: Boolean, oldOddsTextView: TextView, bean: LiveMarketsOddsBean) {
            // 中划线效果
            setVisibleOrGone(oldOddsTextView, is1XSport)
            // ORing the flag keeps the existing paint flags and leaves the strike-through set no
            // matter how often the view is rebound.
            oldOddsTextView.paint.flags = oldOddsTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            oldOddsTextView.text = bean.odds.toString()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.home_adapter_item_competition
    }

    /**
     * Builds one row in a fixed order: counts, group and date headers, column titles, names and
     * scores, odds cells, the status bar, then end-of-pass bookkeeping. Title and odds cells are
     * hidden before the config decides which to reveal, so a recycled view does not keep columns
     * from an earlier bind. Returns the binding's root view.
     */
    override fun bindItem(
        binding: ViewDataBinding,
        position: Int,
        item: LiveMatchListBean
    ): View {
        val mAdapterItemCompetitionBinding =
            binding as HomeAdapterItemCompetitionBinding

        // ---- 统计：每个赛事的场次 ----
        if (position == 0) {
            // Counts are rebuilt only when row 0 binds, so every other row reads the counts from
            // the latest bind of row 0. For example, items in tournaments A, A, B give A=2 and
            // B=1.
            val items = items
            // Clearing orderedIndex together with the counts lets the group name reappear on the
            // first row of each tournament in the new pass.
            oddsDataHelper.orderedEntries.clear()
            oddsDataHelper.orderedIndex.clear()
            for (bean in items) {
                val tournamentName = bean.tournamentName
                // A missing count means this is the tournament's first match, so it starts at 1;
                // otherwise the count is incremented.
                val count = oddsDataHelper.orderedEntries[tournamentName]
                if (count != null) {
                    oddsDataHelper.orderedEntries[tournamentName] = count + 1
                } else {
                    oddsDataHelper.orderedEntries[tournamentName] = 1
                }
            }
        }

        val homeCompetitionBean: LiveMatchListBean = items[position]

        // True only when liveSports has a non-empty custom sport id equal to the fixed id string;
        // a null or empty id gives false.
        val is1x = liveSports?.uiControlCustomSportId?.takeIf { it.isNotEmpty() } == "sr_s_football_000"

        val competitionName = homeCompetitionBean.tournamentName
        val num = oddsDataHelper.orderedEntries[competitionName]

        mAdapterItemCompetitionBinding.competitionGameplayName.text = "$competitionName ($num)"

        // 去重/插入到 helper.orderedIndex
        run {
            // The first row of a tournament finds no flag, stores true and reports false, so it
            // shows the group name. Later rows read true and hide it. The group name shows only in
            // the 1x layout.
            val shown = oddsDataHelper.orderedIndex[competitionName]
            val wasShown = if (shown != null) {
                shown
            } else {
                oddsDataHelper.orderedIndex[competitionName] = true
                false
            }
            setVisibleOrGone(
                mAdapterItemCompetitionBinding.layoutGameplayName,
                !wasShown && is1x
            )
        }

        // Rows outside the 1x layout show a "category-tournament" label instead of the grouped
        // tournament header.
        if (!is1x) {
            mAdapterItemCompetitionBinding.countryCompetitionType.text =
                homeCompetitionBean.categoryName + "-" + homeCompetitionBean.tournamentName
        }
        setVisibleOrGone(
            mAdapterItemCompetitionBinding.countryCompetitionType,
            !is1x
        )

        run {
            val str = homeCompetitionBean.scheduledTime

            // A null scheduledTime is passed as an empty string. The resulting label is both the
            // displayed time and part of the header key.
            val formattedTimeString = DateTimeFormatUtils.formatDateLabel(str ?: "", true)
            // 检查当前分组是否已经显示过表头
            if (is1x) {
                // 1X球 按照 tournamentName-formattedTimeString 加入集合
                val tKey = homeCompetitionBean.tournamentName + "-" + formattedTimeString
                // The first row with a given key shows the date header and records the key; later
                // rows with the same key hide it until the list is cleared.
                if (liveHeadTitleTxtId.contains(tKey)) {
                    setVisibleOrGone(mAdapterItemCompetitionBinding.competitionHeadTitle, false)
                } else {
                    setVisibleOrGone(mAdapterItemCompetitionBinding.competitionHeadTitle, true)
                    liveHeadTitleTxtId.add(tKey)
                }
            } else {
                // 非1X球直接按照 formattedTimeString 加入集合
                if (liveHeadTitleTxtId.contains(formattedTimeString)) {
                    setVisibleOrGone(mAdapterItemCompetitionBinding.competitionHeadTitle, false)
                } else {
                    setVisibleOrGone(mAdapterItemCompetitionBinding.competitionHeadTitle, true)
                    liveHeadTitleTxtId.add(formattedTimeString)
                }
            }

            // The formatted label is shown even when this row's header is hidden.
            mAdapterItemCompetitionBinding.competitionTime.text = formattedTimeString
        }
        // The handicap title column exists only in the total-type layout.
        setVisibleOrGone(
            mAdapterItemCompetitionBinding.competitionHandicapTitle,
            gameplayConfig.isTotal
        )
        // All three title columns start hidden, and the loop below reveals only those that have a
        // config entry.
        setVisibleOrGone(mAdapterItemCompetitionBinding.competitionTitleLeft, false)
        setVisibleOrGone(mAdapterItemCompetitionBinding.competitionTitleMid, false)
        setVisibleOrGone(mAdapterItemCompetitionBinding.competitionTitleRight, false)
        val mListOddsTitle = gameplayConfig.list
        if (mListOddsTitle != null) {
            // In the total-type layout, index 0 is the handicap title, shown as "Total" when
            // blank, and indexes 1 to 3 fill left, middle and right. Otherwise indexes 0 to 2 fill
            // left, middle and right. Extra entries are ignored. For example, isTotal with ["",
            // "Over", "Under"] gives "Total", "Over", "Under" and a hidden right column.
            for ((index, value) in mListOddsTitle.withIndex()) {
                if (gameplayConfig.isTotal) {
                    if (index == 0) {
                        if (value.isNullOrEmpty()) {
                            mAdapterItemCompetitionBinding.competitionHandicapTitle.text = "Total"
                        } else {
                            mAdapterItemCompetitionBinding.competitionHandicapTitle.text = value
                        }
                    } else if (index == 1) {
                        mAdapterItemCompetitionBinding.competitionTitleLeft.text = value
                        setVisibleOrGone(mAdapterItemCompetitionBinding.competitionTitleLeft, true)
                    } else if (index == 2) {
                        mAdapterItemCompetitionBinding.competitionTitleMid.text = value
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.competitionTitleMid,
                            true
                        )
                    } else if (index == 3) {
                        mAdapterItemCompetitionBinding.competitionTitleRight.text = value
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.competitionTitleRight,
                            true
                        )
                    }
                } else {
                    if (index == 0) {
                        mAdapterItemCompetitionBinding.competitionTitleLeft.text = value
                        setVisibleOrGone(mAdapterItemCompetitionBinding.competitionTitleLeft, true)
                    } else if (index == 1) {
                        mAdapterItemCompetitionBinding.competitionTitleMid.text = value
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.competitionTitleMid,
                            true
                        )
                    } else if (index == 2) {
                        mAdapterItemCompetitionBinding.competitionTitleRight.text = value
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.competitionTitleRight,
                            true
                        )
                    }
                }
            }
        }

        mAdapterItemCompetitionBinding.competitionHomeTeamName.setText(homeCompetitionBean.homeName)
        mAdapterItemCompetitionBinding.competitionVisitingTeamName.setText(
            homeCompetitionBean.awayName
        )
        val periodScoresList = homeCompetitionBean.periodScoresList

        // 1) 全局锁定优先
        if (GlobalConfig.mGlobalLock) {
            // The global lock wins over the live state and hides both scores.
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionHomeTeamScore, false)
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionVisitingTeamScore, false)
        } else if (live) {
            // Scores go through the default decimal format, and a formatting exception shows "0".
            val fmtHome = DecimalFormatHelper.getDefaultFormat()
            val homeVal = homeCompetitionBean.homeScore
            val scoreHome = safeFormatHome(fmtHome, homeVal)
            setTextOrHide(mAdapterItemCompetitionBinding.competitionHomeTeamScore, scoreHome)

            val fmtAway = DecimalFormatHelper.getDefaultFormat()
            val awayVal = homeCompetitionBean.awayScore
            val scoreAway = safeFormatAway(fmtAway, awayVal)

            setTextOrHide(mAdapterItemCompetitionBinding.competitionVisitingTeamScore, scoreAway)

        } else {
            // live is false in this branch, so both score views are hidden.
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionHomeTeamScore, live)
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionVisitingTeamScore, live)

        }

        // Gets this match's markets for the configured market id. An empty list leads to every
        // cell being locked below.
        val targetMarketId = gameplayConfig.marketId
        val marketsList = oddsDataHelper.findLiveMarketsBeanListByMarketId(targetMarketId, homeCompetitionBean)

        // 处理赔率显示
        setVisibleOrGone(
            mAdapterItemCompetitionBinding.competitionOddsLeft,
            false
        )
        // All three odds cells start hidden; each branch reveals as many as the config has outcome
        // columns.
        setVisibleOrGone(
            mAdapterItemCompetitionBinding.competitionOddsMiddle,
            false
        )
        setVisibleOrGone(
            mAdapterItemCompetitionBinding.competitionOddsRight,
            false
        )

        // 玩法盘口显示和处理
        if (gameplayConfig.isTotal) {
            // The total-type layout shows the handicap spinner, whose selected line decides which
            // market's odds fill the cells.
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionHandicap, true)

            // 处理Total类型逻辑
            val functionCount = gameplayConfig.list.size - 2
            // The inclusive range reveals list.size - 1 cells, because entry 0 is the handicap
            // title. With 4 entries, functionCount is 2 and the loop shows left, middle and right;
            // with 3 entries it shows left and middle.
            for (i in 0..functionCount) {
                when (i) {
                    0 -> setVisibleOrGone(
                        mAdapterItemCompetitionBinding.competitionOddsLeft,
                        true
                    )

                    1 -> setVisibleOrGone(
                        mAdapterItemCompetitionBinding.competitionOddsMiddle,
                        true
                    )

                    2 -> setVisibleOrGone(
                        mAdapterItemCompetitionBinding.competitionOddsRight,
                        true
                    )
                }
            }

            // 收集特定市场下的所有盘口值
            val sameOddsList = oddsDataHelper.findSpecifiersByMarketId(
                homeCompetitionBean.matchId, targetMarketId, false)

            // Despite its name, this is the spinner's list of lines. It is the specifiers saved
            // for this match and market, or else the aliases collected from marketsList, or else
            // empty.
            val logMessage = if (sameOddsList.isEmpty()) {
                val emptyLog = "layoutOddLockSpinner ->下拉列表的数据 是空的哦，需要重新解析 "
                if (Logger2.debugEnabled && !TextUtils.isEmpty(emptyLog)) {
                    Log.d("LanleRio", emptyLog)
                }
                if (marketsList.isNotEmpty()) {
                    CompetitionOddsDataHelper.collectSpecifiersAliases(marketsList)
                } else {
                    sameOddsList
                }
            } else {
                sameOddsList
            }
            val spinnerDataLog = "layoutOddLockSpinner -> 下拉列表的数据 ： $logMessage"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(spinnerDataLog)) {
                Log.d("LanleRio", spinnerDataLog)
            }


            // 设置下拉列表点击事件
            mAdapterItemCompetitionBinding.competitionHandicap.setOnClickListener(
                OddLockSpinnerClickListener(
                    mAdapterItemCompetitionBinding,
                    logMessage,
                    this,
                    homeCompetitionBean,
                    targetMarketId,
                    marketsList
                )
            )

            // 同步锁定检查
            val isLockSync = GlobalConfig.mGlobalLock
            // With lines available and no global lock, the spinner lock is hidden and the saved
            // line, or failing that the first active one, is bound. When nothing is bound, all
            // three cells and the spinner are locked.
            if (logMessage.isNotEmpty() and !isLockSync) {
                setVisibleOrGone(
                    mAdapterItemCompetitionBinding.layoutOddLockSpinner,
                    false
                )
                // Position -1 makes applySpinnerOdds look up the saved spinner value first, and
                // isLock false means nothing new is saved from this bind.
                if (!applySpinnerOdds(homeCompetitionBean, targetMarketId, -1, mAdapterItemCompetitionBinding, marketsList, false)) {
                    // 没有可用的盘口，全部上锁
                    setVisibleOrGone(
                        mAdapterItemCompetitionBinding.layoutOddLockMiddle,
                        true
                    )
                    setVisibleOrGone(
                        mAdapterItemCompetitionBinding.layoutOddLockLeft,
                        true
                    )
                    setVisibleOrGone(
                        mAdapterItemCompetitionBinding.layoutOddLockRight,
                        true
                    )
                    setVisibleOrGone(
                        mAdapterItemCompetitionBinding.layoutOddLockSpinner,
                        true
                    )
                }

            } else {
                // Reached when there are no lines or the global lock is on; the three cells and
                // the spinner are all locked.
                val spinnerEmptyLog = "spinnerOddsValue 下拉框的数据 为 空 哦， matchListBean: " +
                        homeCompetitionBean.awayName + "," + homeCompetitionBean.homeName
                if (Logger2.debugEnabled && !TextUtils.isEmpty(spinnerEmptyLog)) {
                    Log.d("LanleRio", spinnerEmptyLog)
                }
                setVisibleOrGone(
                    mAdapterItemCompetitionBinding.layoutOddLockMiddle,
                    true
                )
                setVisibleOrGone(
                    mAdapterItemCompetitionBinding.layoutOddLockLeft,
                    true
                )
                setVisibleOrGone(
                    mAdapterItemCompetitionBinding.layoutOddLockRight,
                    true
                )
                setVisibleOrGone(
                    mAdapterItemCompetitionBinding.layoutOddLockSpinner,
                    true
                )
            }
        } else {
            // Layouts that are not total-type have no spinner; one market fills the cells
            // directly.
            setVisibleOrGone(
                mAdapterItemCompetitionBinding.competitionHandicap,
                false
            )

            // 处理非Total类型逻辑
            val functionCount =
                if (gameplayConfig != null && gameplayConfig.list != null && gameplayConfig.list.size > 0) {
                    // Every config entry is an outcome column. For example, 3 entries reveal left,
                    // middle and right, and entries past the third have no cell.
                    gameplayConfig.list.size
                } else {
                    0
                }

            for (i in 0..<functionCount) {
                when (i) {
                    0 -> setVisibleOrGone(
                        mAdapterItemCompetitionBinding.competitionOddsLeft,
                        true
                    )

                    1 -> setVisibleOrGone(
                        mAdapterItemCompetitionBinding.competitionOddsMiddle,
                        true
                    )

                    2 -> setVisibleOrGone(
                        mAdapterItemCompetitionBinding.competitionOddsRight,
                        true
                    )
                }
            }

            // 获取最后一个市场盘口信息并显示赔率
            if (marketsList.isNotEmpty()) {
                // When several markets share the id, the last one in the list is shown.
                bindOdds(homeCompetitionBean, marketsList.last(), mAdapterItemCompetitionBinding)
            } else {
                val lockLog = "setBetOddsValue - >是因为没有找到倍率才上锁的哦"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(lockLog)) {
                    Log.d("LanleRio", lockLog)
                }
                // With no market to show, all three cells are covered by their locks.
                setVisibleOrGone(
                    mAdapterItemCompetitionBinding.layoutOddLockMiddle,
                    true
                )
                setVisibleOrGone(
                    mAdapterItemCompetitionBinding.layoutOddLockLeft,
                    true
                )
                setVisibleOrGone(
                    mAdapterItemCompetitionBinding.layoutOddLockRight,
                    true
                )
            }
            mAdapterItemCompetitionBinding.layoutOddLockLeft.setOnClickListener(NoOpClickListener())
            mAdapterItemCompetitionBinding.layoutOddLockMiddle.setOnClickListener(NoOpClickListener())
            mAdapterItemCompetitionBinding.layoutOddLockRight.setOnClickListener(NoOpClickListener())


        }


        // 滚球 与 未开赛中 赛事的处理逻辑
        val isHot = homeCompetitionBean.hot
        val isTag = homeCompetitionBean.tag
        // Best odds needs both the hot flag and tag 1. The background below uses this, while the
        // icon and badge each follow one flag alone.
        val isBestOdd = isHot && (isTag == 1) // 最佳赔率


        // The live bar replaces the sport bar.
        if (live) {
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionLiveOperate, true)
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionSportOperate, false)
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionLiveHotIcon, isHot)
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionLiveBestOdds, (isTag == 1))
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionLiveHotIconBg, isBestOdd)

            // For football and basketball, takeUpTime seconds become zero-padded minutes and
            // seconds. For example, 125 becomes "02'05"" followed by periodDesc, and 6000 becomes
            // "100'00"". Other sports show periodDesc only.
            if (homeCompetitionBean.isFootball() || homeCompetitionBean.isBasketball()) {
                val iftakeUpTime = homeCompetitionBean.takeUpTime
                val iftakeUpTimeMinute = iftakeUpTime / 60
                var takeUpTimeMinute = iftakeUpTimeMinute.toString() + ""
                if (takeUpTimeMinute.length < 2) {
                    takeUpTimeMinute = "0$takeUpTimeMinute"
                }
                val iftakeUpTimeSecond = iftakeUpTime % 60
                var takeUpTimeSecond = iftakeUpTimeSecond.toString() + ""
                if (takeUpTimeSecond.length < 2) {
                    takeUpTimeSecond = "0$takeUpTimeSecond"
                }

                mAdapterItemCompetitionBinding.competitionLivingTime.setText(
                    takeUpTimeMinute + "'" + takeUpTimeSecond + "\"" + "  " + homeCompetitionBean.periodDesc
                )
            } else {
                mAdapterItemCompetitionBinding.competitionLivingTime.setText(
                    homeCompetitionBean.periodDesc
                )
            }

            // The live tracker opens through MatchDetailClickListener, while upcoming rows use
            // MatchDetailClickListener2.
            mAdapterItemCompetitionBinding.competitionLivingTracker.setOnClickListener(MatchDetailClickListener(homeCompetitionBean, this, mAdapterItemCompetitionBinding))

            // A positive outcomeSize shows "+N" and the goto arrow; zero or less clears the text
            // and hides the arrow.
            if (homeCompetitionBean.outcomeSize > 0) {
                mAdapterItemCompetitionBinding.competitionLiveTimes.setText("+" + homeCompetitionBean.outcomeSize)
                setVisibleOrGone(mAdapterItemCompetitionBinding.competitionLiveTimesGoto, true)
            } else {
                mAdapterItemCompetitionBinding.competitionLiveTimes.setText("")
                setVisibleOrGone(mAdapterItemCompetitionBinding.competitionLiveTimesGoto, false)
            }
        } else {
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionLiveOperate, false)
            setVisibleOrGone(
                mAdapterItemCompetitionBinding.competitionSportOperate,
                true
            )

            // The same sport check as is1x at the top of bindItem.
            val is1XSport =
                liveSports?.uiControlCustomSportId?.takeIf { it.isNotEmpty() } == "sr_s_football_000"

            // On upcoming rows the hot icon follows the 1x sport, while the hot tips follow the
            // match's hot flag.
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionSportHotIcon, is1XSport)
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionSportHotTips, isHot)
            setVisibleOrGone(
                mAdapterItemCompetitionBinding.competitionSportsBestOdds,
                (isTag == 1)
            )
            setVisibleOrGone(mAdapterItemCompetitionBinding.competitionSportHotTipsBg, isBestOdd)

            val scheduledTime = homeCompetitionBean.scheduledTime
            val sportStartEvent = "yyyy-MM-dd'T'HH:mm:ssZ"
            val format = DateFormatHelper.getFormat(sportStartEvent)
            // scheduledTime is parsed with a pattern that takes a numeric zone offset. A null time
            // is parsed as an empty string, and any result that is not positive leaves the kickoff
            // time blank.
            val mSportTimestamp = DateFormatHelper.parseTime(scheduledTime ?: "", format)
            val formattedTime = if (mSportTimestamp > 0)
                DateFormatHelper.formatDate(mSportTimestamp, "HH:mm")
            else ""
            mAdapterItemCompetitionBinding.competitionSportTime.setText(formattedTime)

            if (homeCompetitionBean.outcomeSize > 0) {
                mAdapterItemCompetitionBinding.competitionSportTimes.setText("+" + homeCompetitionBean.outcomeSize)
                setVisibleOrGone(mAdapterItemCompetitionBinding.competitionSportTimesGoto, true)
            } else {
                mAdapterItemCompetitionBinding.competitionSportTimes.setText("")
                setVisibleOrGone(mAdapterItemCompetitionBinding.competitionSportTimesGoto, false)
            }

            mAdapterItemCompetitionBinding.competitionSportTracker.setOnClickListener(MatchDetailClickListener2(homeCompetitionBean, this, mAdapterItemCompetitionBinding))
        }

        // 最后一个条目：清 refreshing 标志
        if (position == itemCount - 1) {
            // The bind of the last row closes the pass: the refreshing flag drops, a pending
            // refresh posts isLoading once, and the current config becomes the baseline for the
            // next pass's arrows.
            oddsDataHelper.refreshing = false
            if (needsRefresh) {
                needsRefresh = false
                this.oddsLockHelper.shoppingCardViewModel.isLoading.postValue(true)
            }
            // showOddsChange compares against this value during the next pass. A market switch
            // therefore shows no arrows in the first pass after it, except on the last row, which
            // binds after the copy.
            this.oddsDataHelper.sportMarketConfig = gameplayConfig
        }
        return mAdapterItemCompetitionBinding.getRoot()
    }


    /**
     * Fills up to three cells from the market's outcomes in order, and ignores any outcomes past
     * the third. When LiveOddsHelper.isOddsAllowed returns false, the cell's lock is hidden and
     * its click, text, old odds and arrows are bound; when it returns true, the lock covers the
     * cell.
     */
    fun bindOdds(homeCompetitionBean: LiveMatchListBean, liveMarketsBean: LiveMarketsBean, mAdapterItemCompetitionBinding: HomeAdapterItemCompetitionBinding) {
        val mLiveMarketsOddsBeanList = liveMarketsBean.odds
        val is1X = liveSports?.uiControlCustomSportId?.takeIf { it.isNotEmpty() } == "sr_s_football_000"

        // Within a cell, setOddsText must run before showOddsChange, because it moves the old text
        // into the tag that showOddsChange compares against.
        for ((index, liveMarketsOddsBean) in mLiveMarketsOddsBeanList.withIndex()) {
            when (index) {
                0 -> {
                    if (!LiveOddsHelper.isOddsAllowed(liveMarketsBean, liveMarketsOddsBean)) {
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.layoutOddLockLeft,
                            false
                        )
                        bindOddsClick(
                            homeCompetitionBean,
                            liveMarketsBean,
                            liveMarketsOddsBean,
                            mAdapterItemCompetitionBinding.competitionOddsLeft
                        )
                        setOddsText(
                            is1X,
                            liveMarketsBean,
                            mAdapterItemCompetitionBinding.competitionOddsLeftValue,
                            liveMarketsOddsBean
                        )
                        setOldOdds(
                            is1X,
                            mAdapterItemCompetitionBinding.competitionOddsLeftValueOld,
                            liveMarketsOddsBean
                        )
                        showOddsChange(
                            mAdapterItemCompetitionBinding.competitionOddsLeftValue,
                            mAdapterItemCompetitionBinding.competitionOddsLeftUp,
                            mAdapterItemCompetitionBinding.competitionOddsLeftDown
                        )
                    } else {
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.layoutOddLockLeft,
                            true
                        )
                    }
                }

                1 -> {
                    if (!LiveOddsHelper.isOddsAllowed(liveMarketsBean, liveMarketsOddsBean)) {
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.layoutOddLockMiddle,
                            false
                        )
                        bindOddsClick(
                            homeCompetitionBean,
                            liveMarketsBean,
                            liveMarketsOddsBean,
                            mAdapterItemCompetitionBinding.competitionOddsMiddle
                        )
                        setOddsText(
                            is1X,
                            liveMarketsBean,
                            mAdapterItemCompetitionBinding.competitionOddsMiddleValue,
                            liveMarketsOddsBean
                        )
                        setOldOdds(
                            is1X,
                            mAdapterItemCompetitionBinding.competitionOddsMiddleValueOld,
                            liveMarketsOddsBean
                        )
                        showOddsChange(
                            mAdapterItemCompetitionBinding.competitionOddsMiddleValue,
                            mAdapterItemCompetitionBinding.competitionOddsMiddleUp,
                            mAdapterItemCompetitionBinding.competitionOddsMiddleDown
                        )
                    } else {
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.layoutOddLockMiddle,
                            true
                        )
                    }
                }

                2 -> {
                    if (!LiveOddsHelper.isOddsAllowed(liveMarketsBean, liveMarketsOddsBean)) {
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.layoutOddLockRight,
                            false
                        )
                        bindOddsClick(
                            homeCompetitionBean,
                            liveMarketsBean,
                            liveMarketsOddsBean,
                            mAdapterItemCompetitionBinding.competitionOddsRight
                        )
                        setOddsText(
                            is1X,
                            liveMarketsBean,
                            mAdapterItemCompetitionBinding.competitionOddsRightValue,
                            liveMarketsOddsBean
                        )
                        setOldOdds(
                            is1X,
                            mAdapterItemCompetitionBinding.competitionOddsRightValueOld,
                            liveMarketsOddsBean
                        )
                        showOddsChange(
                            mAdapterItemCompetitionBinding.competitionOddsRightValue,
                            mAdapterItemCompetitionBinding.competitionOddsRightUp,
                            mAdapterItemCompetitionBinding.competitionOddsRightDown
                        )
                    } else {
                        setVisibleOrGone(
                            mAdapterItemCompetitionBinding.layoutOddLockRight,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * 按 position 选择盘口并显示赔率；position < 0 时先用已保存的下拉值匹配，
     * 匹配不到则选第一个含 active = 1 赔率的盘口。isLock 为 true 时保存所选的下拉值。
     */
    fun applySpinnerOdds(
        bean: LiveMatchListBean,
        targetMarketId: String,
        position: Int,
        mAdapterItemCompetitionBinding: HomeAdapterItemCompetitionBinding,
        mLiveMarketsBeanList: List<LiveMarketsBean>,
        isLock: Boolean
    ): Boolean {
        // A negative position asks for the saved spinner value first and falls back to the first
        // market that has an active outcome.
        if (position < 0) {
            val sameOddsList = oddsDataHelper.findSpecifiersByMarketId(bean.matchId, targetMarketId, false)
                .ifEmpty { CompetitionOddsDataHelper.collectSpecifiersAliases(mLiveMarketsBeanList) }
            val key = oddsDataHelper.buildKey(bean.matchId, targetMarketId)
            // idx is -1 when no value is saved for this match and market or when the saved value
            // is not among the current lines.
            val idx = sameOddsList.indexOf(oddsDataHelper.listsByKey[key])
            if (idx < 0) {
                //查找赔率盘口是否有active= 1 的
                var useBean: LiveMarketsBean? = null
                var useIndex = position
                // Finds the first market with any outcome whose active is 1, and uses that
                // market's index for the line list as well, which assumes the lines and markets
                // are in the same order. For example, an all-inactive m0 followed by an active m1
                // gives index 1 and the line sameOddsList[1].
                for ((index, liveMarketsBean) in mLiveMarketsBeanList.withIndex()) {
                    for (child in liveMarketsBean.odds) {
                        if (child.active == 1) {
                            useIndex = index
                            useBean = liveMarketsBean
                            break
                        }
                    }
                    if (useBean != null) break
                }
                // With no active outcome anywhere, the outcomes entry for this key is dropped and
                // false is returned, so the caller locks every cell.
                if (useBean == null) {
                    val removeKey = oddsDataHelper.buildKey(bean.matchId, targetMarketId)
                    oddsDataHelper.outcomesByKey.remove(removeKey)
                    return false
                }
                mAdapterItemCompetitionBinding.spinnerOddsValue.text = sameOddsList[useIndex]
                bindOdds(bean, useBean, mAdapterItemCompetitionBinding)
                if (isLock) {
                    val spinnerValue = sameOddsList[useIndex]
                    oddsDataHelper.listsByKey[oddsDataHelper.buildKey(bean.matchId, targetMarketId)] = spinnerValue
                }
                return true
            }
            // A saved value that is still offered is rebound by its index. isLock is false because
            // the value is already stored.
            return applySpinnerOdds(bean, targetMarketId, idx, mAdapterItemCompetitionBinding, mLiveMarketsBeanList, false)
        }
        // An empty market list or an out-of-range position drops the outcomes entry for this match
        // and market and reports failure.
        if (mLiveMarketsBeanList.size <= 0 || position >= mLiveMarketsBeanList.size) {
            val key = oddsDataHelper.buildKey(bean.matchId, targetMarketId)
            oddsDataHelper.outcomesByKey.remove(key)
            return false
        }
        val mLiveMarketsBeanFinal = mLiveMarketsBeanList[position]
        val sameOddsList = oddsDataHelper.findSpecifiersByMarketId(bean.matchId, targetMarketId, false)
            .ifEmpty { CompetitionOddsDataHelper.collectSpecifiersAliases(mLiveMarketsBeanList) }
        // The spinner text and the bound market come from the same index.
        mAdapterItemCompetitionBinding.spinnerOddsValue.text = sameOddsList[position]
        bindOdds(bean, mLiveMarketsBeanFinal, mAdapterItemCompetitionBinding)
        // Saving the line under the match and market key lets later passes restore it through the
        // -1 path.
        if (isLock) {
            val spinnerValue = sameOddsList[position]
            val key = oddsDataHelper.buildKey(bean.matchId, targetMarketId)
            oddsDataHelper.listsByKey[key] = spinnerValue
        }
        return true
    }

    /**
     * Compares the new odds text with the tag that setOddsText stored. Higher shows the up arrow
     * and lower shows the down arrow, each hidden again after 5000 ms. An empty text or tag counts
     * as no change. For example, a tag of "1.85" and a text of "1.90" show the up arrow.
     */
    fun showOddsChange(oddsValue: TextView,
                       oddsUp: AppCompatImageView,
                       oddsDown: AppCompatImageView) {
        val oddText = oddsValue.text.toString()
        val oddStr = if (oddText.isNotEmpty()) {
            val currentOddValue = oddsValue.tag
            if (currentOddValue != null && (currentOddValue as String).isNotEmpty()) {
                // 比较两个值的大小
                oddText.toDouble().compareTo(currentOddValue.toDouble())
            } else {
                0
            }
        } else {
            0
        }


        setVisibleOrGone(oddsUp, false)
        setVisibleOrGone(oddsDown, false)
        val sportButtonMarketPlayKey = gameplayConfig
        val mGlobalData = oddsDataHelper.sportMarketConfig
        val shouldShow = mGlobalData != null && (sportButtonMarketPlayKey.sportId == mGlobalData.sportId) && (sportButtonMarketPlayKey.marketId == mGlobalData.marketId)
        // Arrows appear only when the sportId and marketId match the config saved at the end of
        // the previous pass.
        if (shouldShow) {
            if (oddStr > 0) {
                setVisibleOrGone(oddsUp, true)
                oddsUp.postDelayed(HideOddsUpRunnable(oddsUp), 5000L)
            } else if (oddStr < 0) {
                setVisibleOrGone(oddsDown, true)
                oddsDown.postDelayed(HideOddsDownRunnable(oddsDown), 5000L)
            }
        }
    }

    /**
     * Stores the current text in the tag before writing, for showOddsChange. Outside the 1x
     * layout, the raw odds are shown. In the 1x layout, the odds are multiplied by the matching
     * ratio and rounded to 2 places HALF_UP; for example, 2.0 × 0.9 gives 1.80, shown as "1.8". If
     * that calculation throws, the cell shows "0.0". Without a matching ratio, the raw odds are
     * shown.
     */
    private fun setOddsText(
        is1X: Boolean,
        mLiveMarketsBeanList: LiveMarketsBean,
        oddsTextView: TextView,
        liveMarketsOddsBean: LiveMarketsOddsBean
    ) {
        val oddText = oddsTextView.text.toString()
        oddsTextView.tag = oddText
        if (!is1X) {
            oddsTextView.text = liveMarketsOddsBean.odds.toString()
        } else {
            val liveSports = liveSports
            if (liveSports != null) {
                val sportId = liveSports.sportId
                val marketId = mLiveMarketsBeanList.marketId.toString()
                var handicapMultiple: Double? = null
                if (is1X) {
                    // The first config matching both the sport id and the market id supplies the
                    // ratio.
                    val find = viewModel.oddsConfigList.find { it.sportId == sportId && it.marketId == marketId }
                    handicapMultiple = find?.ratio
                }
                if (handicapMultiple != null) {
                    val odds = liveMarketsOddsBean.odds
                    val multiplier = handicapMultiple
                    val currentOdd = try {
                        BigDecimal(odds).multiply(BigDecimal(multiplier)).setScale(2, RoundingMode.HALF_UP)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        BigDecimal(0)
                    }
                    oddsTextView.text = currentOdd.toDouble().toString()
                } else {
                    oddsTextView.text = liveMarketsOddsBean.odds.toString()
                }
            }
        }
    }

    /**
     * Paints the cell by whether the outcome is in the cart and installs the add-to-cart click.
     * During a refresh pass, each outcome already in the cart is also re-submitted with the odds
     * just bound.
     */
    private fun bindOddsClick(homeCompetitionBean: LiveMatchListBean,
                              mLiveMarketsBeanFinal: LiveMarketsBean,
                              liveMarketsOddsBean: LiveMarketsOddsBean,
                              oddsLayout: RelativeLayout) {
        val oddsId = mLiveMarketsBeanFinal.id
        val sid = liveMarketsOddsBean.sid
        val outcomeId = liveMarketsOddsBean.id
        // Cart membership is keyed by the market's id, the outcome's sid and the outcome's id, the
        // same three values written into the cart bean below.
        val currentOddsIdExist = oddsLockHelper.isInShoppingCart(oddsId, sid, outcomeId)
        val tag = ""
        if (Logger2.debugEnabled && !TextUtils.isEmpty(tag)) {
            Log.d("LanleRio", tag)
        }

        // Apply background color
        oddsLockHelper.applyBackground(currentOddsIdExist, oddsLayout, activity, true)
        if (currentOddsIdExist && needsRefresh) {
            val shoppingCartBean = GetShoppingCartBean()
            shoppingCartBean.marketSeqId = mLiveMarketsBeanFinal.id
            shoppingCartBean.oddsId = liveMarketsOddsBean.sid
            shoppingCartBean.outcomeId = liveMarketsOddsBean.id
            shoppingCartBean.checked = true
            shoppingCartBean.odds = liveMarketsOddsBean.odds
            shoppingCartBean.stakeUnit = oddsLockHelper.shoppingCardViewModel.stakeUnit
            // The cart entry gets a fresh match object that carries only these fields copied from
            // the row's match.
            val match = LiveMatchListBean()
            match.homeName = homeCompetitionBean.homeName
            match.awayName = homeCompetitionBean.awayName
            match.name = homeCompetitionBean.name
            match.sportId = homeCompetitionBean.sportId
            match.sportName = homeCompetitionBean.sportName
            match.eventStatus = homeCompetitionBean.eventStatus
            match.matchId = homeCompetitionBean.matchId
            match.hot = homeCompetitionBean.hot
            shoppingCartBean.match = match
            // The cart market copies the id, type, alias name and odds of the market shown in this
            // cell.
            shoppingCartBean.market = ShoppingCartMarketBean().apply {
                marketId = mLiveMarketsBeanFinal.marketId
                marketType = mLiveMarketsBeanFinal.marketType
                name = mLiveMarketsBeanFinal.nameAlias
                odds = mLiveMarketsBeanFinal.odds
                id = mLiveMarketsBeanFinal.id
            }
            shoppingCartBean.oddItemName = liveMarketsOddsBean.name
            oddsLockHelper.shoppingCardViewModel.addOrRemoveShoppingCart(shoppingCartBean, false, true)
        }
        oddsLayout.setOnClickListener(
            AddToCartClickListener(
                this,
                mLiveMarketsBeanFinal,
                liveMarketsOddsBean,
                homeCompetitionBean,
                oddsLayout
            )
        )
    }

    /**
     * Order matters: the flags are raised and the header keys cleared before notifying, so the
     * rebind shows the headers again and re-submits cart outcomes.
     */
    fun refreshOddsUi(whoCallMe: String) {
        val content = "notifyDataWithOddsChanged ReFreshUIByNotify -> 调用刷新ui 的赔率哦 " +
                "whoCallMe : " + whoCallMe +
                ", millis2String : \$ millis2String"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(content)) {
            Log.d("LanleRio", content)
        }
        oddsDataHelper.refreshing = true
        needsRefresh = true
        liveHeadTitleTxtId.clear()
        notifyDataChanged()
    }


    /**
     * Header keys are cleared even when the input is empty. An empty list only logs a warning and
     * leaves the current items unchanged without notifying; otherwise the items are replaced and
     * the list is notified.
     */
    fun setMatchList(homeCompetitionBeanList: List<LiveMatchListBean>) {
        liveHeadTitleTxtId.clear()
        if (items == null) {
            items = ArrayList<LiveMatchListBean>()
        }
        if (homeCompetitionBeanList.size <= 0) {
            if (Logger2.debugEnabled && !TextUtils.isEmpty("Add items is null")) {
                Log.w("LanleRio", "Add items is null")
            }
        } else {
            items.clear()
            items.addAll(homeCompetitionBeanList)
            notifyDataChanged()
        }
    }

    /**
     * Toggles this row's inline web container. When the container is hidden, it shows it,
     * collapses any other open container, and adds and loads a new web view. When the container is
     * already shown, it collapses the open container and clears shownContainer.
     */
    fun showWebView(mAdapterItemCompetitionBinding: HomeAdapterItemCompetitionBinding, messageUrl: String) {
        val adapterWebView = createWebView(mAdapterItemCompetitionBinding.mAdapterWebViewContainer.id, messageUrl)

        // 清除 WebView 的父容器
        if (adapterWebView.parent != null) {
            // The web view must have no parent before it can be added elsewhere. endViewTransition
            // is called before it is removed, and then every child of that parent is removed as
            // well.
            val parent = adapterWebView.parent as ViewGroup
            parent.endViewTransition(adapterWebView)
            parent.removeView(adapterWebView)
            parent.removeAllViews()
        }

        // 隐藏之前的容器
        if (shownContainer != null && shownContainer != mAdapterItemCompetitionBinding.mAdapterWebViewContainer) {
            // Collapses the container left open by another row, so only one stays expanded.
            setVisibleOrGone(shownContainer!!, false)
        }

        // 如果容器未显示，则显示并加载新的 WebView
        if (!mAdapterItemCompetitionBinding.mAdapterWebViewContainer.isShown) {
            setVisibleOrGone(mAdapterItemCompetitionBinding.mAdapterWebViewContainer, true)

            // 创建新的 WebView
            val newAdapterWebView = createWebView(mAdapterItemCompetitionBinding.mAdapterWebViewContainer.id, messageUrl)
            // The new web view is attached to this row's container before its bridge is added and
            // its URL loaded.
            mAdapterItemCompetitionBinding.mAdapterWebViewContainer.addView(newAdapterWebView)

            // 调试日志输出
            val stringBuilder = "doShowWebView  比赛地址 ： $messageUrl"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(stringBuilder)) {
                Log.d("LanleRio", stringBuilder)
            }

            // 添加 JavaScript 接口
            if (live) {
                // The JS bridge is registered under the live or sport fragment name, following the
                // live flag.
                newAdapterWebView.addJavascriptObject(
                    IJsApiImpl(newAdapterWebView, "HomeLiveFragment"),
                    null
                )
            } else {
                newAdapterWebView.addJavascriptObject(
                    IJsApiImpl(newAdapterWebView, "HomeSportFragment"),
                    null
                )
            }

            // 加载 URL
            newAdapterWebView.loadUrl(messageUrl)

            // 更新当前显示的容器
            shownContainer = mAdapterItemCompetitionBinding.mAdapterWebViewContainer
        } else {
            // 如果容器已经显示，则隐藏它
            setVisibleOrGone(shownContainer!!, false)
            // Collapses the open container and forgets it, so the next call on this row expands it
            // again.
            shownContainer = null
        }

        // 发送布局更新事件
        if (!live) {
            // Only the upcoming-match list posts the height-change event after a toggle.
            viewModel.loadingChange.uiConfigChanged
                .postValue("sports_ui_height_changed")
        }
    }

    /**
     * Gets a web view from the helper's preload call, keyed by the adapter tag, the container id
     * and the URL, and tags it with the URL.
     */
    private fun createWebView(mAdapterItemCompetitionLayoutId: Int, messageUrl: String): DClientWebView {
        return DClientWebViewHelper.preLoadWebUrl(
            DClientWebViewHelper.instance,
            adapterWebViewTag,
            context,
            BaseUiColors.base_ui_colorPrimary_100,
            mAdapterItemCompetitionLayoutId,
            messageUrl
        ).apply {
            // 设置 WebView 的标签为它的 URL
            tag = messageUrl
        }
    }

    /**
     * Formatting failures print the stack trace and return "0", so a score cell never shows an
     * exception.
     */
    private fun safeFormatHome(fmt: NumberFormat, value: Double): String =
        try { fmt.format(value) } catch (e: Exception) { e.printStackTrace(); "0" }

    private fun safeFormatAway(fmt: NumberFormat, value: Double): String =
        try { fmt.format(value) } catch (e: Exception) { e.printStackTrace(); "0" }

}
