/*
 * Declares the sign-in pop-up's Retrofit suspend endpoints, two bodiless POSTs wrapped in
 * ApiResponse and typed nullable, so callers must check for null.
 */
package com.mivoria.app.plugins.api

import com.lanlerio.ilot.businessinterface.servicemodule.ApiResponse
import com.mivoria.app.plugins.bean.signinbouns.IlotActivityBean
import com.mivoria.app.plugins.bean.signinbouns.SignInResponseBean
import retrofit2.http.POST

interface PopWindowApi {

    @POST("coupon/signIn/api/signIn")
    suspend fun signIn(): ApiResponse<ArrayList<SignInResponseBean>>?

    @POST("coupon/api/getUnpopDiscount")
    suspend fun getUnpopDiscount(): ApiResponse<IlotActivityBean>?
}
