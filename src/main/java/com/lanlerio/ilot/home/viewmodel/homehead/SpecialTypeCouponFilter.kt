/*
 * Keeps every coupon except those whose urange is "specialType" with urangeCode "0".
 */
package com.lanlerio.ilot.home.viewmodel.homehead

import app.functional.ListFilter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean

class SpecialTypeCouponFilter : ListFilter.ItemPredicate<ResponseCouponBean> {
    override fun test(param: ResponseCouponBean?): Boolean {
        // Casting null here throws, so callers must pass non-null coupons.
        val item = param as ResponseCouponBean
        return item.urange != "specialType" || (item.urange == "specialType" && item.urangeCode != "0")
    }
}
