/*
 * Builds and shows the sign-in bonus popup: init inflates the bonus layout, the companion fetches
 * the calendar through BonusViewModel, groups its entries into per-day lists and wires a
 * horizontal BonusAdapter, and the instance methods derive today's coupon and gift flags and fill
 * the two tip texts. Control runs from showSignInPop through the request callback into
 * calculateTodaySignCouponAndBonus, which calls updateTips. After init the inflated layout is
 * child 0, and both the callback and updateTips look up their views through it. The adapter field
 * is set only inside that callback, so setSignSuccess must come after it.
 */
package com.mivoria.app.plugins.signinbouns.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Gravity
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.me.base.util.system.DateFormatHelper
import java.util.Date
import app.resources.BaseUiColors
import app.resources.BaseUiDimens
import com.lanlerio.ilot.home.ui.HomeActivity
import com.mivoria.app.plugins.bean.signinbouns.SignInBonusBean
import com.mivoria.app.plugins.bean.signinbouns.SigninDaysCfgBosBean
import com.mivoria.app.plugins.signinbouns.viewmodel.BonusViewModel
import com.mivoria.app.plugins.view.PopWindowBaseView
import com.me.base.util.system.Logger2
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.ScreenUtils
import com.me.base.util.ui.StringResUtils
import com.me.base.util.ui.UiUtils
import com.me.ui.util.GradientUtil
import app.currency.CountryCurrency
import app.plugin.res.PluginBonusIds
import app.plugin.res.PluginLayoutIds
import app.plugin.res.PluginStringIds

class BonusView(activity: HomeActivity) : PopWindowBaseView(activity) {
    /**
     * Each popup owns its own view model; showSignInPop reaches it through the companion to start
     * the calendar request.
     */
    private var bonusViewModel = BonusViewModel()
    /**
     * Set only in showSignInPop's request callback; calling setSignSuccess before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BonusAdapter
    /**
     * Written by updateTips and kept between calls, so when the chosen day has no coupon entry the
     * tip shows the previous total, 0.0 at first.
     */
    private var couponTotal = 0.0

    companion object {
        /**
         * Shows the sign-in calendar over activity (the "SignInDialog" message) once
         * coupon/api/getUnpopDiscount answers: one row per day (signinDays order), the day's
         * coupons merged into one entry (mergeItem); today is the day after the last signed one, or
         * that one when it was signed today (recentlyDate and systemDate on the same date).
         */
        fun showSignInPop(activity: HomeActivity) {
            val bonusView = BonusView(activity)
            bonusView.setPluginTagActivity(activity)
            // The popup is built only inside the success callback; a missing sign-in config, an
            // empty calendar or a finishing activity ends it with nothing shown.
            bonusView.bonusViewModel.requestUnpopDiscount { ilotActivityBean ->
                val signInBonus = ilotActivityBean.getSignInCfgResp() ?: return@requestUnpopDiscount
                // Entries are grouped by getSigninDays (null counts as 0) and sorted by that
                // number, so list position follows the day number, not response order; e.g.
                // entries for days 2, 1, 2 give two lists, day 1 first.
                val days = ArrayList<ArrayList<SigninDaysCfgBosBean>>()
                (signInBonus.getSigninDaysCfgBos() ?: emptyList()).groupBy { it.getSigninDays() ?: 0 }
                    .toSortedMap().values.forEach { dayCfgs ->
                        val day = ArrayList<SigninDaysCfgBosBean>()
                        // findCouponBean returns the day's first coupon, which is the aggregate
                        // mergeItem created for the first coupon and adds every later one to;
                        // gifts and other entries are kept as they are.
                        dayCfgs.forEach { if (it.isCoupon()) mergeItem(day, it, findCouponBean(day)) else day.add(it) }
                        days.add(day)
                    }
                // Needed before coerceIn below: with no days the range would be 0..-1, and
                // coerceIn throws IllegalArgumentException when its minimum exceeds its maximum.
                if (days.isEmpty() || activity.isFinishing) return@requestUnpopDiscount
                val signedDays = signInBonus.getSigninDays() ?: 0
                val dayFormat = DateFormatHelper.getFormat("yyyy-MM-dd")
                val recently = signInBonus.getRecentlyDate()?.toLongOrNull()
                // Both dates are read as millisecond timestamps; a missing or non-numeric system
                // date falls back to the device clock, while a missing or non-numeric recent date
                // counts as not signed today.
                val system = signInBonus.getSystemDate()?.toLongOrNull() ?: System.currentTimeMillis()
                val signedToday = recently != null && dayFormat.format(Date(recently)) == dayFormat.format(Date(system))
                // Example: signedDays 3 gives index 2 if the last sign-in was today and 3
                // otherwise; with 7 days, 7 signed but not today clamps to 6, and 0 signed today
                // gives -1, clamped to 0.
                signInBonus.setTodayIndex((if (signedToday) signedDays - 1 else signedDays).coerceIn(0, days.size - 1))
                signInBonus.initActivityIsLastDay()

                val adapter = BonusAdapter(signInBonus, days)
                adapter.bonusView = bonusView
                bonusView.adapter = adapter
                // Child 0 is the layout inflated in init.
                val recyclerView = bonusView.getChildAt(0).findViewById<RecyclerView>(PluginBonusIds.recyclerview_bonus)
                recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = adapter
                // Brings today's column into view in the horizontal list.
                recyclerView.scrollToPosition(signInBonus.getTodayIndex())
                // Runs after setTodayIndex because it reads todayIndex to pick today's entries
                // before filling the tips.
                bonusView.calculateTodaySignCouponAndBonus(signInBonus, days)

                // The last argument makes the popup focusable.
                val popupWindow = PopupWindow(
                    bonusView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
                )
                bonusView.setPluginTagPopWindow(popupWindow)
                // Shown centered over the activity's decor view.
                popupWindow.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
            }
        }

        /**
         * Adds one coupon to a day list. With no aggregate yet, couponBean becomes it: its total
         * starts at its own value, its code list holds only its code, and it is stored. Otherwise
         * only couponBean's value and code go into couponItem and couponBean itself is not stored;
         * e.g. coupons worth 5 and 3 leave one entry with total 8 and two codes.
         */
        fun mergeItem(
            responseList1: ArrayList<SigninDaysCfgBosBean>,
            couponBean: SigninDaysCfgBosBean,
            couponItem: SigninDaysCfgBosBean?
        ) {
            if (couponItem == null) {
                couponBean.setTotalCouponValue(couponBean.getCouponValue())
                val list = ArrayList<String>()
                list.add(couponBean.getCouponCode())
                couponBean.setCouponCodeList(list)
                responseList1.add(couponBean)
            } else {
                val couponValue = couponItem.getTotalCouponValue()
                val couponValue1 = couponBean.getCouponValue()
                val bigDecimal = NumberUtil.add2(couponValue, couponValue1)

                val logs1 = "mergeItem -> couponValue : ${couponValue}, couponValue1 :${couponValue1}"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(logs1)) {
                    Log.d("AppLog", logs1)
                }

                val logs = "mergeItem -> bigDecimal : ${bigDecimal.toDouble()}"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(logs)) {
                    Log.d("AppLog", logs)
                }

                couponItem.setTotalCouponValue(bigDecimal.toDouble())
                // The code list, like the total, belongs to the aggregate couponItem.
                var codes = couponItem.getCouponCodeList()
                if (codes == null) {
                    codes = ArrayList()
                    couponItem.setCouponCodeList(codes)
                }
                codes.add(couponBean.getCouponCode())
            }
        }

        /**
         * Returns the first gift entry in list order, or null for a null or empty list or one
         * without a gift.
         */
        fun findGiftBean(responseBeans: ArrayList<SigninDaysCfgBosBean>?): SigninDaysCfgBosBean? {
            if (responseBeans != null && responseBeans.size > 0) {
                for (i in responseBeans.indices) {
                    val itemBean = responseBeans[i]
                    if (itemBean.isGift()) {
                        return itemBean
                    }
                }
            }
            return null
        }

        /**
         * Returns the first coupon entry in list order, or null; day lists built by showSignInPop
         * hold at most one coupon, the merged aggregate.
         */
        fun findCouponBean(responseBeans: ArrayList<SigninDaysCfgBosBean>?): SigninDaysCfgBosBean? {
            if (responseBeans != null && responseBeans.size > 0) {
                for (i in responseBeans.indices) {
                    val itemBean = responseBeans[i]
                    if (itemBean.isCoupon()) {
                        return itemBean
                    }
                }
            }
            return null
        }
    }

    init {
        // Both gradient stops use the same color, so the content panel gets one color under its
        // rounded corners.
        val shapeCenter = BaseUiColors.base_ui_bg_orange_light
        val shapeEnd = BaseUiColors.base_ui_bg_orange_light
        val shapeRadius = UiUtils.dpToPxFloat(BaseUiDimens.base_ui_dp_22)
        // Eight radii, two per corner: the first four values stay 0 and only the last four are
        // rounded.
        val SnippingShaperadii = floatArrayOf(
            0f, 0f, 0f, 0f,
            shapeRadius, shapeRadius,
            shapeRadius, shapeRadius
        )

        // The opposite split of the same radius: the first four values are rounded and the last
        // four stay 0.
        val shapeStroke2 = floatArrayOf(
            shapeRadius, shapeRadius,
            shapeRadius, shapeRadius,
            0f, 0f, 0f, 0f
        )
        val shapeStroke3 = BaseUiColors.base_ui_trans_gold
        val shapeStroke4 = BaseUiColors.base_ui_trans_red

        var layoutParams = this.layoutParams
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        // Width is the screen width minus leftPixels on each side; e.g. a 1080px screen with
        // leftPixels 45 gives 990px.
        var leftPixels = UiUtils.dpToPx(BaseUiDimens.base_ui_dp_15)
        // Params already present are kept; new ones are made only when none exist.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams((width - leftPixels * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        this.layoutParams = layoutParams
        this.orientation = VERTICAL
        // Inflated with no parent, so the layout root's own layout attributes are not turned into
        // layout params.
        val moneyMainView = LayoutInflater.from(activity).inflate(PluginLayoutIds.plugin_sign_bouns, null,false)
        // Clearing first makes the inflated layout child 0, which the companion callback and
        // updateTips rely on.
        removeAllViews()
        val couponContent = moneyMainView.findViewById<View>(PluginBonusIds.layout_bonus_content_list)
        val couponBg = moneyMainView.findViewById<View>(PluginBonusIds.bonus_bg)
        GradientUtil.applyVerticalGradientRes(intArrayOf(shapeCenter, shapeEnd), SnippingShaperadii, couponContent)
        GradientUtil.applyGradientRes(intArrayOf(shapeStroke3, shapeStroke4), shapeStroke2, couponBg)
        addView(moneyMainView)
    }

    /**
     * Forwards the signed day's index to the adapter created in showSignInPop.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSignSuccess(dayIndex: Int) {
        adapter.applySignInResult(dayIndex)
    }

    /**
     * Flags start from the bean's stored values and can only be switched on here: each becomes
     * true when today has no entry of that kind or its status equals doing, ignoring case;
     * otherwise the stored value is written back. An index past the end of data is logged as an
     * error and leaves flags and tips unchanged.
     */
    fun calculateTodaySignCouponAndBonus(
        signInBonusItem: SignInBonusBean,
        data: MutableList<ArrayList<SigninDaysCfgBosBean>>
    ) {
        val todayIndex = signInBonusItem.getTodayIndex()
        var todayHasSignCoupons = signInBonusItem.isTodayHasSignCoupons()
        var todayHasSignGift = signInBonusItem.isTodayHasSignGift()
        if (todayIndex >= data.size) {
            Log.e("AppLog", "[ERROR]calculatTodaySignCouponAndBonus--> todayIndex >= data.size()")
        } else {
            val responseBeans = data[todayIndex]
            val couponBean = findCouponBean(responseBeans)
            val giftBean = findGiftBean(responseBeans)
            if (couponBean == null || "doing".equals(couponBean.getPrizeStatus(), ignoreCase = true)) {
                todayHasSignCoupons = true
            }
            signInBonusItem.setTodayHasSignCoupons(todayHasSignCoupons)
            if (giftBean == null || "doing".equals(giftBean.getGiftPrizeStatus(),ignoreCase = true )) {
                todayHasSignGift = true
            }
            signInBonusItem.setTodayHasSignGift(todayHasSignGift)
            val logs =
                "calculatTodaySignCouponAndBonus - > todayHasSignCoupons : ${todayHasSignCoupons}, todayHasSignGift :${todayHasSignGift}"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(logs)) {
                Log.d("AppLog", logs)
            }
            updateTips(signInBonusItem, data)
        }
    }

    /**
     * The upper tip depends on getIsNew and isPua (CountryCurrency.isNigeria()): a new user sees
     * the currency-formatted tip, or the bottom tip when isPua; others see the formatted tip, or
     * an empty text when isPua. The lower tip is set only for users who are not new, so for new
     * users it keeps the layout's text.
     */
    private fun updateTips(
        signInBonus: SignInBonusBean,
        data: MutableList<ArrayList<SigninDaysCfgBosBean>>
    ) {

        val signingTips = getChildAt(0).findViewById<TextView>(PluginBonusIds.txt_tips_sign)
        val signingBoutnsTips = getChildAt(0).findViewById<TextView>(PluginBonusIds.txt_tips)

        var isFirst = signInBonus.getIsNew()

        val isSigning = signInBonus.isTodayHasSignCoupons()
        val isPua = CountryCurrency.isNigeria()
        if (isFirst) {
            val bottomTips = StringResUtils.getString(PluginStringIds.plugin_bonus_bottom_tips)
            if (!isPua) {
                var todayTips =
                    StringResUtils.getString(PluginStringIds.plugin_signing_tips_format)
                todayTips = String.format(todayTips, CountryCurrency.currencySymbol())
                signingTips.setText(todayTips)
            } else {
                signingTips.setText(bottomTips)
            }
        } else {
            var todayTips =
                StringResUtils.getString(PluginStringIds.plugin_signing_tips_format)
            if (!isPua) {
                todayTips = String.format(todayTips, CountryCurrency.currencySymbol())
            } else {
                todayTips = ""
            }
            signingTips.setText(todayTips)
        }

        if (!isFirst) {
            val count = signInBonus.getSigninDays()
            // Reads the coupon flag just stored by calculateTodaySignCouponAndBonus.
            if (isSigning) {
                // Only counts 1 to 6 show a running total; any other count shows the completion
                // text, the non-looping one on the activity's last day.
                if (count in 1..6) {
                    val tips = StringResUtils.getString(PluginStringIds.plugin_signing_tips)
                    val todayIndex = signInBonus.getTodayIndex()
                    val isTodaySign = signInBonus.isTodayHasSignCoupons()
                    val isTodayGiftSign = signInBonus.isTodayHasSignGift()
                    // When both today's coupon and gift are signed, the total shown is taken from
                    // the next day's entries, or today's on the calendar's last day.
                    val couponIndex = (if (isTodaySign && isTodayGiftSign) (todayIndex + 1) else todayIndex)
                        .coerceAtMost(data.size - 1)

                    // Example: todayIndex 2 with both flags set reads day 3; todayIndex 6 in a
                    // 7-day calendar gives 7, clamped to 6.
                    val dayItemBeans = data[couponIndex]
                    // The last coupon entry wins; days built by showSignInPop hold at most one,
                    // their merged total.
                    for (j in dayItemBeans.indices) {
                        val dayItemBean = dayItemBeans[j]
                        if (dayItemBean.isCoupon()) {
                            couponTotal = dayItemBean.getTotalCouponValue()
                        }
                    }
                    val couponTotalValue = NumberUtil.formatPlain(couponTotal)
                    // The format receives the signed count, the currency symbol and the plainly
                    // formatted total, in that order.
                    signingBoutnsTips.text = String.format(tips, count, CountryCurrency.currencySymbol(), couponTotalValue)
                } else {
                    if (signInBonus.isActivityIsLastDay()) {
                        signingBoutnsTips.setText(PluginStringIds.plugin_sign_complete_not_looper)
                    } else {
                        signingBoutnsTips.setText(PluginStringIds.plugin_sign_complete)
                    }
                }
            } else {
                // With today's coupon flag off, the lower tip shows the last-day text or the
                // general bonus tip.
                if (signInBonus.isActivityIsLastDay()) {
                    signingBoutnsTips.setText(PluginStringIds.plugin_sign_complete_not_looper)
                } else {
                    signingBoutnsTips.setText(PluginStringIds.plugin_bonus_tips)
                }
            }
        }

    }
}
