/*
 * Timeout values in seconds; ApiRequestCommon passes them with TimeUnit.SECONDS.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.api

class ApiConfigCommon {
    companion object {
        const val CONNECT_TIME_OUT = 10L
        const val READ_TIME_OUT = 10L
        const val WRITE_TIME_OUT = 10L
    }
}
