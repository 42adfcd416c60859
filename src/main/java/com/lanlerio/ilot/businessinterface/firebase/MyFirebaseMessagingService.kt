package com.lanlerio.ilot.businessinterface.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.BuildConfig
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.ui.util.SpUtilHelper
import app.resources.BaseUiMipmap

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val channelId = "ilot_001"
    val channelName = "iLOTBet Channel"
    val channelDescription = "iLOTBet System Message Center"

    override fun onCreate() {
        super.onCreate()
        if (Logger2.isDebug && !TextUtils.isEmpty("MyFirebaseMessagingService.onCreate() -->")) {
            Log.d("LanleRio", "MyFirebaseMessagingService.onCreate() -->")
        }
    }

    /**
     * Title and text are null when the message carries no notification part, such as a data-only
     * message; the notification is still posted.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        LogUtil.debug("MyFirebaseMessagingService.onMessageReceived() -->")
        val title = remoteMessage.notification?.title
        val text = remoteMessage.notification?.body
        val url = BuildConfig.NOTIFICATION_URL
        LogUtil.debug("MyFirebaseMessagingService.onMessageReceived:{title:${title}, text:${text}, url: ${url} ,messageId:${remoteMessage.data["messageId"]}}")

        // Create the notification channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Re-registering an existing channel id only updates its name and description;
            // importance the user changed is kept, so this is harmless on every message.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = channelDescription
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }

        // build notification and send it
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(BaseUiMipmap.base_ui_ic_launcher)
            .setAutoCancel(true)

        // Pinning the package means only an activity inside this app can resolve the implicit
        // action.
        val intents = Intent("intent.action.com.ilot.business.common.web.activity")
        intents.setPackage(packageName)
        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intents.putExtra("loadUrl", url)

        var pendingIntent: PendingIntent
        // From Android 12 a PendingIntent must declare mutability; below that, FLAG_UPDATE_CURRENT
        // replaces the extras of an existing intent with request code 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            LogUtil.debug("MyFirebaseMessagingService.onMessageReceived() --> PendingIntent.FLAG_IMMUTABLE")
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intents,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            LogUtil.debug("MyFirebaseMessagingService.onMessageReceived() --> PendingIntent.FLAG_UPDATE_CURRENT")
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 makes each message replace the previous notification instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // FcmTokenListener writes the same key, so the most recent write wins.
        SpUtilHelper.saveInfoDefault("firebaseToken", token)
    }
}
