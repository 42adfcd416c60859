/*
 * Logs a message for a failed bet query when debug logging is on. PluginErrorFormatter builds the
 * message first, and AppExceptionMessageFormatter then adds the exception's details.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2

object QueryVFootballBetsErrorHandler : (AppException) -> Unit {


    override fun invoke(it: AppException) {
        val errorMsg = PluginErrorFormatter.buildErrorMessage(it, "it", "queryVFootballBets submit v football Bet--> " + " ")
        val finalMessage = AppExceptionMessageFormatter.appendErrorMessage(it, errorMsg)
        // Logging is skipped when the formatters produce an empty string.
        if (Logger2.debugEnabled && !TextUtils.isEmpty(finalMessage)) {
            Log.d("LanleRio", finalMessage)
        }
    }
}
