/*
 * Handles a failed upcoming-matches request. It logs the formatted error when debug logging is on,
 * then shows the error text as a toast. It makes no retry and stores no data.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

/**
 * 即将开始的赛事请求失败：打印日志并提示错误信息。
 */
internal class UpcomingLiveFootBallErrorHandler(private val viewModel: HomeCompetitionViewModel) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        val message = AppExceptionMessageFormatter.appendErrorMessage(
            it,
            PluginErrorFormatter.buildErrorMessage(it, "it", "getLiveSports-->  ")
        )
        // Both conditions must hold, so release builds never log here.
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        viewModel.loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
    }
}
