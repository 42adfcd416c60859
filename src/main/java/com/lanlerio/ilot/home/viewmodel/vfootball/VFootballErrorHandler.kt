/*
 * Handles a failed virtual football request as a function object that takes an AppException. It
 * builds a formatted message through PluginErrorFormatter and AppExceptionMessageFormatter and
 * logs it only when Logger2 is in debug mode. It then posts a toast to the view model's loading
 * LiveData.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

class VFootballErrorHandler(
    private val viewModel: HomeVFootballViewModel
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        val errorMsg = buildVFootballErrorMessage(error)
        if (Logger2.isDebug && !TextUtils.isEmpty(errorMsg)) {
            Log.d("AppLog", errorMsg!!)
        }
        // postValue can be called from any thread; the toast shows the exception's own errorMsg,
        // not the longer formatted log text.
        viewModel.loadingChange.showToast.postValue(
            BaseViewModel.ToastData(error.errorMsg, 1)
        )
    }

    private fun buildVFootballErrorMessage(error: AppException): String?{
        val errorMsg = PluginErrorFormatter.buildErrorMessage(error, "it", "getVFootball-->  ")
        return AppExceptionMessageFormatter.appendErrorMessage(error, errorMsg)
    }
}
