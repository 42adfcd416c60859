/*
 * Appends an AppException's error message to a caller-supplied builder and returns the combined
 * text.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config;

import com.me.base.network.http.retrofittwo.AppException;

public final class AppExceptionMessageFormatter {
    public static String appendErrorMessage(AppException exception, StringBuilder message) {

        // Mutates the caller's builder, so reusing it across calls accumulates every message
        // appended so far.
        message.append(exception.getErrorMsg());

        return message.toString();
    }
}
