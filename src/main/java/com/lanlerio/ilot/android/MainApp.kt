/*
 * Sets up process-wide services when the application starts: after the base class's own startup,
 * it initialises Firebase and then the web view preload helper.
 */
package com.lanlerio.ilot.android

import com.lanlerio.ilot.businessinterface.MultiDexApp
import com.lanlerio.ilot.businessinterface.firebase.FirebaseInitializer
import com.lanlerio.ilot.businessinterface.helper.js.WebViewPreLoadHelper

class MainApp : MultiDexApp() {
    override fun onCreate() {
        super.onCreate()
        //Firebase 初始化
        FirebaseInitializer.initialize(this)
        // init preload webview
        WebViewPreLoadHelper.init()
    }


}
