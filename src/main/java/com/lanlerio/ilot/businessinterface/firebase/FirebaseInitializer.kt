package com.lanlerio.ilot.businessinterface.firebase

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.me.base.util.system.Logger2

object FirebaseInitializer {
    @JvmStatic
    fun initialize(mainBizApplication: Application) {
        val isDebug = Logger2.isDebug
        if (isDebug && !TextUtils.isEmpty("FireBaeUtil.initializeApp--->")) {
            Log.d("LanleRio", "FireBaeUtil.initializeApp--->")
        }
        // This must run before FirebaseMessaging.getInstance(), which needs the default
        // FirebaseApp.
        FirebaseApp.initializeApp(mainBizApplication)
        if (isDebug && !TextUtils.isEmpty("FcmUtil.initFirebaseMessaging -->")) {
            Log.d("LanleRio", "FcmUtil.initFirebaseMessaging -->")
        }
        // The token arrives asynchronously, and FcmTokenListener stores it on completion.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener())
    }
}
