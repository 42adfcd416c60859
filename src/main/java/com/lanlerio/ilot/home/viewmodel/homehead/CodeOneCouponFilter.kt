package com.lanlerio.ilot.home.viewmodel.homehead

import app.functional.ListFilter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean

/**
 * Keeps the coupons whose urangeCode is "1".
 */
class CodeOneCouponFilter : ListFilter.ItemPredicate<ResponseCouponBean> {
    override fun test(param: ResponseCouponBean?): Boolean {
        val item = param as ResponseCouponBean
        return item.urangeCode == "1"
    }
}
