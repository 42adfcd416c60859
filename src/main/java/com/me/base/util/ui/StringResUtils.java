/*
 * Returns a string resource's text, resolved through the application context.
 */
package com.me.base.util.ui;

import androidx.annotation.StringRes;

import com.me.base.util.system.AppHolder;

public final class StringResUtils {
    public static String getString(@StringRes int id) {
        return AppHolder.getApplication().getString(id);
    }
}
