/*
 * Binds one card per sign-in day, where each item is that day's list of prize configs. Each bind
 * picks the first coupon and the first gift from the list and resets styles and buttons. It then
 * chooses labels, colors, dimming and visible actions by comparing the position with the bean's
 * today index, first-payment amount and prize statuses. The claim buttons send a SignInRequest
 * through the adapter's BonusViewModel. applySignInResult updates the beans in place, has
 * bonusView recalculate and redraws every card, and the deposit button opens the recharge page and
 * dismisses bonusView's pop window.
 */
package com.mivoria.app.plugins.signinbouns.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.popwindow.util.PopLayoutHelper
import com.mivoria.app.plugins.bean.signinbouns.SignInBonusBaseBean
import com.mivoria.app.plugins.bean.signinbouns.SignInBonusBean
import com.mivoria.app.plugins.bean.signinbouns.SigninDaysCfgBosBean
import com.mivoria.app.plugins.databinding.PluginAdapterBounsItemBinding
import com.mivoria.app.plugins.signinbouns.viewmodel.BonusViewModel
import com.me.base.util.system.AppHolder
import com.me.base.util.system.Logger2
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.ColorUtils
import com.me.base.util.ui.StringResUtils
import com.me.base.util.ui.UiUtils
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.util.ui.setVisibleOrInvisible
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder
import com.me.ui.util.GradientUtil
import app.currency.CountryCurrency
import app.plugin.res.PluginDimenIds
import app.plugin.res.PluginLayoutIds
import app.plugin.res.PluginStringIds
import app.resources.BaseUiColors
import app.resources.BaseUiDimens
import signin.SignInRequest

class BonusAdapter(private val signInBonus: SignInBonusBean, list: ArrayList<ArrayList<SigninDaysCfgBosBean>>) :
    BaseRecyclerAdapter<ArrayList<SigninDaysCfgBosBean>, PluginAdapterBounsItemBinding>(list) {

    /**
     * Must be non-null whenever applySignInResult reaches a day with a coupon, since it is
     * dereferenced with !! there; the deposit click sets it back to null after dismissing its pop
     * window.
     */
    var bonusView: BonusView? = null
    /**
     * Both stops use the same color, so the gradient helpers paint a flat fill.
     */
    private val containerColors = intArrayOf(
        BaseUiColors.base_ui_bg_gold,
        BaseUiColors.base_ui_bg_gold
    )
    private val contentColors = intArrayOf(
        BaseUiColors.base_ui_light_gold,
        BaseUiColors.base_ui_bg_gold
    )
    /**
     * Built once from the 10dp dimension and shared by every drawable this adapter applies.
     */
    @SuppressLint("ResourceType")
    private val cornerRadii = GradientUtil.buildCornerRadii(BaseUiDimens.base_ui_dp_10)

    private val strokeColor = BaseUiColors.base_ui_green_stroke
    private val textColor = BaseUiColors.base_ui_text_gold
    private val strokeWidth = BaseUiDimens.base_ui_dp_1

    /**
     * Used for today's card when today is not fully signed, and for tomorrow's card once it is.
     */
    private val completedContainerColors = intArrayOf(
        BaseUiColors.base_ui_trans_gold,
        BaseUiColors.base_ui_trans_red
    )

    private val claimColors = intArrayOf(
        BaseUiColors.base_ui_light_green,
        BaseUiColors.base_ui_middle_green
    )

    private val completedContentColors = intArrayOf(
        BaseUiColors.base_ui_middle_gold,
        BaseUiColors.base_ui_middle_gold
    )

    private val viewModel = BonusViewModel()
    private val popHelper = PopLayoutHelper()
    /**
     * Applied to the prize images on past days, and on today once both coupon and gift are signed.
     */
    private val dimAlpha = 0.6f

    /**
     * Returns the first bean whose isCoupon() is true, or null for a null list, an empty list or a
     * list with no coupon.
     */
    private fun findCouponBean(list: ArrayList<SigninDaysCfgBosBean>?): SigninDaysCfgBosBean? {
        if (list != null && list.size > 0) {
            for (index in list.indices) {
                val bean = list[index]
                if (bean.isCoupon()) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Same scan as findCouponBean, but for isGift().
     */
    private fun findGiftBean(list: ArrayList<SigninDaysCfgBosBean>?): SigninDaysCfgBosBean? {
        if (list != null && list.size > 0) {
            for (index in list.indices) {
                val bean = list[index]
                if (bean.isGift()) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Holders are recycled, so every bind first restores the base backgrounds, hides all action
     * buttons and resets image alpha to 1 before setting only what this day needs; without the
     * reset a previous card's buttons or dimming would remain.
     */
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder<PluginAdapterBounsItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val list = items[position]
        val binding = holder.binding

        GradientUtil.applyGradientRes(containerColors, cornerRadii, binding.layoutBonusContainer)
        GradientUtil.applyVerticalGradientRes(contentColors, cornerRadii, binding.layoutBonusContent)
        GradientUtil.applyVerticalStrokedGradientRes(claimColors, cornerRadii, binding.bonusClaim, strokeWidth, strokeColor)
        GradientUtil.applyVerticalStrokedGradientRes(claimColors, cornerRadii, binding.bonusClaimCombination, strokeWidth, strokeColor)
        GradientUtil.applyVerticalStrokedGradientRes(claimColors, cornerRadii, binding.bonusDeposit, strokeWidth, strokeColor)
        GradientUtil.applyVerticalStrokedGradientRes(containerColors, cornerRadii, binding.bonusNotSign, strokeWidth, textColor)
        GradientUtil.applyVerticalStrokedGradientRes(containerColors, cornerRadii, binding.giftNotSign, strokeWidth, textColor)
        binding.bonusClaim.setVisibleOrGone(false)
        binding.bonusDeposit.setVisibleOrGone(false)
        binding.bonusNotSign.setVisibleOrGone(false)
        binding.giftNotSign.setVisibleOrGone(false)
        binding.bonusError.setVisibleOrGone(false)
        binding.bonusImg.setAlpha(1f)
        binding.bonusGift.setAlpha(1f)
        binding.bonusClaimCombination.setVisibleOrGone(false)

        // Only the first coupon and the first gift of a day drive the card; any further ones are
        // ignored.
        val couponBean = findCouponBean(list)
        val giftBean = findGiftBean(list)
        val hasCoupon = couponBean != null
        val hasGift = giftBean != null

        val msg = "requestSignIn -> onBindViewHolder hasGift $hasGift"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }

        // The value block shows only with a coupon, while the gift block and the plus sign show
        // only with a gift.
        binding.layoutBonusValue.setVisibleOrGone(hasCoupon)
        binding.layoutBonusGift.setVisibleOrGone(hasGift)
        binding.bonusAdd.setVisibleOrGone(hasGift)

        val todayIndex = signInBonus.getTodayIndex()
        val todayHasSignCoupons = signInBonus.isTodayHasSignCoupons()
        val todayHasSignGift = signInBonus.isTodayHasSignGift()
        val isNew = signInBonus.getIsNew()
        val signInBonusBean: SignInBonusBaseBean = signInBonus

        // 默认状态为已领取
        var hasSignCoupon = true
        // The comparison ignores case, and any status other than "doing" counts as not signed; the
        // gift check below follows the same rule.
        if (couponBean != null) {
            hasSignCoupon = "doing".equals(couponBean.getPrizeStatus(), true)
        }

        var hasSignGift = true
        if (giftBean != null) {
            hasSignGift = "doing".equals(giftBean.getGiftPrizeStatus(), true)
        }

        val moneyFormat = AppHolder.getApplication().resources.getString(PluginStringIds.plugin_money_format)
        val currencySymbol = CountryCurrency.currencySymbol()
        if (couponBean != null) {
            binding.bonusFee.text = String.format(moneyFormat, currencySymbol, NumberUtil.formatPlain(couponBean.getTotalCouponValue().toDouble()))
        } else {
            binding.bonusFee.text = ""
        }
        val firstPayment = signInBonusBean.getFirstPayment()
        var hasFirstPayment = false
        // Null and zero both count as no first payment; only a positive amount sets the flag.
        if (firstPayment != null && firstPayment > 0) {
            hasFirstPayment = true
        }

        // Position of tomorrow's card. For example, with todayIndex 2, positions 0 and 1 are past
        // days, 3 is labeled tomorrow, and 4 shows the day format with "5".
        val todayIndexTemp = todayIndex + 1
        if (position == todayIndex) {
            // On today's card, the fee is gold once the coupon is signed and light gold before;
            // the framed check layout needs both coupon and gift signed.
            if (hasSignCoupon) {
                binding.bonusFee.setTextColor(ColorUtils.getColor(BaseUiColors.base_ui_text_gold))
            } else {
                binding.bonusFee.setTextColor(ColorUtils.getColor(BaseUiColors.base_ui_text_gold_light))
            }
            applyContentLayout(holder, hasSignCoupon && hasSignGift)
            binding.bonusHead.setText(PluginStringIds.plugin_today)
            // When today's coupons and gift are both signed, the images are only dimmed and no
            // action button shows, since the reset already hid them. Otherwise the completed
            // palettes replace the base backgrounds.
            if (todayHasSignCoupons && todayHasSignGift) {
                binding.bonusImg.setAlpha(dimAlpha)
                binding.bonusGift.setAlpha(dimAlpha)
            } else {
                GradientUtil.applyGradientRes(completedContainerColors, cornerRadii, binding.layoutBonusContainer)
                GradientUtil.applyVerticalGradientRes(completedContentColors, cornerRadii, binding.layoutBonusContent)

                // Without a first payment, the claim button shows while the coupon is unsigned,
                // the not-signed label shows once it is signed, and the deposit button shows while
                // the gift is unsigned. With a first payment, the single combination button
                // replaces them, and claim and deposit are hidden through setVisibleOrInvisible.
                if (!hasFirstPayment) {
                    binding.bonusClaim.setVisibleOrGone(!hasSignCoupon)
                    binding.bonusNotSign.setVisibleOrGone(hasSignCoupon)
                    binding.bonusDeposit.setVisibleOrGone(!hasSignGift)
                    binding.bonusClaimCombination.setVisibleOrGone(false)
                } else {
                    binding.bonusClaim.setVisibleOrInvisible(false)
                    binding.bonusNotSign.setVisibleOrGone(false)
                    binding.bonusDeposit.setVisibleOrInvisible(false)
                    binding.bonusClaimCombination.setVisibleOrGone(true)
                }
            }
        } else {
            // Days other than today frame their card on coupon status alone.
            applyContentLayout(holder, hasSignCoupon)
            // Past days read claimed or unclaimed by coupon status, and their images are always
            // dimmed.
            if (position < todayIndex) {
                binding.bonusFee.setTextColor(ColorUtils.getColor(BaseUiColors.base_ui_text_gold))
                if (hasSignCoupon) {
                    binding.bonusHead.setText(PluginStringIds.plugin_claimed)
                } else {
                    binding.bonusHead.setText(PluginStringIds.plugin_unclaimed)
                }

                binding.bonusImg.setAlpha(dimAlpha)
                binding.bonusGift.setAlpha(dimAlpha)
            } else {
                binding.bonusFee.setTextColor(ColorUtils.getColor(BaseUiColors.base_ui_text_gold_light))
                if (position == todayIndexTemp) {
                    binding.bonusHead.setText(PluginStringIds.plugin_tomorrow)

                    // Tomorrow takes the completed palettes only after today's coupons and gift
                    // are both signed.
                    if (todayHasSignCoupons && todayHasSignGift) {
                        GradientUtil.applyGradientRes(completedContainerColors, cornerRadii, binding.layoutBonusContainer)
                        GradientUtil.applyVerticalGradientRes(completedContentColors, cornerRadii, binding.layoutBonusContent)
                    }
                } else {
                    val head = StringResUtils.getString(PluginStringIds.plugin_day_format)
                    binding.bonusHead.text = String.format(head, "${position + 1}")
                }
            }
            // The deposit button never shows on any day but today.
            binding.bonusDeposit.setVisibleOrGone(false)
        }
        // The gift is requested only when the day has one and there is no positive first payment;
        // this flag, isNew and position are captured into each click's request.
        val showSignGift = !hasFirstPayment && hasGift
        // Both claim buttons send an identical request carrying this adapter through the single
        // BonusViewModel.
        binding.bonusClaim.setOnClickListener {
            val model = SignInRequest(this, showSignGift, isNew, position)
            viewModel.requestSignIn(model)
        }
        binding.bonusClaimCombination.setOnClickListener {
            val model = SignInRequest(this, showSignGift, isNew, position)
            viewModel.requestSignIn(model)
        }
        // Opens the recharge page under WEB_SERVICE_URL. It then dismisses bonusView's pop window
        // once and clears the reference, so later clicks only open the page.
        binding.bonusDeposit.setOnClickListener {
            val context = it.context
            CommonJsWebActivity.start(context, "${BuildConfig.WEB_SERVICE_URL}/recharge", "BonusAdapter")
            bonusView?.let {
                it.getPluginTagPopWindow().dismiss()
                bonusView = null
            }
        }
    }

    /**
     * Updates the given day's beans in place. With a positive first payment, the first gift is
     * marked "doing". If the day has a coupon, that coupon is marked "doing", the sign-in day
     * count rises by one (3 becomes 4), and bonusView recomputes today's coupon and bonus from all
     * items. notifyDataSetChanged then rebinds every card, not just this position.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applySignInResult(position: Int) {
        val list = items[position]
        val couponBean = findCouponBean(list)
        val firstPayment = signInBonus.getFirstPayment()
        if (firstPayment != null && firstPayment > 0) {
            val giftBean = findGiftBean(list)
            giftBean?.setGiftPrizeStatus("doing")
        }
        if (couponBean != null) {
            couponBean.setPrizeStatus("doing")

            signInBonus.setSigninDays(signInBonus.getSigninDays().toInt() + 1)
            bonusView!!.calculateTodaySignCouponAndBonus(signInBonus, items)
        }
        notifyDataSetChanged()
    }

    /**
     * When isDoing, shows the check mark, strokes the container with strokeColor and insets the
     * content by plugin_dp_1 on the left, right and bottom so the stroke stays visible. Height
     * falls back to MATCH_PARENT only when that dimension is zero or less. Otherwise, the stroke
     * is dropped and the margins return to zero with MATCH_PARENT height, undoing any earlier
     * framed bind.
     */
    @SuppressLint("ResourceType")
    fun applyContentLayout(holder: BaseViewHolder<PluginAdapterBounsItemBinding>, isDoing: Boolean) {
        val binding = holder.binding
        binding.bonusCorrect.setVisibleOrGone(isDoing)

        if (isDoing) {
            GradientUtil.applyVerticalStrokedGradientRes(
                containerColors,
                cornerRadii,
                binding.layoutBonusContainer,
                strokeWidth,
                strokeColor
            )

            val height = UiUtils.getDimenSize(PluginDimenIds.plugin_dp_1)
            val layoutParams = binding.layoutBonusContent.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = height
            layoutParams.rightMargin = height
            layoutParams.bottomMargin = height
            if (height <= 0) {
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            }
            binding.layoutBonusContent.layoutParams = layoutParams
        } else {
            GradientUtil.applyVerticalGradientRes(
                containerColors,
                cornerRadii,
                binding.layoutBonusContainer
            )

            val layoutParams = binding.layoutBonusContent.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.bottomMargin = 0
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            binding.layoutBonusContent.layoutParams = layoutParams
        }
    }

    /**
     * Every position returns the same layout id, so all day cards share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return PluginLayoutIds.plugin_adapter_bouns_item
    }
}
