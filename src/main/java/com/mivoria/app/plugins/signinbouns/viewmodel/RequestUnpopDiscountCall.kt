/*
 * Suspending wrapper that returns the possibly null calendar response from
 * popMessageApiService.getUnpopDiscount for requestUnpopDiscount to launch.
 */
package com.mivoria.app.plugins.signinbouns.viewmodel

import com.mivoria.app.plugins.api.popMessageApiService
import com.mivoria.app.plugins.bean.signinbouns.IlotActivityBean
import com.me.base.network.http.retrofittwo.BaseResponse

suspend fun requestUnpopDiscountCall(): BaseResponse<IlotActivityBean>?{
    return popMessageApiService.getUnpopDiscount()
}
