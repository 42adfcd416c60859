/*
 * Holds fixed platform names and numeric codes; the default name and default code both resolve to
 * the Android values.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.config

class PlatformConfig {
    companion object {
        const val IOS_NAME = "app"
        const val DEFAULT_NAME = "android"
        const val H5_NAME = "h5"
        const val ANDROID_NAME = "android"
        const val IOS_CODE = 1
        const val H5_CODE = 3
        const val Android_CODE = 2
        const val DEFAULT_CODE = Android_CODE
    }
}
