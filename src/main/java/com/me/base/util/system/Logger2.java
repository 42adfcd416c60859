/*
 * Logs messages under a fixed tag when the build-time LOG_DEBUG flag is on. The other public
 * Boolean fields all alias that same flag.
 */
package com.me.base.util.system;

import android.util.Log;

import com.me.base.BuildConfig;

public final class Logger2 {

    final public static Boolean debugEnabled = BuildConfig.LOG_DEBUG;
    // The same flag under the names callers read.
    final public static Boolean isDebug = debugEnabled;
    final public static Boolean isDebugEnabled = debugEnabled;
    final public static Boolean debug = debugEnabled;
    final public static Boolean enabled = debugEnabled;
    final public static Boolean logEnabled = debugEnabled;
    final public static Boolean isLogEnabled = debugEnabled;

    public static void log(String content) {
        // With the level fixed to E, only the Log.e branch of the switch runs.
        LEVEL level = LEVEL.E;
        // Unboxes the Boolean flag; when it is false, nothing is logged.
        if (debugEnabled) {
            switch (level) {
                case V:
                    Log.v("Brightway", content);
                    break;
                case D:
                    Log.d("Brightway", content);
                    break;
                case I:
                    Log.i("Brightway", content);
                    break;
                case W:
                    Log.w("Brightway", content);
                    break;
                case E:
                    Log.e("Brightway", content);
                    break;
            }
        }
    }


}
