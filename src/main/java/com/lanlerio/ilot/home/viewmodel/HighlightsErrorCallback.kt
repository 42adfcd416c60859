/*
 * Handles a failed highlights request for HomeCompetitionViewModel. It builds an error text from
 * the AppException, writes it to the debug log only in debug builds, and posts the exception's
 * errorMsg as a toast through the view model's loadingChange.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

internal class HighlightsErrorCallback(
    private val viewModel: HomeCompetitionViewModel,
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        val text = AppExceptionMessageFormatter.appendErrorMessage(
            it,
            PluginErrorFormatter.buildErrorMessage(it, "it", "getLiveSports-->  ")
        )
        // The text is built in every build, but logging happens only in debug, and an empty text
        // is skipped.
        if (Logger2.isDebug && !TextUtils.isEmpty(text)) Log.d("Korvana", text)
        // postValue lets this callback run off the main thread; the toast shows errorMsg, not the
        // longer formatted text.
        viewModel.loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
    }
}
