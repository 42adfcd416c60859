/*
 * Handles a failed SFootball request for HomeCompetitionViewModel. It formats the AppException
 * under the doCallGetSFootball log prefix, logs it only in debug builds, and posts errorMsg as a
 * toast through loadingChange.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

internal class SFootballErrorCallback(
    private val viewModel: HomeCompetitionViewModel,
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        val text = AppExceptionMessageFormatter.appendErrorMessage(
            it,
            PluginErrorFormatter.buildErrorMessage(it, "it", "doCallGetSFootball-->  ")
        )
        if (Logger2.isDebug && !TextUtils.isEmpty(text)) Log.d("Korvana", text)
        // postValue lets the toast be raised from a background thread; only errorMsg reaches the
        // user.
        viewModel.loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
    }
}
