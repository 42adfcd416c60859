/*
 * Error callback for the football request: formats the AppException into a log line shown only in
 * debug builds, then posts the exception's errorMsg as a toast through the view model's
 * loadingChange.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

internal class SFootballDataErrorHandler constructor(private val mode: HomeCompetitionViewModel) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        AppExceptionMessageFormatter.appendErrorMessage(
            it,
            PluginErrorFormatter.buildErrorMessage(it, "it", "getLiveSports-->  ")
        ).apply {
            if (Logger2.isDebug && !TextUtils.isEmpty(this)) {
                Log.d("LanleRio", this)
            }
        }
        // postValue lets this run off the main thread; the toast shows the raw errorMsg, not the
        // formatted log text.
        mode.loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
    }
}
