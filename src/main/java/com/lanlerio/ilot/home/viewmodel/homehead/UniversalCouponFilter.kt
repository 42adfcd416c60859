package com.lanlerio.ilot.home.viewmodel.homehead

import app.functional.ListFilter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FcmBroadcastProcessor

class UniversalCouponFilter : ListFilter.ItemPredicate, Continuation<Any?, Any?> {
    override fun test(param: Any?): Boolean {
        // Unchecked cast: a null or non-ResponseCouponBean item throws.
        val item = param as ResponseCouponBean
        // Exact, case-sensitive match; any other urange is filtered out.
        return item.urange == "universal"
    }

    override fun then(task: Task<Any?>): Any? {
        return FcmBroadcastProcessor.d(task)
    }
}
