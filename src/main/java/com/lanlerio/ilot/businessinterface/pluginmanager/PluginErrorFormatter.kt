/*
 * Returns a StringBuilder seeded with httpError after a null check on exception, which uses
 * errorType as the parameter name in the error.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager

import com.me.base.network.http.retrofittwo.AppException
import kotlin.jvm.internal.Intrinsics

object PluginErrorFormatter {
    fun buildErrorMessage(exception: AppException, errorType: String, httpError: String): StringBuilder {
        Intrinsics.checkNotNullParameter(exception, errorType)
        return StringBuilder(httpError)
    }
}
