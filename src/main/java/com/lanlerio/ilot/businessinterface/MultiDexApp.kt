/*
 * Application subclass that publishes itself through a shared static reference and installs
 * multidex support during creation.
 */
package com.lanlerio.ilot.businessinterface

import androidx.multidex.MultiDex

import com.me.base.BaseApp

open class MultiDexApp : BaseApp() {

    companion object {
        lateinit var instance: MultiDexApp

    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        //分包操作
        MultiDex.install(this)
    }
}
