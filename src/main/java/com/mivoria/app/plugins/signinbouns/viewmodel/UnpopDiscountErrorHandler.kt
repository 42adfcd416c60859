/*
 * Builds the failure callback for requestUnpopDiscount; the invoke operator lets callers write
 * UnpopDiscountErrorHandler(model). The callback logs the combined formatter message only when
 * debug logging is on and the message is non-empty, then always posts a long toast with the
 * exception's errorMsg on the given model's loadingChange.
 */
package com.mivoria.app.plugins.signinbouns.viewmodel

import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

internal object UnpopDiscountErrorHandler {
    operator fun invoke(bonusViewModel: BonusViewModel): Function1<AppException, Unit> {
        return { it ->
            val msg = AppExceptionMessageFormatter.appendErrorMessage(
                it,
                PluginErrorFormatter.buildErrorMessage(
                    it,
                    "it",
                    "requestUnpopDiscount-->  "
                )
            )
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("AppLog", msg)
            }
            bonusViewModel.loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, Toast.LENGTH_LONG))
        }
    }
}
