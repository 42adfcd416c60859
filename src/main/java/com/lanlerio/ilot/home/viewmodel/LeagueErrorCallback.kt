/*
 * Handles a failed league request for HomeCompetitionViewModel. It formats the AppException into a
 * log text, logs it only in debug builds, and posts the exception's errorMsg as a toast through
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

internal class LeagueErrorCallback(
    private val viewModel: HomeCompetitionViewModel,
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        val text = AppExceptionMessageFormatter.appendErrorMessage(
            it,
            PluginErrorFormatter.buildErrorMessage(it, "it", "getLiveSports-->  ")
        )
        if (Logger2.isDebug && !TextUtils.isEmpty(text)) Log.d("Korvana", text)
        // A failure only raises a toast; collectBean is not touched, so loadPremierLeague keeps
        // whatever earlier days already merged.
        viewModel.loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
    }
}
