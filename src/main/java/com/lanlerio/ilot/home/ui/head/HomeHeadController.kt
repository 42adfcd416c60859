/*
 * Binds the quick-bet cards of the home header list and routes taps on them. Each item is a
 * QuickBetConfig, and its getMQucikBetType value picks one of four included layouts: a match card
 * with three odds cells, a promotion card, a coupon card with a countdown, or a fallback card. For
 * match cards, bindItem works out one lock flag from the global lock and the market with id 1. It
 * paints the left, middle and right cells through the three update*OddsState methods and gives
 * each cell its own click listener, while showRiseOrDepreciate keeps the last shown odds in a view
 * tag to mark changes. onItemClick turns a tap on the whole card into a match-detail call or an
 * event-bus post.
 */
package com.lanlerio.ilot.home.ui.head

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.resources.BaseUiColors
import app.resources.BaseUiDimens
import app.resources.BaseUiDrawable
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion.PromotionResponseBean
import com.lanlerio.ilot.home.bean.HomeTabItem
import com.lanlerio.ilot.home.databinding.HomeHeadItemQuickBetBinding
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.CharSequenceUtils
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.DebugConfig
import com.me.base.util.system.LogUtil
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.LongCountdownTask
import com.me.base.util.ui.TextViewUtils
import com.me.base.util.ui.TimerLooperHelper
import com.me.base.util.ui.setVisibleOrGone
import com.me.ui.util.GradientUtil
import com.me.ui.util.loadUrl
import app.currency.CountryCurrency
import eventbus.EventBusHelper
import app.home.res.HomeDrawableIds
import app.home.res.LayoutIds
import app.home.res.ViewIds
import app.datetime.DateTimeFormatUtils
import app.datetime.LiveOddsHelper
import bet.model.QuickBetConfig
import app.layout.BaseVdbLayoutAdapter
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The activity is passed to LiveOddsHelper and to applyBackground when a cell is in the shopping
 * cart; items are untyped (Any?) and are cast to QuickBetConfig and its subtypes at bind and click
 * time.
 */
class HomeQuickBetAdapter(val activity: FragmentActivity) :
    BaseVdbLayoutAdapter<Any?, ViewDataBinding>(activity) {
    init {
        GradientUtil.buildCornerRadii(BaseUiDimens.base_ui_dp_5)
    }

    /**
     * The one helper used for opening match details, checking whether an odd is in the shopping
     * cart, and supplying the frozen and default text colors for the odds cells.
     */
    val betOddsHelper = LiveOddsHelper(activity)

    companion object {
        // Posts an EventBusBaseBean with code 150, tag "HomeQuickBetAdapter" and no payload; this
        // class neither subscribes nor reacts to it, so whatever refresh follows happens in
        // subscribers elsewhere.
        fun postQuickBetRefresh() {
            EventBusHelper.getDefault().post(
                EventBusBaseBean(
                    150,
                    "HomeQuickBetAdapter",
                    null
                )
            )
        }
    }


    /**
     * Dispatches a tap on a whole card by item type: type 1 opens match detail, type 2 posts event
     * 101 with a HomeTabItem built from the promotion, and every other type posts event 102 with
     * the raw config.
     */
    override fun onItemClick(view: View?, position: Int, adapter: BaseVdbLayoutAdapter<*, *>?) {
        val debug: Boolean = DebugConfig.isDebug
        val startMsg = "开始处理快速投注业务数据哦"
        if (debug && !TextUtils.isEmpty(startMsg)) {
            Log.w("AppLog", startMsg)
        }
        // A null adapter or an empty list ends the method after an error log, so the index lookup
        // below never runs on an empty list.
        if (adapter == null || adapter.getDataList().isEmpty()) {
            Log.e("AppLog", "[ERROR]doItemClickBusiness--> adapter.getData() is empty.")
            return
        }
        // An index past the end is clamped to the last item, e.g. size 3 and position 5 gives
        // index 2; a negative position is not clamped.
        val index =
            if (position >= adapter.getDataList().size) adapter.getDataList().size - 1 else position
        val quickBetConfig = adapter.getDataList()[index] as QuickBetConfig
        val mQucikBetType: Int = quickBetConfig.getMQucikBetType()
        val typeMsg = "hasOddInShoppingCart -> mQucikBetType : $mQucikBetType"
        if (debug && !TextUtils.isEmpty(typeMsg)) {
            Log.w("AppLog", typeMsg)
        }


        // Type 1 must be a LiveMatchListBean and type 2 a PromotionResponseBean, or the casts
        // below throw ClassCastException.
        if (mQucikBetType == 1) {
            //赛事
            val matchListBean: LiveMatchListBean = quickBetConfig as LiveMatchListBean
            // The live flag is a case-insensitive match of eventStatus against "Live", so "LIVE"
            // also counts and a null status gives false.
            val live = "Live".equals(matchListBean.eventStatus, ignoreCase = true)
            betOddsHelper.openMatchDetail(matchListBean, live)
        } else if (mQucikBetType == 2) {
            val any = quickBetConfig as PromotionResponseBean
            val subTabInfo = HomeTabItem().apply {
                iconText = any.getTitle()
                bottomText = any.getSecondTitle()
                gotoUrl = any.getSkipText()
                // Only a skip type of "dynamic", in any letter case, marks the tab item as needing
                // a login check and a request before opening gotoUrl; other skip types leave both
                // flags at their defaults.
                if (any.getSkipType().equals("dynamic", true)) {
                    needCheckLogin = true
                    gotoUrlNeedRequest = true
                }
            }
            EventBusHelper.getDefault()
                .post(EventBusBaseBean(101, "", subTabInfo))
        } else {
            // This catch-all covers types 4 and 5 as well as unknown types, and forwards the item
            // unchanged as the payload of event 102.
            EventBusHelper.getDefault()
                .post(
                    EventBusBaseBean(
                        102,
                        "",
                        quickBetConfig
                    )
                )
        }
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun bindItem(viewBinding: ViewDataBinding, position: Int, item: Any?): View {
        val viewBinding = viewBinding as HomeHeadItemQuickBetBinding
        val mQuickBetConfig = item as QuickBetConfig
        // Every sub-layout is hidden first, so a recycled view never shows the layout of its
        // previous item; exceptions here are printed and binding goes on.
        try {
            viewBinding.includedHigh.itemQuickBetHighLight.setVisibility(View.GONE)
            viewBinding.includedVritual.itemQuickBetVritual.setVisibility(View.GONE)
            viewBinding.includedFiveNineZero.itemQuickBetFiveNineZero.setVisibility(View.GONE)
            viewBinding.includedCoupon.itemQuickBetCoupon.setVisibility(View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The countdown is cancelled on every bind, even for non-coupon items, so a recycled
        // coupon view cannot keep ticking a timer from an earlier coupon.
        TextViewUtils.cancelRunnable(viewBinding.includedCoupon.couponGiftTimeLeft)
        val mQucikBetType: Int = mQuickBetConfig.getMQucikBetType()
        // Type 1 is a match, types 2 and 5 share the promotion layout, type 4 is a coupon, and any
        // other value shows the fallback layout with no data bound.
        if (mQucikBetType == 1) {
            //大赛事
            var homeScore = ""
            var awayScore = ""
            var impactTime = ""
            var matchStatusTime = ""
            val matchBetInfoBean = mQuickBetConfig as LiveMatchListBean
            viewBinding.includedHigh.itemQuickBetHighLight.setVisibility(View.VISIBLE)
            matchBetInfoBean.tournamentName.also {
                viewBinding.includedHigh.mItemHighName.setText(it)
            }

            val homeLogo = matchBetInfoBean.homeLogo
            val awayLogo = matchBetInfoBean.awayLogo
            // TextUtils.isEmpty is true for both null and "", so the else branch only ever gets a
            // non-empty URL and the !! cannot throw there.
            if (TextUtils.isEmpty(homeLogo)) {
                viewBinding.includedHigh.mItemHighHomeTeam.setImageResource(HomeDrawableIds.home_team_logo)
            } else {
                viewBinding.includedHigh.mItemHighHomeTeam.loadUrl(homeLogo!!)
            }
            if (TextUtils.isEmpty(awayLogo)) {
                viewBinding.includedHigh.mItemHighVisitingTeam.setImageResource(HomeDrawableIds.home_away_team_logo)
            } else {
                viewBinding.includedHigh.mItemHighVisitingTeam.loadUrl(awayLogo!!)
            }
            viewBinding.includedHigh.mItemHighHomeTeamName.setText(matchBetInfoBean.homeName)
            viewBinding.includedHigh.mItemHighVisitingTeamName.setText(matchBetInfoBean.awayName)
            // Drives the live badge; the score view is hidden just below and shown again only for
            // a live match, so a recycled card never keeps an old score.
            val playing = "Live".equals(matchBetInfoBean.eventStatus, ignoreCase = true)
            setVisibleOrGone(viewBinding.includedHigh.mItemHighLiveLogo, playing)
            setVisibleOrGone(viewBinding.includedHigh.mItemHighVsTeamScore, false)


            if (playing && !"not_started".equals(
                    matchBetInfoBean.eventStatus,
                    ignoreCase = true
                )
            ) {
                setVisibleOrGone(viewBinding.includedHigh.mItemHighVsTeamScore, true)
                homeScore = NumberUtil.formatPlain(matchBetInfoBean.homeScore)
                awayScore = NumberUtil.formatPlain(matchBetInfoBean.awayScore)
                viewBinding.includedHigh.mItemHighVsTeamScore.setText("$homeScore:$awayScore")
            }

            //足球或者篮球
            val basketball = matchBetInfoBean.isBasketball()
            // Football and basketball show a match clock or a kick-off date; every other sport
            // goes to the branch that uses only scheduledTime and periodDesc.
            val hasTakeUpTime = basketball || matchBetInfoBean.isFootball()
            if (hasTakeUpTime) {//足球或者篮球
                val takeUpTime = matchBetInfoBean.takeUpTime
                // A positive takeUpTime, in seconds, is shown as a match clock plus period text;
                // zero or less means no clock, so the scheduled start date and time are shown
                // instead.
                if (takeUpTime > 0) {
                    // Minutes and seconds are zero-padded to two digits by checking their string
                    // length, e.g. 125 gives "02'" and "05\"", while 6000 gives "100'" because
                    // padding only adds digits and never cuts them.
                    val minute = (takeUpTime / 60).toString().length.let {
                        if (it < 2) {
                            "0${takeUpTime / 60}'"
                        } else {
                            "${takeUpTime / 60}'"
                        }
                    }

                    val second = (takeUpTime % 60).toString().length.let {
                        if (it < 2) {
                            "0${takeUpTime % 60}\""
                        } else {
                            "${takeUpTime % 60}\""
                        }
                    }
                    // Joins the two parts and then appends " : " and periodDesc, so 125 seconds
                    // reads "02'05\" : " followed by periodDesc.
                    StringBuilder().apply {
                        append(minute)
                        append(second)
                    }.also {
                        impactTime = it.toString()
                    }

                    "$impactTime : ".also {
                        impactTime = it + matchBetInfoBean.periodDesc
                    }

                    viewBinding.includedHigh.mItemHighVsTeamName.text = impactTime
                } else {
                    // Both parts start empty and keep whatever was set before an exception, so a
                    // failed date parse shows " : " and a failed time parse shows only the date
                    // followed by " : ".
                    val scheduledTime: String = matchBetInfoBean.scheduledTime ?: ""
                    var gameDate = ""
                    var startTime = ""
                    try {
                        gameDate = DateTimeFormatUtils.formatDateLabel(scheduledTime, false)
                        startTime = DateTimeFormatUtils.formatTime(scheduledTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "$gameDate : ".also {
                        matchStatusTime = it + startTime
                    }
                    viewBinding.includedHigh.mItemHighVsTeamName.text = matchStatusTime
                }
            } else {//其他赛事
                // An empty or null scheduledTime shows periodDesc alone; otherwise the text is
                // "date : time" from the same two formatters, this time without a try/catch.
                val scheduledTime: String = matchBetInfoBean.scheduledTime ?: ""
                if (scheduledTime.isEmpty()){
                    viewBinding.includedHigh.mItemHighVsTeamName.text = matchBetInfoBean.periodDesc
                }else{
                    val gameDate = DateTimeFormatUtils.formatDateLabel(scheduledTime, false)
                    val startTime = DateTimeFormatUtils.formatTime(scheduledTime)
                    "$gameDate : ".also { matchStatusTime = it + startTime }
                    viewBinding.includedHigh.mItemHighVsTeamName.text = matchStatusTime
                }

            }

            //判断锁否
            var checkIsLock = GlobalConfig.mGlobalLock
            //有这个玩法开售状态
            var marketsBean: LiveMarketsBean? = null
            // Only the first market whose getMarketId() is 1 drives the three odds cells; all
            // other markets of the match are ignored.
            for (marketsBeanTemp in matchBetInfoBean.markets.orEmpty()) {
                if (marketsBeanTemp.getMarketId() == 1) {
                    marketsBean = marketsBeanTemp
                    break
                }
            }
            if (marketsBean == null) {//没有玩法
                //所有赔率都为锁
                checkIsLock = true
            }
            // Null or empty markets force the lock directly; in that case marketsBean is also
            // null, so the check above has already set it.
            if (matchBetInfoBean.markets == null ||
                matchBetInfoBean.markets!!.size == 0
            ) {
                checkIsLock = true
            }
            // A market that exists but whose isStatus() is false locks all three cells, whatever
            // the global lock says.
            if (marketsBean != null && !marketsBean.isStatus()) {//玩法封盘
                //所有赔率都为锁
                checkIsLock = true
            }
            //更新赔率框状态
            updateLeftOddsState(
                viewBinding,
                checkIsLock,
                false
            )
            // These three calls paint every cell from the card-level lock with "not in cart"
            // before any odd is read, so a cell without a matching odd keeps this look.
            updateMiddleOddsState(
                viewBinding,
                checkIsLock,
                false
            )
            updateRightOddsState(
                viewBinding,
                checkIsLock,
                false
            )
            // Listeners are cleared first so that a cell gets a click listener only if an odd for
            // it exists in the current market; a recycled view thus keeps no listener bound to an
            // old match.
            viewBinding.includedHigh.itemLeftOdds.setOnClickListener(null)
            viewBinding.includedHigh.itemMiddleOdds.setOnClickListener(null)
            viewBinding.includedHigh.itemRightOdds.setOnClickListener(null)
            if (null != marketsBean) {
                // Each odd is sent to a cell by its id; if two odds share an id, the later one
                // overwrites the text and listener of the same cell.
                for (odd in marketsBean.getOdds()) {
                    val isOddFreezed: Boolean =
                        if (odd.getActive() == 1) false /*false不封盘*/ else true /*封盘*/
                    Log.e("AppLog", "hasOddInShoppingCart -> , odd.getHname " + odd.getHname() + ", odd.getName" + odd.getName())
                    // The odd's id is its cell position: "1" goes to the left (home) cell, "3" to
                    // the right (away) cell, and any other id, for example "2", to the middle
                    // cell.
                    val tag = odd.getId()
                    val marketId = marketsBean.getId()
                    val itemId = odd.getSid()

                    //盘口位置从左到右是：主、中、客
                    //是否1 主
                    val home2: Boolean = "1".equals(tag, ignoreCase = true)

                    // The cart check uses the market's own id (not its market id 1), the odd's sid
                    // and the odd's id together.
                    if (home2) {
                        val home: Boolean = betOddsHelper.isInShoppingCart(marketId, itemId, tag)
                        // When the card is locked the per-odd state is skipped, so the cell stays
                        // in the locked look set before the loop.
                        if (!checkIsLock) {
                            updateLeftOddsState(
                                viewBinding,
                                isOddFreezed,
                                home
                            )
                        }

                        //下降上升处理补丁
                        showRiseOrDepreciate(checkIsLock, viewBinding.includedHigh.mItemHighHomeTeamBetNumber
                            ,viewBinding.includedHigh.competitionOddsLeftUp
                            ,viewBinding.includedHigh.competitionOddsLeftDown,odd.getOdds())
                        // The text is written only after showRiseOrDepreciate, because that method
                        // compares the new odds with the value kept in this view's tag from the
                        // previous bind.
                        viewBinding.includedHigh.mItemHighHomeTeamBetNumber.text =
                            NumberUtil.formatPlain(
                                odd.getOdds()
                            )


                        // The listener is attached even when the card is locked or the odd is
                        // frozen; both flags are passed in together with the match, market, odd
                        // and binding.
                        viewBinding.includedHigh.itemLeftOdds.setOnClickListener(
                            HomeTeamBetClickListener(
                               this,
                                isOddFreezed,
                                checkIsLock,
                                matchBetInfoBean,
                                marketsBean,
                                odd,
                                viewBinding
                            )
                        )

                    } else {
                        // Matches "3" case-insensitively, so the right cell is used only for that
                        // id and every other non-"1" id falls through to the middle cell.
                        val away = "3".equals(tag, ignoreCase = true)
                        val away2: Boolean
                        if (away) {
                            away2 = true
                        } else {
                            away2 = false
                        }
                        if (away2) {
                            val allWays = betOddsHelper.isInShoppingCart(marketId, itemId, tag)
                            if (!checkIsLock) {
                                updateRightOddsState(
                                   viewBinding,
                                    isOddFreezed,
                                    allWays
                                )
                            }

                            //下降上升处理补丁
                            showRiseOrDepreciate(checkIsLock, viewBinding.includedHigh.mItemHighVisitingTeamBetNumber
                                ,viewBinding.includedHigh.competitionOddsRightUp
                                ,viewBinding.includedHigh.competitionOddsRightDown,odd.getOdds())


                            viewBinding.includedHigh.mItemHighVisitingTeamBetNumber.text =
                                NumberUtil.formatPlain(
                                    odd.getOdds()
                                )
                            viewBinding.includedHigh.itemRightOdds.setOnClickListener(
                                AwayTeamBetClickListener(
                                   this,
                                    isOddFreezed,
                                    checkIsLock,
                                    matchBetInfoBean,
                                    marketsBean,
                                    odd,
                                    viewBinding
                                )
                            )
                        } else {
                            //中
                            val mi = betOddsHelper.isInShoppingCart(
                                marketId,
                                itemId,
                                tag
                            )
                            // The middle cell follows the same pattern as the other two: state
                            // only when unlocked, then the trend check, the text and its own
                            // listener.
                            if (!checkIsLock) {
                                updateMiddleOddsState(
                                    viewBinding,
                                    isOddFreezed,
                                    mi
                                )
                            }

                            //下降上升处理补丁
                            showRiseOrDepreciate(checkIsLock, viewBinding.includedHigh.mItemHighVsTeamBetNumber
                                ,viewBinding.includedHigh.competitionOddsMiddleUp
                                ,viewBinding.includedHigh.competitionOddsMiddleDown,odd.getOdds())

                            viewBinding.includedHigh.mItemHighVsTeamBetNumber.text =
                                NumberUtil.formatPlain(
                                    odd.getOdds()
                                )
                            val middleOdds = viewBinding.includedHigh.itemMiddleOdds
                            middleOdds.setOnClickListener(
                                MiddleBetClickListener(
                                   this,
                                    isOddFreezed,
                                    checkIsLock,
                                    matchBetInfoBean,
                                    marketsBean,
                                    odd,
                                    viewBinding
                                )
                            )
                        }
                    }
                }
            }
        } else if (mQucikBetType == 2 || mQucikBetType == 5) {
            // Types 2 and 5 must both be PromotionResponseBean; only the title and image are
            // bound, and taps on the card are handled by onItemClick.
            val gameBetBean =
                mQuickBetConfig as PromotionResponseBean
            viewBinding.includedVritual.itemQuickBetVritual.setVisibility(View.VISIBLE)
            val gameName = gameBetBean.getTitle()

            viewBinding.includedVritual.mItemVirtualGame.setText(gameName)
            // A null image URL is passed to loadUrl as an empty string instead of being skipped.
            viewBinding.includedVritual.mItemImgVirtual.loadUrl(gameBetBean.getImgUrl() ?: "")
        } else if (mQucikBetType == 4) {
            //优惠券
            viewBinding.includedCoupon.itemQuickBetCoupon.visibility = View.VISIBLE
            // Type 4 must be a ResponseCouponBean; the card gets a stroked white top and a stroked
            // light-green button, both with 5dp corners.
            val gameBetBean = mQuickBetConfig as ResponseCouponBean
            //边框
            GradientUtil.setStrokedGradientBackground(
                viewBinding.includedCoupon.layoutCouponTop,
                BaseUiColors.base_ui_white,
                BaseUiDimens.base_ui_dp_5,
                BaseUiDimens.base_ui_px_1,
                BaseUiColors.base_ui_middle_green
            )
            GradientUtil.setStrokedGradientBackground(
                viewBinding.includedCoupon.mTxtGotoUse,
                BaseUiColors.base_ui_bg_light_green,
                BaseUiDimens.base_ui_dp_5,
                BaseUiDimens.base_ui_dp_1,
                BaseUiColors.base_ui_middle_green
            )

            // Face value is shown with at most two decimals, e.g. "10.500" becomes "10.5" and
            // "3.456" becomes "3.46"; a null, empty or unparseable value shows "0".
            val faceValue = gameBetBean.getFaceValue()
            var prizeVal = "0"
            if (!CharSequenceUtils.isNullOrEmpty(faceValue)) {
                prizeVal = try {
                    DecimalFormat("#.##").format(BigDecimal(faceValue))
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
            }
            viewBinding.includedCoupon.couponFee.setText(prizeVal)
            viewBinding.includedCoupon.couponGiftName.setText(gameBetBean.getRemark())
            viewBinding.includedCoupon.couponFeeUnit.setText(CountryCurrency.currencySymbol())
            //计算时间
            //cashTimeStr系统时间
            val cashTimeStr = DateFormatHelper.formatDate(
                System.currentTimeMillis(),
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            )
            val startTimeStr = gameBetBean.getExpireEndTime()

            val systemTimeMsg = "HomeQuickBetAdapter ： onBindViewHolder -> system time :$cashTimeStr"
            val debug: Boolean = DebugConfig.isDebug
            if (debug && !TextUtils.isEmpty(systemTimeMsg)) {
                Log.d("AppLog", systemTimeMsg)
            }
            val endTimeMsg = "HomeQuickBetAdapter ： onBindViewHolder -> end time :$startTimeStr"
            if (debug && !TextUtils.isEmpty(endTimeMsg)) {
                Log.d("AppLog", endTimeMsg)
            }

            // The current time is formatted and parsed back with the same pattern as the expiry
            // string, so both are read in one format before they are subtracted.
            val cashTime =
                DateFormatHelper.parseDate(cashTimeStr, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val startTime =
                DateFormatHelper.parseDate(startTimeStr, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            // Whole seconds left until expiry, e.g. an expiry 90,500 ms after now gives 90; the
            // integer division drops the part of a second.
            val diffTime = (startTime - cashTime) / 1000
            val couponCashTime = viewBinding.includedCoupon.couponGiftTimeLeft
            val fmt = CountdownFormatter(this, diffTime)
            // The countdown starts only while time is left; at zero or below, no task is posted
            // and the time-left text keeps whatever it already shows.
            if (diffTime > 0) {
                //取消runnable
                TextViewUtils.cancelRunnable(couponCashTime)
                val countDownRunnable =
                    LongCountdownTask(
                        couponCashTime,
                        diffTime,
                        fmt
                    )
                //保存到tag里面
                couponCashTime.setTag(countDownRunnable)
                //发送执行
                couponCashTime.post(countDownRunnable)
            }
            // "go to use" is handled like a tap on the coupon card (event 102)
            viewBinding.includedCoupon.mTxtGotoUse.setOnClickListener {
                EventBusHelper.getDefault().post(EventBusBaseBean(102, "", gameBetBean))
            }
        } else {
            // Any other type only shows this layout; no item data is written into it.
            viewBinding.includedFiveNineZero.itemQuickBetFiveNineZero.setVisibility(View.VISIBLE)
        }
        return viewBinding.getRoot()
    }

    /**
     * Paints the left (home) cell in one of three states: frozen (gray background and the helper's
     * textColor), in the cart (the helper's background and text style), or open and not in the
     * cart (selectedColor text and a green stroke). The lock icon and the odds number are then
     * toggled so that exactly one of them is visible.
     */
    fun updateLeftOddsState(
        viewBinding: HomeHeadItemQuickBetBinding,
        isOddFreezed: Boolean,
        home: Boolean
    ) {
        // Frozen wins over the cart flag: a frozen odd that is in the cart still shows the gray
        // locked look.
        if (isOddFreezed) {//封盘
            viewBinding.includedHigh.mItemHighHomeTeamBet.setTextColor(betOddsHelper.textColor)
            viewBinding.includedHigh.mItemHighHomeTeamBetNumber.setTextColor(betOddsHelper.textColor)
            viewBinding.includedHigh.itemLeftOdds.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_light_gray)
        } else {
            // The cart look is applied wholly through betOddsHelper, so its colors and background
            // come from that helper and not from this class.
            if (home) {  //投了注
                betOddsHelper.applyBackground(
                    home,
                    viewBinding.includedHigh.itemLeftOdds, activity, false
                )
                betOddsHelper.applyTextColor(
                    viewBinding.includedHigh.mItemHighHomeTeamBetNumber,
                    true
                )
                betOddsHelper.applyTextColor(
                    viewBinding.includedHigh.mItemHighHomeTeamBet,
                    true
                )
            } else {
                // The plain open state also uses betOddsHelper.selectedColor for both the label
                // and the number.
                viewBinding.includedHigh.mItemHighHomeTeamBet.setTextColor(betOddsHelper.selectedColor)
                viewBinding.includedHigh.mItemHighHomeTeamBetNumber.setTextColor(
                    betOddsHelper.selectedColor
                )
                viewBinding.includedHigh.itemLeftOdds.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_light_green_stroke)
            }
        }
        // The lock icon is shown exactly when the odds number is hidden, so a frozen cell never
        // shows a stale number.
        setVisibleOrGone(
            viewBinding.includedHigh.mItemHighHomeTeamBetNumberLock,
            isOddFreezed
        )
        setVisibleOrGone(
            viewBinding.includedHigh.mItemHighHomeTeamBetNumber,
            !isOddFreezed
        )
    }

    /**
     * Works exactly as updateLeftOddsState, but on the middle cell's label, number, background and
     * lock icon.
     */
    fun updateMiddleOddsState(
        viewBinding: HomeHeadItemQuickBetBinding,
        isOddFreezed: Boolean,
        middle: Boolean
    ) {
        if (isOddFreezed) {//封盘
            viewBinding.includedHigh.mItemHighVsTeamBet.setTextColor(betOddsHelper.textColor)
            viewBinding.includedHigh.mItemHighVsTeamBetNumber.setTextColor(betOddsHelper.textColor)
            viewBinding.includedHigh.itemMiddleOdds.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_light_gray)
        } else {
            if (middle) {  //投了注
                betOddsHelper.applyBackground(
                    middle,
                    viewBinding.includedHigh.itemMiddleOdds, activity, false
                )
                betOddsHelper.applyTextColor(
                    viewBinding.includedHigh.mItemHighVsTeamBetNumber,
                    true
                )
                betOddsHelper.applyTextColor(
                    viewBinding.includedHigh.mItemHighVsTeamBet,
                    true
                )
            } else {
                viewBinding.includedHigh.mItemHighVsTeamBet.setTextColor(betOddsHelper.selectedColor)
                viewBinding.includedHigh.mItemHighVsTeamBetNumber.setTextColor(
                    betOddsHelper.selectedColor
                )
                viewBinding.includedHigh.itemMiddleOdds.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_light_green_stroke)
            }
        }
        setVisibleOrGone(
            viewBinding.includedHigh.mItemHighVsBetNumberLock,
            isOddFreezed
        )
        setVisibleOrGone(
            viewBinding.includedHigh.mItemHighVsTeamBetNumber,
            !isOddFreezed
        )
    }

    /**
     * Works exactly as updateLeftOddsState, but on the right (away) cell's label, number,
     * background and lock icon.
     */
    fun updateRightOddsState(
        viewBinding: HomeHeadItemQuickBetBinding,
        isOddFreezed: Boolean,
        away: Boolean
    ) {
        if (isOddFreezed) {//封盘
            viewBinding.includedHigh.mItemHighVisitingTeamBet.setTextColor(betOddsHelper.textColor)
            viewBinding.includedHigh.mItemHighVisitingTeamBetNumber.setTextColor(betOddsHelper.textColor)
            viewBinding?.includedHigh?.itemRightOdds!!.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_light_gray)
        } else {
            if (away) {  //投了注
                betOddsHelper.applyBackground(
                    away,
                    viewBinding.includedHigh.itemRightOdds, activity, false
                )
                betOddsHelper.applyTextColor(
                    viewBinding.includedHigh.mItemHighVisitingTeamBetNumber,
                    true
                )
                betOddsHelper.applyTextColor(
                    viewBinding.includedHigh.mItemHighVisitingTeamBet,
                    true
                )
            } else {
                viewBinding.includedHigh.mItemHighVisitingTeamBet.setTextColor(betOddsHelper.selectedColor)
                viewBinding.includedHigh.mItemHighVisitingTeamBetNumber.setTextColor(
                    betOddsHelper.selectedColor
                )
                viewBinding.includedHigh.itemRightOdds.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_light_green_stroke)
            }
        }

        setVisibleOrGone(
            viewBinding.includedHigh.mItemHighVisitingTeamBetNumberLock,
            isOddFreezed
        )
        setVisibleOrGone(
            viewBinding.includedHigh.mItemHighVisitingTeamBetNumber,
            !isOddFreezed
        )
    }

    /**
     * All item types inflate this one layout; bindItem chooses which included sub-layout is
     * visible.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.home_head_item_quick_bet
    }

    /**
     * Shows an up or down arrow when the odds differ from the value stored on bindOddView under
     * ViewIds.home_odds_value, then stores the new value; it must run before the text is updated.
     */
    fun showRiseOrDepreciate(
        checkIsLock: Boolean,
        bindOddView: TextView,
        iconUp: AppCompatImageView,
        iconDown: AppCompatImageView,
        newOddsValue: Double
    ) {
        LogUtil.debug("showRiseOrDepreciate -> enter : checkIsLock $checkIsLock")
        // While the card is locked nothing changes, not even the stored value, so the next
        // unlocked bind compares against the odds shown before the lock.
        if (!checkIsLock) {
            //已经有赔率
            val showValue = bindOddView.getTag(ViewIds.home_odds_value)

            if (showValue != null) {
                // The tag is always stored as a Double below, so the cast holds as long as nothing
                // else writes this key.
                val i = showValue as Double
                var needShowView: AppCompatImageView? = null
                LogUtil.debug("showRiseOrDepreciate -> showValue $i, oddValue$newOddsValue")

                // Example: stored 1.85 and new 1.90 shows the up arrow and hides the down arrow;
                // equal values change neither arrow's visibility and start no timer.
                if (i > newOddsValue) {//下降
                    iconDown.visibility = View.VISIBLE
                    iconUp.visibility = View.GONE
                    needShowView = iconDown
                } else if (i < newOddsValue) {//上升
                    iconDown.visibility = View.GONE
                    iconUp.visibility = View.VISIBLE
                    needShowView = iconUp
                }

                // The new value is saved whether or not it changed, so the next bind compares
                // against these odds.
                bindOddView.setTag(
                    ViewIds.home_odds_value,
                    newOddsValue
                )
                // HeadAnimationInvoker gets this adapter and the arrow that was just shown, and
                // TimerLooperHelper.loopOnceTimer runs it once for that view.
                if (null != needShowView) {
                    LogUtil.warn("showRiseOrDepreciate  start a timer")
                    val oddsTrendTimerTask = HeadAnimationInvoker(this, needShowView)
                    TimerLooperHelper.loopOnceTimer(
                        needShowView,
                        oddsTrendTimerTask
                    )
                }
            } else {//没有赔率,只要保存new就行
                // The first bind of this view has no stored odds, so it only records a baseline
                // and shows no arrow.
                bindOddView.setTag(
                    ViewIds.home_odds_value,
                    newOddsValue
                )
            }
        }
    }

    /**
     * A Runnable that calls setVisibleOrGone(view, false) on the view it was built with.
     */
    class OddsViewClearTask(val view: View?) : Runnable {
        override fun run() {
            setVisibleOrGone(view, false)
        }
    }
}
