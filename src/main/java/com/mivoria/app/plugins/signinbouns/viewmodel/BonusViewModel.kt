/*
 * Runs the two sign-in requests through RequestLauncher with this view model as owner:
 * requestSignIn posts the sign-in and hands back the response list, and requestUnpopDiscount
 * fetches the calendar that BonusView shows. Each callback runs only for a non-null result. A
 * failure logs a combined message when debug logging is on and posts a long toast with the
 * exception's errorMsg through loadingChange.
 */
package com.mivoria.app.plugins.signinbouns.viewmodel

import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.mivoria.app.plugins.api.popMessageApiService
import com.mivoria.app.plugins.bean.signinbouns.IlotActivityBean
import com.mivoria.app.plugins.bean.signinbouns.SignInResponseBean
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.util.DoubleTimerHelper
import app.json.GsonUtils

class BonusViewModel: BaseViewModel() {

    private val debounceHelper = DoubleTimerHelper()

    fun requestSignIn(callBack: (ArrayList<SignInResponseBean>) -> Unit) {
        val logs = "requestSignIn--> 开始请求"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(logs)) {
            Log.d("AppLog", logs)
        }
        RequestLauncher.launch (
            owner = this,
            onRequest = { popMessageApiService.signIn() },
            onSuccess = { signInResponseBeans ->
                if (signInResponseBeans != null) {
                    val logs = "requestSignIn--> 请求成功"
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(logs)) {
                        Log.d("AppLog", logs)
                    }
                    val listJson = GsonUtils.toJson(signInResponseBeans)
                    val logsJson = "requestSignIn -> signInResponseBeans json ${listJson}"
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(logsJson)) {
                        Log.d("AppLog", logsJson)
                    }
                    callBack(signInResponseBeans)
                }
            },
            onError = {
                val msg = AppExceptionMessageFormatter.appendErrorMessage(
                    it,
                    PluginErrorFormatter.buildErrorMessage(
                        it,
                        "it",
                        "requestSignIn-->  "
                    )
                )
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                    // Only the log gets the combined formatter message; the toast below shows
                    // it.errorMsg alone.
                    Log.d("AppLog", msg)
                }
                loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, Toast.LENGTH_LONG))
            }
        )
    }

    /**
     * Fetches the sign-in calendar (coupon/api/getUnpopDiscount); the success and error handlers are
     * UnpopDiscountSuccessHandler and UnpopDiscountErrorHandler.
     */
    fun requestUnpopDiscount(callBack: (IlotActivityBean) -> Unit) {
        // Handlers are built per call: the success one wraps callBack, and the error one gets this
        // view model so it can post the toast on it.
        RequestLauncher.launch(
            owner = this,
            onRequest = { requestUnpopDiscountCall() },
            onSuccess = UnpopDiscountSuccessHandler(callBack),
            onError = UnpopDiscountErrorHandler(this)
        )
    }

}
