/*
 * Keeps only coupons whose urange equals "universal"; every other range is rejected.
 */
package com.lanlerio.ilot.home.viewmodel.homehead

import app.functional.ListFilter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean

class UniversalCouponFilter : ListFilter.ItemPredicate<ResponseCouponBean> {
    override fun test(param: ResponseCouponBean?): Boolean {
        // Casting null here throws, so callers must pass non-null coupons.
        val item = param as ResponseCouponBean
        return item.urange == "universal"
    }
}
