/*
 * Renders one virtual-football match per row: a date and column-title header on the first row, the
 * tour label, team names and ranks, a clock and score area driven by the round stage, up to three
 * odds buttons for one market, settled-result badges and a bet-fee panel. Odds data travels
 * through view tags: bindOdds stores each outcome bean, its specifiers and a lock flag on the odds
 * buttons, and isOddsLocked, the showWin methods and the click factories read them back. One open
 * selection at a time is kept in adapter-wide fields (selectedPosition, selectedContainer,
 * selectedView, selectedIndicator, betAmountView, selections) that the click listeners fill and
 * bindItem restores or clears. Stakes already placed are read from
 * homeVFootballViewModel.myBetResults, and pending selections from betSelections.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.currency.CountryCurrency
import app.datetime.LiveOddsHelper
import app.datetime.OddsColorStyle
import app.layout.BaseVdbLayoutAdapter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballBetRequestBean.SelectionsDTO
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueMatchList
import com.lanlerio.ilot.home.R
import com.lanlerio.ilot.home.bean.BetConfigBean
import com.lanlerio.ilot.home.bean.SportMarketConfigBean
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding
import com.lanlerio.ilot.home.globalconfig.BetConfigHelper
import com.lanlerio.ilot.home.viewmodel.vfootball.HomeVFootballViewModel
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.DecimalFormatHelper
import com.me.base.util.system.Logger2
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.IntCountdownTask
import com.me.base.util.ui.TextViewUtils
import com.me.base.util.ui.TimerLooperHelper
import com.me.base.util.ui.setTextOrHide
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.util.ui.setVisibleOrInvisible
import java.math.BigDecimal
import java.text.ParseException
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Items are typed Any? by the base adapter, but bindItem casts every item to
 * LeagueMatchConvertBean, so only such beans may be submitted.
 */
class VFootballCompetitionAdapter(val fragmentActivity: FragmentActivity, val homeVFootballViewModel: HomeVFootballViewModel) : BaseVdbLayoutAdapter<Any?, ViewDataBinding>(fragmentActivity) {

    /**
     * Its list supplies the column titles drawn on the first row; it starts as an empty bean and
     * is a var so it can be replaced before binding.
     */
    var sportMarketConfig: SportMarketConfigBean
    var selectedContainer: LinearLayout? = null
    var selectedView: View? = null
    /**
     * Row index of the open selection; -1 means none. bindItem compares it with pos to decide
     * whether to restore or clear the selection state.
     */
    var selectedPosition = -1
    var selectedIndicator: AppCompatImageView? = null
    /**
     * Only index 0 is ever used: addBetSelection creates the single entry on the first fee tap and
     * adds later stakes to it, and bindItem reads selections[0] for the selected row.
     */
    val selections: ArrayList<SelectionsDTO>
    /**
     * Read by index in bindItem: entries 0 to 2 label and tag the three fee buttons, entry 3 is
     * skipped and entry 4 only labels the clear button.
     */
    val betFeeOptions: List<BetConfigBean.GearOpsDTO>?
    val scoreHelper: LiveOddsHelper?
    val colorHelper: OddsColorStyle?

    var betAmountView: TextView? = null

    /**
     * Runs once per adapter, so the bet-fee options are fetched a single time at construction and
     * reused by every bound row.
     */
    init {
        this.sportMarketConfig = SportMarketConfigBean()
        selections = ArrayList()
        betFeeOptions = BetConfigHelper.getBetConfigByCountryCode()
        this.scoreHelper = LiveOddsHelper(fragmentActivity)
        this.colorHelper = OddsColorStyle(fragmentActivity)
    }

    /**
     * Row clicks are ignored here; all interaction goes through the listeners that bindItem
     * attaches to individual views.
     */
    override fun onItemClick(view: View?, position: Int, listener: BaseVdbLayoutAdapter<*, *>?) {

    }

    /**
     * Only writes the position to the debug log when Logger2.debug is set; no selection state
     * changes.
     */
    fun onPositionSelected(position: Int) {
        val logStr = "position -> $position"
        if (Logger2.debug && !TextUtils.isEmpty(logStr)) {
            Log.d("AppLog", logStr)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_adapter_vfootball_competition
    }

    /**
     * Each call first hides or resets every conditional view and tag, then re-shows what this bean
     * needs, so nothing from an earlier binding of the same views carries over. The order matters:
     * bindOdds must run before the lock styling and the settle badges, because both read the tags
     * it writes.
     */
    override fun bindItem(binding: ViewDataBinding, pos: Int, data: Any?): View {
        val dataBinding = binding as HomeAdapterVfootballCompetitionBinding
        val bean = data as LeagueMatchConvertBean?

        if (pos == 0) {
            setVisibleOrGone(dataBinding.competitionHeadTitle, true)
            // The date is taken from timeStart: the text before the first "+" has "T" replaced by
            // a space, is parsed as yyyy-MM-dd HH:mm:ss and re-printed as dd/MM/yyyy. If parsing
            // fails the unparsed text is shown instead, and with a null bean today's date is
            // shown.
            val competitionTime = if (bean != null) {
                val timeStart = bean.timeStart
                val list = timeStart.split("+")
                if (list.isNotEmpty()) {
                    val dateTimeStr = list[0].replace("T", " ")
                    val levelStr = "time : $timeStart, s is $dateTimeStr"
                    if (Logger2.debug && !TextUtils.isEmpty(levelStr)) {
                        Log.d("AppLog", levelStr)
                    }
                    DateFormatHelper.formatWeekday(dateTimeStr)
                    val format = DateFormatHelper.getFormat("dd/MM/yyyy")
                    val parseFormat = DateFormatHelper.getFormat("yyyy-MM-dd HH:mm:ss")
                    val date: Date? = try {
                        parseFormat.parse(dateTimeStr)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        null
                    }
                    if (date != null) format.format(date) else dateTimeStr
                } else {
                    ""
                }
            } else {
                DateFormatHelper.getFormat("dd/MM/yyyy").format(Date())
            }
            dataBinding.competitionTime.text = competitionTime
            // Titles are laid out only after all four title views are hidden, so a title missing
            // from the list leaves its column hidden.
            val list = sportMarketConfig.list
            setVisibleOrGone(dataBinding.competitionHandicapTitle, false)
            setVisibleOrGone(dataBinding.competitionTitleLeft, false)
            setVisibleOrGone(dataBinding.competitionTitleMid, false)
            setVisibleOrGone(dataBinding.competitionTitleRight, false)
            // With more than one market the first title goes over the handicap column and the next
            // three shift right; otherwise the first three titles fill left, middle and right. An
            // empty or null title becomes "Total", and titles past the last slot are dropped.
            if (bean?.matchBean?.markets != null && bean.matchBean.markets.size > 1) {
                if (list != null) {
                    for ((index, e) in list.withIndex()) {
                        val s = if (e.isNullOrEmpty()) "Total" else e
                        when (index) {
                            0 -> {
                                dataBinding.competitionHandicapTitle.setTextOrHide(s)
                            }

                            1 -> {
                                dataBinding.competitionTitleLeft.setTextOrHide(s)
                            }

                            2 -> {
                                dataBinding.competitionTitleMid.setTextOrHide(s)
                            }

                            3 -> {
                                dataBinding.competitionTitleRight.setTextOrHide(s)
                            }

                            else -> {

                            }
                        }
                    }
                }
            } else {
                if (list != null) {
                    for ((index, e) in list.withIndex()) {
                        val s = if (e.isNullOrEmpty()) "Total" else e
                        when (index) {
                            0 -> {
                                dataBinding.competitionTitleLeft.setTextOrHide(s)
                            }

                            1 -> {
                                dataBinding.competitionTitleMid.setTextOrHide(s)
                            }

                            2 -> {
                                dataBinding.competitionTitleRight.setTextOrHide(s)
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        } else {
            setVisibleOrGone(dataBinding.competitionHeadTitle, false)
        }

        // Only the last three characters of tourNo are kept, so tourName "League", tourNo "12345"
        // and round 7 give "League 345-7"; a null bean gives an empty label.
        val oponentetitle = bean?.let {
            var tourNo = it.tourNo.orEmpty()
            if (tourNo.length > 3) {
                tourNo = tourNo.substring(tourNo.length - 3)
            }
            "${it.tourName} $tourNo-${it.round}"
        } ?: ""
        dataBinding.countryCompetitionType.text = oponentetitle

        // From here on the bean is required to be non-null; every later step dereferences it
        // directly.
        val matchBean = bean!!.matchBean

        val homeTeamNameStr = matchBean?.homeName ?: ""
        dataBinding.competitionHomeTeamName.text = homeTeamNameStr

        // A null rank is formatted as an empty string into the ranking resource text rather than
        // hiding the view.
        val homeRankTotal = matchBean?.hrank?.toString() ?: ""
        val homeRanking = String.format(fragmentActivity.resources.getString(R.string.home_text_ranking), homeRankTotal)
        dataBinding.competitionHomeTeamRanking.text = homeRanking

        val guestTeamNameStr = matchBean?.awayName ?: ""
        dataBinding.competitionVisitingTeamName.text = guestTeamNameStr

        val awayRankTotal = matchBean?.arank?.toString() ?: ""
        val awayRanking = String.format(fragmentActivity.resources.getString(R.string.home_text_ranking), awayRankTotal)
        dataBinding.competitionVisitingTeamRanking.text = awayRanking

        // roundStage selects exactly one branch of the chain below, and duration doubles as the
        // replay length for live scores and as the base of the countdown.
        val roundStage = bean.roundStage
        val endTimeStamp = bean.duration
        val timelinesList = matchBean.timelinesList

        val scoreHelper = scoreHelper


        // Case-insensitive: "settle", "pre_settle" and "postsettle" all count as settled. The flag
        // is reused later for the result badges.
        var isSettle = false
        // Both scores start in the style for true; only the live branch switches them to the style
        // for false.
        scoreHelper?.applyTextColor(dataBinding.competitionHomeTeamScore, true)
        scoreHelper?.applyTextColor(dataBinding.competitionVisitingTeamScore, true)
        if (!roundStage.isNullOrEmpty() && ("settle".equals(roundStage, true) || "pre_settle".equals(roundStage, true) || "postsettle".equals(roundStage, true))) {
            isSettle = true
        }
        val looper = TimerLooperHelper.Companion
        // Live stage: the countdown loop is stopped and replaced by the text LIVE, and each score
        // is replayed along the match timelines for duration seconds.
        if ("live".equals(roundStage, true)) {
            looper.stopLooper(dataBinding.competitionTimeCountDown)
            dataBinding.competitionTimeCountDown.text = "LIVE"

            scoreHelper?.applyTextColor(dataBinding.competitionHomeTeamScore, false)
            if (endTimeStamp > 0) {
                // Any runnable already registered on this score view is cancelled before a new
                // task is posted, so a rebind does not leave two tasks writing the same text.
                TextViewUtils.cancelRunnable(dataBinding.competitionHomeTeamScore)
                // 按时间线刷新主队比分
                val homeScoreTask = IntCountdownTask(dataBinding.competitionHomeTeamScore, endTimeStamp,
                    HomeScoreLookup(dataBinding, timelinesList ?: emptyList()))
                // At each tick the score is the home score of the timeline at that second; between
                // timelines the shown score stays. A duration <= 0 starts no replay and leaves the
                // score text untouched.
                dataBinding.competitionHomeTeamScore.tag = homeScoreTask
                // The task is kept in the view tag and posted to the view's queue; a null timeline
                // list is replaced by an empty one so the lookup never receives null.
                dataBinding.competitionHomeTeamScore.post(homeScoreTask)
            }
            scoreHelper?.applyTextColor(dataBinding.competitionVisitingTeamScore, false)
            if (endTimeStamp > 0) {
                // Same cancel-then-post sequence as the home score, using the away-side lookup
                // over the same timelines.
                TextViewUtils.cancelRunnable(dataBinding.competitionVisitingTeamScore)
                // 按时间线刷新客队比分
                val visitingScoreTask = IntCountdownTask(dataBinding.competitionVisitingTeamScore, endTimeStamp,
                    AwayScoreLookup(dataBinding, timelinesList ?: emptyList()))
                dataBinding.competitionVisitingTeamScore.tag = visitingScoreTask
                dataBinding.competitionVisitingTeamScore.post(visitingScoreTask)
            }

        } else if (RoundStageHelper.isIdleStage(roundStage)) {
            // Idle stage: the countdown is stopped and blanked, while scores and badges are
            // handled further down.
            looper.stopLooper(dataBinding.competitionTimeCountDown)
            dataBinding.competitionTimeCountDown.text = ""
        } else if (RoundStageHelper.isCountdownStage(roundStage)) {
            // Countdown stage: running score replays are cancelled and both scores blanked before
            // the clock starts.
            TextViewUtils.cancelRunnable(dataBinding.competitionHomeTeamScore)
            TextViewUtils.cancelRunnable(dataBinding.competitionVisitingTeamScore)

            dataBinding.competitionHomeTeamScore.text = ""
            dataBinding.competitionVisitingTeamScore.text = ""

            // 显示倒计时
            val textViewCountDownTime = bean.textViewCountDownTime
            val duration = bean.duration
            val epoch = bean.epoch
            val roundStageStartTime = bean.roundStageStartTime
            // Seconds left = duration minus the seconds elapsed since the stage began, with the
            // parsed start divided by 1000 to compare with epoch. For example, duration 180, epoch
            // 1000 and a start parsing to 900000 ms give 180 - (1000 - 900) = 80.
            val endTime = (duration - (epoch - DateFormatHelper.parseDate(roundStageStartTime, "yyyy-MM-dd'T'HH:mm:ssZ") / 1000)).toInt()
            // A non-negative textViewCountDownTime takes precedence over the computed value, so a
            // rebind continues from the value stored by the tick listener instead of recomputing.
            var time = if (textViewCountDownTime >= 0) textViewCountDownTime else endTime
            // When no time is left, no loop is started and the countdown text keeps whatever it
            // last showed.
            if (time > 0) {
                // ticks once a second until `time` ticks have run; each tick stores the seconds
                // left on the match's beans
                val loopTime = Ref.IntRef()
                // The same IntRef is handed to both the matcher and the tick listener, so both see
                // one shared remaining count as it drops.
                loopTime.element = time
                looper.loopRunnableForever(
                    dataBinding.competitionTimeCountDown,
                    1000L,
                    false,
                    AlwaysFalseLookup,
                    LoopIndexMatcher(loopTime),
                    CountDownTickListener(loopTime, this, bean, dataBinding),
                )
            }
        } else if (isSettle) {
            // Settled stage: replays are cancelled and the final scores shown with the default
            // decimal format; if one side fails to format, only that side is blank.
            TextViewUtils.cancelRunnable(dataBinding.competitionHomeTeamScore)
            TextViewUtils.cancelRunnable(dataBinding.competitionVisitingTeamScore)
            try {
                val homeFormat = DecimalFormatHelper.getDefaultFormat()
                val homeScoreStr = try {
                    homeFormat.format(matchBean.homeScore)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                val awayFormat = DecimalFormatHelper.getDefaultFormat()
                val awayScoreStr = try {
                    awayFormat.format(matchBean.awayScore)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                dataBinding.competitionHomeTeamScore.text = homeScoreStr
                dataBinding.competitionVisitingTeamScore.text = awayScoreStr
            } catch (e: Exception) {

            }
            // The countdown loop is stopped before its text is replaced, so a later tick cannot
            // overwrite the label.
            looper.stopLooper(dataBinding.competitionTimeCountDown)
            dataBinding.competitionTimeCountDown.text = "Paying Out"
        } else if ("pre_bet".equals(roundStage, true)) {
            // Pre-bet stage: scores are blanked and the clock shows a fixed label.
            looper.stopLooper(dataBinding.competitionTimeCountDown)
            dataBinding.competitionHomeTeamScore.text = ""
            dataBinding.competitionVisitingTeamScore.text = ""
            dataBinding.competitionTimeCountDown.text = "Pre-bet"
        } else {
            // Any other stage only stops the countdown; score and countdown texts keep their
            // previous content.
            looper.stopLooper(dataBinding.competitionTimeCountDown)
        }


        val matchId = matchBean.matchId

        val markets = matchBean.markets
        // More than one market switches the row to handicap layout, with the spinner column plus
        // up to three outcome columns.
        var hasMutipMarkets = false
        if (markets != null) {
            hasMutipMarkets = markets.size > 1
        }
        // All odds columns start hidden and every indicator tag starts false; the loops below turn
        // on one column per outcome.
        setVisibleOrGone(dataBinding.competitionHandicap, false)
        setVisibleOrGone(dataBinding.competitionOddsLeftContent, false)
        setVisibleOrGone(dataBinding.competitionOddsMiddleContent, false)
        setVisibleOrGone(dataBinding.competitionOddsRightContent, false)

        setVisibleOrGone(dataBinding.competitionOddsLeftIndicate, false)
        // These Boolean tags record whether a column holds an outcome. updateOddsIndicators casts
        // them to Boolean, so they must be set on every bind before a click can reach it.
        dataBinding.competitionOddsLeftIndicate.tag = false
        setVisibleOrGone(dataBinding.competitionOddsMiddleIndicate, false)
        dataBinding.competitionOddsMiddleIndicate.tag = false
        setVisibleOrGone(dataBinding.competitionOddsRightIndicate, false)
        dataBinding.competitionOddsRightIndicate.tag = false

        // The indicator of the last tapped odds button is made visible again here;
        // updateOddsIndicators moves it on the next tap.
        selectedIndicator?.let {
            setVisibleOrInvisible(it, true)
        }
        // The bet panel is hidden by default and only re-shown for the selected row through
        // selectedContainer.
        setVisibleOrGone(dataBinding.layoutBet, false)


        // Only market index 0 is laid out, because spinnerSelectIndex is never changed in this
        // method.
        if (hasMutipMarkets) {
            var spinnerSelectIndex = 0

            val spinnerData = matchBean.spinnerData

            dataBinding.run {
                if (markets != null) {
                    setVisibleOrGone(competitionHandicap, true)
                    setVisibleOrInvisible(competitionOddsHandicapIndicate, true)
                    // One column per outcome, in order left, middle, right; a fourth or later
                    // outcome has no view and is skipped.
                    for (i in markets[spinnerSelectIndex].outcomes.indices) {
                        when (i) {
                            0 -> {
                                setVisibleOrGone(competitionOddsLeftContent, true)

                                dataBinding.competitionOddsLeftIndicate.tag = true
                                // The tag marks the column as selectable while its indicator stays
                                // invisible until updateOddsIndicators shows it for a tap.
                                setVisibleOrInvisible(competitionOddsLeftIndicate, false)
                            }

                            1 -> {
                                setVisibleOrGone(competitionOddsMiddleContent, true)

                                dataBinding.competitionOddsMiddleIndicate.tag = true
                                setVisibleOrInvisible(competitionOddsMiddleIndicate, false)
                            }

                            2 -> {
                                setVisibleOrGone(competitionOddsRightContent, true)

                                dataBinding.competitionOddsRightIndicate.tag = true
                                setVisibleOrInvisible(competitionOddsRightIndicate, false)
                            }

                            else -> {

                            }
                        }
                    }

                    // 设置投注项
                    val marketsBean = markets[spinnerSelectIndex]
                    // spinnerData may be shorter than the market list, so the label is set only
                    // when the index exists.
                    if (spinnerData.size > spinnerSelectIndex) {
                        spinnerOddsValue.text = spinnerData[spinnerSelectIndex]
                    }
                    // Writes odds text, outcome tags, lock flags and placed stakes for the three
                    // columns.
                    bindOdds(marketsBean, dataBinding, matchId)
                }
            }
        } else {
            // A non-null markets list is expected to hold at least one market, since markets[0] is
            // read directly.
            if (markets != null) {

                val outcomes = markets[0].outcomes
                // Single-market rows have no handicap column, so its indicator is hidden.
                setVisibleOrGone(dataBinding.competitionOddsHandicapIndicate, false)

                for (i in outcomes.indices) {
                    when (i) {
                        0 -> {
                            setVisibleOrGone(dataBinding.competitionOddsLeftContent, true)

                            dataBinding.competitionOddsLeftIndicate.tag = true
                            setVisibleOrInvisible(dataBinding.competitionOddsLeftIndicate, false)
                        }

                        1 -> {
                            setVisibleOrGone(dataBinding.competitionOddsMiddleContent, true)

                            dataBinding.competitionOddsMiddleIndicate.tag = true
                            setVisibleOrInvisible(dataBinding.competitionOddsMiddleIndicate, false)
                        }

                        2 -> {
                            setVisibleOrGone(dataBinding.competitionOddsRightContent, true)

                            dataBinding.competitionOddsRightIndicate.tag = true
                            setVisibleOrInvisible(dataBinding.competitionOddsRightIndicate, false)
                        }

                        else -> {

                        }
                    }
                }

                // 设置投注项
                val marketsBean = markets[0]
                // Same binding as in the multi-market case, applied to the only market.
                bindOdds(marketsBean, dataBinding, matchId)


            }
        }

        // 都设置上点击事件
        dataBinding.competitionHandicap.setOnClickListener(
            spinnerFactory(
             roundStage = roundStage,
             showMarkets = hasMutipMarkets,
             matchBean = matchBean,
             adapter = this,
             binding = dataBinding,
             matchPos = pos,
             markets = markets,
             matchId = matchId,
            )
        )

        // Listeners are rebuilt on every bind, capturing this bind's position, stage, match id and
        // bean, so a tap always acts on the data currently shown.
        dataBinding.competitionOddsLeft.setOnClickListener(
            oddsLeftFactory(
                roundStage = roundStage,
                adapter = this,
                binding = dataBinding,
                matchPos = pos,
                matchId = matchId,
                bean = bean,
            )
        )
        dataBinding.competitionOddsMiddle.setOnClickListener(
            oddsMiddleFactory(
              roundStage = roundStage,
              adapter = this,
              binding = dataBinding,
              matchPos = pos,
              matchId = matchId,
              bean = bean,
            )
        )
        dataBinding.competitionOddsRight.setOnClickListener(
            oddsRightFactory(
                roundStage = roundStage,
                adapter = this,
                binding = dataBinding,
                matchPos = pos,
                matchId = matchId,
                bean = bean,
            ),
        )


        // 设置赔率投注样式状态
        val isInCountdown = RoundStageHelper.isCountdownStage(roundStage)
        // Styling below depends on isOddsLocked, which reads the lock tags that bindOdds has just
        // written.
        val holderColorHelper = colorHelper
        // Only in the countdown stage are odds styled as tappable: a locked button gets dimmed
        // text and the primary background, an open one white text and the default background.
        if (isInCountdown) {
            holderColorHelper?.let { dataBinding.spinnerOddsValue.setTextColor(it.selectedColor) }

            // A button whose market was not rebound here (null markets) keeps its lock tag from an
            // earlier bind, or counts as unlocked when it has none.
            val isLockLeft = isOddsLocked(dataBinding.competitionOddsLeft)
            val isLockMiddle = isOddsLocked(dataBinding.competitionOddsMiddle)
            val isLockRight = isOddsLocked(dataBinding.competitionOddsRight)

            if (isLockLeft) {
                holderColorHelper?.let {
                    dataBinding.competitionOddsLeftValue.setTextColor(it.white50Color)
                    dataBinding.competitionOddsLeft.setBackgroundColor(it.primaryColor100)
                }
            } else {
                holderColorHelper?.let {
                    dataBinding.competitionOddsLeftValue.setTextColor(it.whiteColor)
                    it.applyDefaultBackground(dataBinding.competitionOddsLeft)
                }
            }

            if (isLockMiddle) {
                holderColorHelper?.let {
                    dataBinding.competitionOddsMiddleValue.setTextColor(it.white50Color)
                    dataBinding.competitionOddsMiddle.setBackgroundColor(it.primaryColor100)
                }
            } else {
                holderColorHelper?.let {
                    dataBinding.competitionOddsMiddleValue.setTextColor(it.whiteColor)
                    it.applyDefaultBackground(dataBinding.competitionOddsMiddle)
                }
            }

            if (isLockRight) {
                holderColorHelper?.let {
                    dataBinding.competitionOddsRightValue.setTextColor(it.white50Color)
                    dataBinding.competitionOddsRight.setBackgroundColor(it.primaryColor100)
                }
            } else {
                holderColorHelper?.let {
                    dataBinding.competitionOddsRightValue.setTextColor(it.whiteColor)
                    it.applyDefaultBackground(dataBinding.competitionOddsRight)
                }
            }

            // 设置 可以点击下拉框的样式
            holderColorHelper?.let {
                dataBinding.imgSpinnerArrow.background = it.arrowDownDrawable
            }
            holderColorHelper?.let {
                dataBinding.competitionHandicap.setBackgroundColor(it.primaryColor100)
            }

        } else {
            // 设置 不可以点击下拉框的样式
            holderColorHelper?.let { dataBinding.spinnerOddsValue.setTextColor(it.white50Color) }
            // In every non-countdown stage all three odds and the handicap are dimmed and the
            // spinner uses the non-clickable arrow.
            holderColorHelper?.run {
                dataBinding.competitionOddsLeftValue.setTextColor(white50Color)
                dataBinding.competitionOddsMiddleValue.setTextColor(white50Color)
                dataBinding.competitionOddsRightValue.setTextColor(white50Color)
                dataBinding.imgSpinnerArrow.background = arrowDownUnclickDrawable
                dataBinding.competitionHandicap.setBackgroundColor(primaryColor100)
                dataBinding.competitionOddsLeft.setBackgroundColor(primaryColor100)
                dataBinding.competitionOddsMiddle.setBackgroundColor(primaryColor100)
                dataBinding.competitionOddsRight.setBackgroundColor(primaryColor100)
            }
        }

        // 检查是否存在投注
        if (selectedPosition == pos) {
            // Rebinding the selected row during countdown restores its bet panel, highlight and
            // pending stake from selections[0], so selections is expected to be non-empty whenever
            // selectedPosition points at this row.
            if (isInCountdown) {
                selectedContainer?.let { setVisibleOrGone(it, true) }
                if (Logger2.debug) {
                    Log.d("AppLog", "homeVFootballColorHelper -> 准备设置现眼包的 颜色")
                }
                selectedView?.apply {
                    holderColorHelper?.let { setBackgroundColor(it.selectedColor) }
                }
                val firstSelectBean = selections[0]
                val matchId = firstSelectBean.matchId
                val marketId = firstSelectBean.marketId
                val outcomeId = firstSelectBean.outcomeId
                val stakeTotal = firstSelectBean.stakeTotal
                refreshStakeTotal(
                    matchId = matchId,
                    marketId = marketId.toInt(),
                    outcomeId = outcomeId,
                    num = stakeTotal.toInt(),
                )
            } else {
                // Once the selected row leaves the countdown stage, every selection field is
                // reset, so the bet panel closes and the next tap starts a new selection.
                selectedContainer?.let { setVisibleOrGone(it, false) }
                selectedContainer = null
                selectedView = null
                selections.clear()
                selectedPosition = -1
                betAmountView = null
                selectedIndicator = null
            }
        }

        // Win badges are hidden first and only shown again by the settle branch below.
        setVisibleOrGone(dataBinding.competitionOddsWinRight, false)
        setVisibleOrGone(dataBinding.competitionOddsWinMiddle, false)
        setVisibleOrGone(dataBinding.competitionOddsWinLeft, false)

        // 设置中奖标记 如果是 Idle 阶段的话
        if (RoundStageHelper.isIdleStage(roundStage)) {
            setVisibleOrInvisible(dataBinding.competitionOddsWinRightTips, false)
            setVisibleOrInvisible(dataBinding.competitionOddsWinMiddleTips, false)
            setVisibleOrInvisible(dataBinding.competitionOddsWinLeftTips, false)

            val leagueMatchType = bean.leagueMatchType
            if (!leagueMatchType.isNullOrEmpty()) {
                val currentSelections = homeVFootballViewModel.betSelections.value
                val iterator = currentSelections?.iterator()
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextSelectLeagueMatchType = next.leagueMatchType
                        if (nextSelectLeagueMatchType == leagueMatchType) {
                            iterator.remove()
                        }
                    }
                }
                val warnggggggstr = "checkBetclearByLeagueMatchTypeHasWin -> after " + " showWin value size " + " : " + currentSelections?.size + ", leagueMatchType : " + leagueMatchType
                if (Logger2.debug && !TextUtils.isEmpty(warnggggggstr)) {
                    Log.w("AppLog", warnggggggstr)
                }
            }
        }

        // 设置当前选中的赛程状态
        if (isSettle) {
            // -2 remains when the comparison throws, which matches none of the branches, so no
            // badge is shown.
            var ret = -2
            try {
                ret = NumberUtil.compare(matchBean.homeScore, matchBean.awayScore)
            } catch (e: Exception) {
            }
            // The bean's marketId picks the rule that turns the final score into lit outcomes; any
            // other id lights nothing.
            val marketI = bean.marketId
            when (marketI) {
                // 1 胜平负
                1 -> {
                    // Market 1 lights one column: home score greater lights the right column,
                    // equal lights the middle and a result of exactly -1 lights the left.
                    if (ret > 0) {
                        holderColorHelper?.let { dataBinding.competitionOddsRightValue.setTextColor(it.yellowIconColor) }
                        // 现实 右边的
                        showWinRight(dataBinding, marketI, matchId)
                    } else {
                        if (ret == 0) {
                            holderColorHelper?.let { dataBinding.competitionOddsMiddleValue.setTextColor(it.yellowIconColor) }
                            // 现实 中间的
                            showWinMiddle(dataBinding, marketI, matchId)
                        } else {
                            if (ret == -1) {
                                holderColorHelper?.let { dataBinding.competitionOddsLeftValue.setTextColor(it.yellowIconColor) }
                                // 现实 左边的
                                showWinLeft(dataBinding, marketI, matchId)
                            }
                        }
                    }
                }

                // 10 双重机会
                10 -> {
                    // Market 10 lights two columns: home ahead lights right and middle, a draw
                    // lights right and left, and -1 lights left and middle.
                    if (ret > 0) {
                        holderColorHelper?.let { dataBinding.competitionOddsRightValue.setTextColor(it.yellowIconColor) }
                        // 现实 右边的
                        showWinRight(dataBinding, marketI, matchId)

                        holderColorHelper?.let { dataBinding.competitionOddsMiddleValue.setTextColor(it.yellowIconColor) }
                        // 现实 中间的
                        showWinMiddle(dataBinding, marketI, matchId)
                    } else {
                        if (ret == 0) {
                            holderColorHelper?.let { dataBinding.competitionOddsRightValue.setTextColor(it.yellowIconColor) }
                            // 现实 右边的
                            showWinRight(dataBinding, marketI, matchId)

                            holderColorHelper?.let { dataBinding.competitionOddsLeftValue.setTextColor(it.yellowIconColor) }
                            // 现实 左边的
                            showWinLeft(dataBinding, marketI, matchId)
                        } else {
                            if (ret == -1) {
                                holderColorHelper?.let { dataBinding.competitionOddsLeftValue.setTextColor(it.yellowIconColor) }
                                // 现实 左边的
                                showWinLeft(dataBinding, marketI, matchId)

                                holderColorHelper?.let { dataBinding.competitionOddsMiddleValue.setTextColor(it.yellowIconColor) }
                                // 现实 中间的
                                showWinMiddle(dataBinding, marketI, matchId)
                            }
                        }
                    }
                }

                // 18 大小
                18 -> {
                    // Market 18 compares the total goals with the line shown in the spinner: above
                    // lights the middle column and -1 lights the left; a tie lights nothing.
                    // Scores 2 and 1 against "2.5" give 3 > 2.5, so the middle is lit.
                    var sumScore: BigDecimal? = null

                    try {
                        sumScore = NumberUtil.add2(matchBean.homeScore, matchBean.awayScore)
                    } catch (e: Exception) {

                    }

                    if (sumScore != null) {
                        // The line comes from the spinner text, which is only filled in the
                        // multi-market branch above.
                        val spinnerSelectStr = dataBinding.spinnerOddsValue.text.toString()
                        ret = NumberUtil.compare(sumScore.toDouble(), NumberUtil.parseSafe(spinnerSelectStr))
                        if (ret > 0) {
                            holderColorHelper?.let { dataBinding.competitionOddsMiddleValue.setTextColor(it.yellowIconColor) }
                            // 现实 中间的
                            showWinMiddle(dataBinding, marketI, matchId)
                        } else {
                            if (ret == -1) {
                                holderColorHelper?.let { dataBinding.competitionOddsLeftValue.setTextColor(it.yellowIconColor) }
                                // 现实 左边的
                                showWinLeft(dataBinding, marketI, matchId)
                            }
                        }
                    }
                }


                else -> {

                }
            }
        }

        // 设置费用
        betFeeOptions?.let { list ->
            for ((index, value) in list.withIndex()) {
                // The value stored in each fee tag is what addBetSelection later parses as an Int
                // stake.
                when (index) {
                    0 -> {
                        dataBinding.competitionBetFeeOne.text = value.label
                        dataBinding.competitionBetFeeOne.tag = value.value
                    }

                    1 -> {
                        dataBinding.competitionBetFeeTwo.text = value.label
                        dataBinding.competitionBetFeeTwo.tag = value.value
                    }

                    2 -> {
                        dataBinding.competitionBetFeeThree.text = value.label
                        dataBinding.competitionBetFeeThree.tag = value.value
                    }

                    // The fourth option has no view and is skipped.
                    3 -> {
                    }

                    4 -> {
                        // The clear button takes only the label; it carries no stake value.
                        dataBinding.competitionClearBet.text = value.label
                    }

                    else -> {

                    }
                }
            }
        }

        // Fee and clear listeners are also rebuilt per bind with this row's position and bean.
        dataBinding.competitionBetFeeOne.setOnClickListener(
            betFeeOneFactory(
                adapter = this,
                binding = dataBinding,
                matchPos = pos,
                bean = bean,
            )
        )
        dataBinding.competitionBetFeeTwo.setOnClickListener(
           betFeeTwoFactory(
              adapter = this,
              binding = dataBinding,
              matchPos = pos,
              bean = bean,
           )
        )
        dataBinding.competitionBetFeeThree.setOnClickListener(
           betFeeThreeFactory(
               adapter = this,
               binding = dataBinding,
               matchPos = pos,
               bean = bean,
           )
        )
        dataBinding.competitionClearBet.setOnClickListener(
            clearBetsFactory(
                adapter = this,
                binding = dataBinding,
                matchPos = pos,
                bean = bean,
            )
        )
        // The bet button gets the bean together with the adapter and binding; it does not receive
        // the row position.
        dataBinding.competitionBet.setOnClickListener(
            betLoginFactory(
                selectAmount = bean,
                adapter = this,
                binding = dataBinding,
            )
        )

        // The inflated root is returned for the base adapter to place.
        return dataBinding.root
    }


    companion object {
        /**
         * 检查当前赔率按钮是否为锁定状态。
         */
        fun isOddsLocked(view: RelativeLayout): Boolean {
            // A button with no lock tag counts as unlocked.
            return view.getTag(R.id.home_odds_lock_id) as Boolean? ?: false
        }
    }

    /**
     * Requires the layoutBet tag to hold the tapped outcome bean and textView's tag to hold a
     * value that parses as an Int. The first call creates the single selection, and later calls
     * add to its stakeTotal whatever outcome is tapped: taps of 100 then 200 leave 300.
     */
    @SuppressLint("SetTextI18n")
    fun addBetSelection(
        dataBinding: HomeAdapterVfootballCompetitionBinding,
        textView: TextView, bean: LeagueMatchConvertBean?,
    ) {
        val colorHelper = colorHelper
        // All fee buttons return to the outline style and only the tapped one gets the green
        // drawable, so just one fee looks active.
        colorHelper?.applyWhiteStrokeBackground(dataBinding.competitionBetFeeOne)
        colorHelper?.applyWhiteStrokeBackground(dataBinding.competitionBetFeeTwo)
        colorHelper?.applyWhiteStrokeBackground(dataBinding.competitionBetFeeThree)
        colorHelper?.let { textView.background = it.greenSemicircleDrawable }

        val outcomesBean = dataBinding.layoutBet.tag as LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean
        // Missing specifiers fall back to an empty string.
        val specifiy = dataBinding.layoutBet.getTag(R.id.home_odds_bet) as String? ?: ""
        val stakeTotal = textView.tag.toString().toInt()
        val selectionsDTO = if (selections.isEmpty()) {
            SelectionsDTO().apply {
                this.matchId = bean!!.matchBean.matchId
                this.marketId = bean.marketId
                this.outcomeId = outcomesBean.id
                this.specifiers = specifiy
                this.stakeTotal = stakeTotal
                this.leagueMatchType = bean.leagueMatchType
            }
        } else {
            // apply returns the stored entry itself, so the added stake updates selections[0]
            // directly.
            selections[0].apply {
                this.stakeTotal = this.stakeTotal.toInt() + stakeTotal
            }
        }
        // The entry is added only when it was just created, so the list never grows past one.
        if (selections.isEmpty()) {
            selections.add(selectionsDTO)
        }
        // The new running total is shown at once in betAmountView.
        refreshStakeTotal(
            matchId = selectionsDTO.matchId,
            marketId = selectionsDTO.marketId.toInt(),
            outcomeId = selectionsDTO.outcomeId,
            num = selectionsDTO.stakeTotal.toInt(),
        )

        val levelStr = "doCreateSelectionsDTO : 投注的总金额是： ${selectionsDTO.stakeTotal}"
        if (Logger2.debug && !TextUtils.isEmpty(levelStr)) {
            Log.d("AppLog", levelStr)
        }

    }


    /**
     * Re-reads the stake for the open selection from the container's tags; does nothing without a
     * container or an outcome tag. The market-id tag must be an Int.
     */
    fun refreshSelectedStake() {
        val container = selectedContainer ?: return
        val tag = container.tag
        val matchIdTag = container.getTag(R.id.home_odds_match_id)
        val marketIdTag = container.getTag(R.id.home_odds_market_id)
        if (tag != null) {
            tag as LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean
            val matchId = matchIdTag.toString()
            val marketId = marketIdTag as Int
            val outcomeId = tag.id
            refreshStakeTotal(matchId, marketId, outcomeId)
        }
    }


    /**
     * With num <= 0 the already placed stake is looked up in myBetResults, ignoring specifiers;
     * otherwise num is shown as the pending amount, e.g. 300 inserted as "300" into the country
     * money format. Both paths write to betAmountView, and nothing is shown when it is null.
     */
    fun refreshStakeTotal(matchId: String, marketId: Int, outcomeId: String, num: Int = 0) {
        if (num <= 0) {
            showStakeAmount(matchId, marketId, outcomeId, null, null, betAmountView)
        } else {
            val formatMoneyStringByCountryCode = BetConfigHelper.getFormatMoneyStringByCountryCode(fragmentActivity)
            val formatStr = String.format(formatMoneyStringByCountryCode, num.toString())
            betAmountView?.text = formatStr
        }
    }

    /**
     * 绑定赔率数值、锁定状态以及已投注金额。
     */
    fun bindOdds(
        bean: LeagueMatchList.RoundOfMatchesBean.MarketsBean,
        binding: HomeAdapterVfootballCompetitionBinding,
        matchId: String,
    ) {
        // Outcomes are written by index into left, middle and right; a null outcome list leaves
        // the columns as bindItem reset them.
        val outcomes = bean.outcomes
        if (outcomes != null) {
            // The money format is fetched once and shared by all three stake lookups.
            val formatMoneyStringByCountryCode = BetConfigHelper.getFormatMoneyStringByCountryCode(fragmentActivity)
            for ((index, value) in outcomes.withIndex()) {
                // Odds at or below 0.0 both show the lock overlay and set the lock tag; an
                // inactive outcome only sets the tag. Odds 1.5 on an inactive outcome show no
                // overlay, yet isOddsLocked returns true and the button is dimmed.
                val oddsCompare = value.odds.compareTo(0.0)
                val numberFormat = DecimalFormatHelper.getDefaultFormat()
                val oddsStr = try {
                    numberFormat.format(value.odds)
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
                val spinnerType = bean.specifiers
                val isActive = value.isActive == true
                val locked = oddsCompare <= 0
                val lockedNoChildList = (!isActive) || oddsCompare <= 0
                val marketId = bean.marketId
                val outcomeId = value.id
                when (index) {
                    0 -> {
                        binding.competitionOddsLeftValue.text = oddsStr
                        binding.competitionOddsLeft.tag = value
                        // The specifiers tag is cleared when empty, so the showWin methods read it
                        // as "" instead of a stale value.
                        if (!spinnerType.isNullOrEmpty()) {
                            binding.competitionOddsLeft.setTag(R.id.home_odds_left, spinnerType)
                        } else {
                            binding.competitionOddsLeft.setTag(R.id.home_odds_left, null)
                        }

                        setVisibleOrGone(binding.layoutOddLockLeft, locked)
                        binding.competitionOddsLeft.setTag(R.id.home_odds_lock_id, lockedNoChildList)
                        showStakeAmount(matchId, marketId, outcomeId, spinnerType, formatMoneyStringByCountryCode, binding.competitionOddsLeftBet)
                    }

                    1 -> {
                        binding.competitionOddsMiddleValue.text = oddsStr
                        binding.competitionOddsMiddle.tag = value
                        if (!spinnerType.isNullOrEmpty()) {
                            binding.competitionOddsMiddle.setTag(R.id.home_odds_middle, spinnerType)
                        } else {
                            binding.competitionOddsMiddle.setTag(R.id.home_odds_middle, null)
                        }

                        setVisibleOrGone(binding.layoutOddLockMiddle, locked)
                        binding.competitionOddsMiddle.setTag(R.id.home_odds_lock_id, lockedNoChildList)
                        showStakeAmount(matchId, marketId, outcomeId, spinnerType, formatMoneyStringByCountryCode, binding.competitionOddsMiddleBet)

                    }

                    2 -> {
                        binding.competitionOddsRightValue.text = oddsStr
                        binding.competitionOddsRight.tag = value
                        if (!spinnerType.isNullOrEmpty()) {
                            binding.competitionOddsRight.setTag(R.id.home_odds_right, spinnerType)
                        } else {
                            binding.competitionOddsRight.setTag(R.id.home_odds_right, null)
                        }

                        setVisibleOrGone(binding.layoutOddLockRight, locked)
                        binding.competitionOddsRight.setTag(R.id.home_odds_lock_id, lockedNoChildList)
                        showStakeAmount(matchId, marketId, outcomeId, spinnerType, formatMoneyStringByCountryCode, binding.competitionOddsRightBet)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 显示某一投注项的已投注金额。
     */
    private fun showStakeAmount(matchId: String, marketId: Int, outcomeId: String, specListStr: String?, formatMoneyStringByCountryCode: String?, textView: TextView?) {
        // 更新当前赛事的已投注
        val betResults = homeVFootballViewModel.myBetResults.value!!
        // Finds the first placed bet with the same match, outcome and market; when specifiers are
        // given and are not "{}", the bet's specifiers text must also contain them. No match
        // yields -1, which leads to an empty label.
        val betStake = betResults.find {
            if (!specListStr.isNullOrEmpty() && specListStr != "{}") {
                matchId == it.matchId && outcomeId == it.outcomeId
                    && it.marketId.let { it2 -> marketId == it2 && it.specifiers.toString().contains(specListStr) }
            } else {
                matchId == it.matchId && outcomeId == it.outcomeId
                    && it.marketId.let { it2 -> marketId == it2 }
            }
        }?.stakeAmount?.toInt() ?: -1

        // The divider is 100000 when CountryCurrency.isNigeria() is true, otherwise 1.
        val divider = if (CountryCurrency.isNigeria()) {
            100000
        } else {
            1
        }
        // Integer division: a stake of 250000 becomes 2 with the larger divider, and anything
        // under it becomes 0 and shows nothing.
        val resultStake = betStake / divider


        if (resultStake > 0) {
            // An empty or null format falls back to the country format fetched here.
            val formatStr = String.format(formatMoneyStringByCountryCode.takeUnless { it.isNullOrEmpty() } ?: BetConfigHelper.getFormatMoneyStringByCountryCode(
                fragmentActivity,
            ), resultStake.toString())
            textView?.text = formatStr
        } else {
            textView?.text = ""
        }

    }

    /**
     * 更新赔率按钮的选中态指示器。
     */
    fun updateOddsIndicators(binding: HomeAdapterVfootballCompetitionBinding, position: Int) {
        // 移除之前的 指示器
        selectedIndicator?.let {
            // The previous indicator is hidden only if its column is marked selectable; its tag
            // must be a Boolean or the cast fails.
            val tag = it.tag as Boolean
            if (tag) {
                setVisibleOrInvisible(it, false)
            }
        }

        // Reads the selectable flags that bindItem set, so this must run on a binding that has
        // already been bound.
        val spinnerOddsType = binding.competitionOddsLeftIndicate.tag as Boolean
        val spinnerOddsType1 = binding.competitionOddsMiddleIndicate.tag as Boolean
        val spinnerOddsType2 = binding.competitionOddsRightIndicate.tag as Boolean

        // Only selectable columns change, and selectedIndicator moves to the tapped one. Tapping
        // position 1 with a selectable middle shows only the middle indicator; if the tapped
        // column is not selectable, selectedIndicator keeps its old view.
        if (spinnerOddsType) {
            setVisibleOrInvisible(binding.competitionOddsLeftIndicate, position == 0)
            if (position == 0) {
                selectedIndicator = binding.competitionOddsLeftIndicate
            }
        }
        if (spinnerOddsType1) {
            setVisibleOrInvisible(binding.competitionOddsMiddleIndicate, position == 1)
            if (position == 1) {
                selectedIndicator = binding.competitionOddsMiddleIndicate
            }
        }
        if (spinnerOddsType2) {
            setVisibleOrInvisible(binding.competitionOddsRightIndicate, position == 2)
            if (position == 2) {
                selectedIndicator = binding.competitionOddsRightIndicate
            }
        }
    }

    /**
     * 设置赢盘标识，展示当前用户在左侧选项中的收益。
     */
    fun showWinLeft(binding: HomeAdapterVfootballCompetitionBinding, marketId: Int, matchId: String) {
        if (Logger2.debug) {
            Log.d("AppLog", "showWinLeft-> enter")
        }
        // The outcome bean and specifiers come from the tags bindOdds put on the left button.
        val tag = binding.competitionOddsLeft.tag
        val tag1 = binding.competitionOddsLeft.getTag(R.id.home_odds_left)
        if (tag != null) {
            tag as LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean
            val outcomeId = tag.id
            val spinnerType = tag1?.toString() ?: ""
            // A non-null result from the view model means a matching bet exists for this outcome,
            // market and specifiers.
            val checkBetResult = homeVFootballViewModel.checkBetHasWin(matchId, outcomeId, spinnerType, marketId)
            var isWinning = false
            if (checkBetResult != null) {
                val oddsResult = tag.odds
                val stakeTotal = checkBetResult.stakeTotal

                // 赔率乘以下注金额
                val result = oddsResult * stakeTotal.toInt().toDouble()
                // Payout shown is odds times stake as a Double: odds 2.5 and stake 100 give
                // "+250.0".
                setVisibleOrInvisible(binding.competitionOddsWinLeftTips, true)
                binding.competitionOddsWinLeftTips.text = "+$result"
                isWinning = true
            }
            val logGggggggggStr = "showWinLeft-> 是否 中奖了 msg : $isWinning "
            if (Logger2.debug && !TextUtils.isEmpty(logGggggggggStr)) {
                Log.d("AppLog", logGggggggggStr)
            }
        }
        // The win badge is shown even when no bet was found; only the payout tip depends on a
        // matching bet.
        setVisibleOrGone(binding.competitionOddsWinLeft, true)
    }

    /**
     * 设置赢盘标识，展示当前用户在居中选项中的收益。
     */
    fun showWinMiddle(binding: HomeAdapterVfootballCompetitionBinding, marketId: Int, matchId: String) {
        if (Logger2.debug) {
            Log.w("AppLog", "showWinMiddle-> enter")
        }
        // Same lookup as showWinLeft, using the middle button's tags.
        val tag = binding.competitionOddsMiddle.tag
        val tag1 = binding.competitionOddsMiddle.getTag(R.id.home_odds_middle)
        if (tag != null) {
            tag as LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean
            val outcomeId = tag.id
            val spinnerType = tag1?.toString() ?: ""
            val checkBetResult = homeVFootballViewModel.checkBetHasWin(matchId, outcomeId, spinnerType, marketId)
            var boGo = false
            if (checkBetResult != null) {
                val oddsResult = tag.odds
                val stakeTotal = checkBetResult.stakeTotal

                // 赔率乘以下注金额
                val result = oddsResult * stakeTotal.toInt().toDouble()
                // Odds times stake, e.g. odds 3.0 and stake 50 give "+150.0".
                setVisibleOrInvisible(binding.competitionOddsWinMiddleTips, true)
                binding.competitionOddsWinMiddleTips.text = "+$result"
                boGo = true
            }
            val logGggggstr = "showWinMiddle-> 是否 中奖了 msg : $boGo "
            if (Logger2.debug && !TextUtils.isEmpty(logGggggstr)) {
                Log.w("AppLog", logGggggstr)
            }
        }

        // As on the left, the badge appears whether or not a bet matched.
        setVisibleOrGone(binding.competitionOddsWinMiddle, true)
    }

    /**
     * 设置赢盘标识，展示当前用户在右侧选项中的收益。
     */
    @SuppressLint("SetTextI18n")
    fun showWinRight(binding: HomeAdapterVfootballCompetitionBinding, marketId: Int, matchId: String) {
        if (Logger2.debug) {
            Log.w("AppLog", "showWinRight-> enter")
        }
        // Same lookup as showWinLeft, using the right button's tags.
        val tag = binding.competitionOddsRight.tag
        val tag1 = binding.competitionOddsRight.getTag(R.id.home_odds_right)

        if (tag != null) {
            tag as LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean

            val outcomeId = tag.id
            val spinnerType = tag1?.toString() ?: ""
            val checkBetResult = homeVFootballViewModel.checkBetHasWin(matchId, outcomeId, spinnerType, marketId)

            var boGo = false
            if (checkBetResult != null) {
                val oddsResult = tag.odds
                val stakeTotal = checkBetResult.stakeTotal

                // 赔率乘以下注金额
                val result = oddsResult * stakeTotal.toInt().toDouble()
                // The tip shows odds times stake, like the other two columns.
                setVisibleOrInvisible(binding.competitionOddsWinRightTips, true)
                binding.competitionOddsWinRightTips.text = "+$result"
                boGo = true
            }
            val logStrIoooo = "showWinRight-> 是否 中奖了 msg : $boGo "
            if (Logger2.debug && !TextUtils.isEmpty(logStrIoooo)) {
                Log.d("AppLog", logStrIoooo)
            }
        }

        // The badge appears whether or not a bet matched.
        setVisibleOrGone(binding.competitionOddsWinRight, true)

    }


}
