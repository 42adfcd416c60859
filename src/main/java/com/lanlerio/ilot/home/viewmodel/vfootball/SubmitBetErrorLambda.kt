/*
 * Handles a failed v-football bet submission. It logs a formatted error message and the error code
 * when debug logging is on. It then reports the failure to the UI through the view model's
 * loadingChange events.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

internal class SubmitBetErrorLambda(
    private val viewModel: HomeVFootballViewModel,
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        val errMessageToUser = AppExceptionMessageFormatter.appendErrorMessage(
            it,
            PluginErrorFormatter.buildErrorMessage(it, "it", "submit v football Bet-->  ")
        )
        if (Logger2.debugEnabled && !TextUtils.isEmpty(
                errMessageToUser
            )
        ) Log.d(
            "AppLog",
            errMessageToUser
        )
        val errMessageToUser2 = "submit v football Bet-->  ${it.errCode}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(
                errMessageToUser2
            )
        ) Log.d(
            "AppLog",
            errMessageToUser2
        )
        // Only error code 25052 goes to the dialog event, as its string form; every other code
        // posts errorMsg as a toast with type 1.
        if (25052 == it.errCode) {
            viewModel.loadingChange.showDialog.postValue(it.errCode.toString())
        } else viewModel.loadingChange.showToast.postValue(
            BaseViewModel.ToastData(
                it.errorMsg, 1
            )
        )
    }
}
