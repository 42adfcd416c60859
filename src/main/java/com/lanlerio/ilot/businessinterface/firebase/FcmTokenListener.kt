package com.lanlerio.ilot.businessinterface.firebase

import android.text.TextUtils
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.me.base.util.system.Logger2
import com.me.ui.util.SpUtilHelper

class FcmTokenListener : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        try {
            // Reading task.result on a failed task throws. That exception is logged by the catch
            // below.
            val resultLog = "FcmUtil.addOnCompleteListener -->isSuccessful:${task.isSuccessful} ,token: ${task.result}"
            val isDebug = Logger2.isDebug
            if (isDebug && !TextUtils.isEmpty(resultLog)) {
                Log.d("LanleRio", resultLog)
            }
            if (!task.isSuccessful) {
                Log.e("LanleRio", "Fetching FCM registration token failed")
            } else {
                // Get new FCM registration token
                val token = task.result
                val tokenLog = "FcmUtil.initFirebaseMessaging -->token：${token}"
                if (isDebug && !TextUtils.isEmpty(tokenLog)) {
                    Log.d("LanleRio", tokenLog)
                }
                // This is the same key onNewToken writes, so the latest token received is kept.
                SpUtilHelper.saveInfoDefault("firebaseToken", token)
            }
        } catch (e: Exception) {
            Log.e("LanleRio", "FcmUtil.initFirebaseMessaging --> e: ${e.message}")
        }
    }
}
