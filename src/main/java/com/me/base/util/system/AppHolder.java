/*
 * Keeps the process-wide Application in a static field. setApplication fills the field and
 * getApplication reads it, throwing NullPointerException if nothing has been set yet.
 */
package com.me.base.util.system;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

public final class AppHolder {

    @SuppressLint("StaticFieldLeak")
    public static Application sApplication;

    public static Application getApplication() {
        if (sApplication != null) return sApplication;

        if (sApplication == null) {
            throw new NullPointerException("reflect failed.");
        }
        return sApplication;
    }

    /**
     * Set the `Application`.
     *
     * @param application The `Application`.
     */
    public static void setApplication(final Application application) {
        // A null argument is logged and ignored, and any Application already held is kept.
        if (application == null) {
            Log.e("Utils", "app is null.");
            return;
        }
        // Stores the first non-null value, then replaces it only with one that is not equal to it.
        if (sApplication == null) {
            sApplication = application;
        } else if (!sApplication.equals(application)) {
            sApplication = application;
        }
    }

}
