package com.lanlerio.ilot.home.viewmodel.homehead

import app.functional.ListFilter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean
import com.me.base.util.system.DateFormatHelper

/**
 * Keeps the coupons usable now: expireBeginTime <= now <= expireEndTime.
 */
class DateRangeCouponFilter : ListFilter.ItemPredicate<ResponseCouponBean> {
    override fun test(param: ResponseCouponBean?): Boolean {
        val item = param as ResponseCouponBean
        val now = System.currentTimeMillis()
        val begin = DateFormatHelper.parseDate(item.expireBeginTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val end = DateFormatHelper.parseDate(item.expireEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        return now in begin..end
    }
}
