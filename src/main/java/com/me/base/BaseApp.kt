package com.me.base

import android.app.Application
import com.me.base.util.system.AppHolder

/**
 * Base Application: stores itself in AppHolder, which the utilities read the application from.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppHolder.setApplication(this)
    }
}
