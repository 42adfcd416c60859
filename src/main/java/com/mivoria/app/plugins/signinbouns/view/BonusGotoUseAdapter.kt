/*
 * Lists the coupons returned by sign-in, one card each, showing value, currency symbol, name and a
 * live countdown to expiry. Each bind paints a white rounded background, parses the bean's system
 * time and expiry end time with one fixed pattern, and turns their difference into whole seconds.
 * It then drives a LongCountdownTask on the time text with a formatter that prints the seconds
 * left as zero-padded hours, minutes and seconds.
 */
package com.mivoria.app.plugins.signinbouns.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.mivoria.app.plugins.bean.signinbouns.SignInResponseBean
import com.mivoria.app.plugins.databinding.PluginAdapterBounsUseItemBinding
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.Logger2
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.LongCountdownTask
import com.me.base.util.ui.TextViewUtils
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder
import com.me.ui.util.GradientUtil
import app.currency.CountryCurrency
import app.plugin.res.PluginColorIds
import app.plugin.res.PluginLayoutIds
import app.resources.BaseUiDimens

class BonusGotoUseAdapter(list: ArrayList<SignInResponseBean>) :
    BaseRecyclerAdapter<SignInResponseBean, PluginAdapterBounsUseItemBinding>(list) {

    private val backgroundColors = intArrayOf(
        PluginColorIds.plugin_white,
        PluginColorIds.plugin_white
    )
    @SuppressLint("ResourceType")
    private val cornerRadii = GradientUtil.buildCornerRadii(BaseUiDimens.base_ui_dp_10)

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder<PluginAdapterBounsUseItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = holder.binding

        GradientUtil.applyVerticalGradientRes(backgroundColors, cornerRadii, binding.getRoot())

        val bean = items[position]
        binding.bonusFee.text = NumberUtil.formatPlain(bean.getCouponValue().toDouble())
        binding.bonusFeeUnit.text = CountryCurrency.currencySymbol()
        binding.bonusGiftName.text = bean.getCouponName()

        // Both messages always have text, so logging depends only on Logger2.debugEnabled.
        val debugEnabled = Logger2.debugEnabled
        var msg = "onBindViewHolder -> system time :" + bean.getSysyemTime()
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }

        msg = "onBindViewHolder -> end time :" + bean.getExpireEndTime()
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }

        // Remaining time is measured from the bean's own system time, not the device clock.
        val startTime = bean.getSysyemTime()
        val endTime   = bean.getExpireEndTime()
        val start     = DateFormatHelper.parseDate(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val end       = DateFormatHelper.parseDate(endTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // The milliseconds difference is divided into whole seconds with truncation. For example,
        // a start at 10:00:00.000 and an end at 11:30:05.000 give 5405000 ms, which becomes 5405
        // s.
        val remainingTime = (end - start) / 1000

        val bonusGiftTimeLeft = binding.bonusGiftTimeLeft
        // Formats the seconds left until expiry as HH:mm:ss
        val formatTime: (Int) -> String = { time ->
            var seconds = remainingTime - time
            val hours = seconds / 3600
            seconds = seconds % 3600
            val mins = seconds / 60
            seconds = seconds % 60
            val builder = java.lang.StringBuilder()
            if (hours < 10) {
                // Each field below 10 gets a leading zero. With remainingTime 5405 and an argument
                // of 0, this gives 1 hour, 30 minutes and 5 seconds, printed as "01:30:05"; an
                // argument of 5 gives "01:30:00". Hours of 100 or more print every digit.
                builder.append("0").append(hours).append(":")
            } else {
                builder.append(hours).append(":")
            }
            if (mins < 10) {
                builder.append("0").append(mins).append(":")
            } else {
                builder.append(mins).append(":")
            }
            if (seconds < 10) {
                builder.append("0").append(seconds)
            } else {
                builder.append(seconds)
            }
            builder.toString()
        }
        // A recycled view may still run an earlier countdown, so it is stopped and its time cleared
        // first; a new task is kept in the tag for the next stop.
        TextViewUtils.cancelRunnable(bonusGiftTimeLeft)
        bonusGiftTimeLeft.text = ""
        // Expired coupons and those whose end equals the start get no task, and their time text
        // stays empty.
        if (remainingTime > 0L) {
            val task = LongCountdownTask(bonusGiftTimeLeft, remainingTime, formatTime)
            bonusGiftTimeLeft.tag = task
            // post queues the task on the view's message queue instead of running it inside the
            // bind.
            bonusGiftTimeLeft.post(task)
        }
    }

    /**
     * Every position uses the same layout id, so all coupon cards share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return PluginLayoutIds.plugin_adapter_bouns_use_item
    }
}
