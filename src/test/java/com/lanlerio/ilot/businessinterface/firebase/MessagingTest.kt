package com.lanlerio.ilot.businessinterface.firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import apptest.idleUntil
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.businessinterface.helper.js.openPage
import com.me.ui.util.SpUtilHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class MessagingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service by lazy { Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get() }

    /** FirebaseMessaging's own queue of topic operations, newest last ("S!topic" subscribe, "U!topic" unsubscribe). */
    private fun topicOperations() = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("topic_operation_queue", "")!!.trimEnd(',')

    @Test
    fun theTokenTheSystemGivesIsStoredBoundOnLoginAndTheInboxTopicFollowsTheSession() {
        // Each test has its own Application, but FirebaseApp and the topic store are statics kept from an earlier one:
        // clear them and start Firebase as MainApp does in a new process.
        FirebaseApp.clearInstancesForTest()
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches").apply { isAccessible = true }.invoke(null)
        FirebaseInitializer.initialize(app)
        service.onNewToken("fcm-token-ada") // the phone's part: FCM hands the app its token
        assertEquals("fcm-token-ada", SpUtilHelper.getInfoDefault("firebaseToken"))

        val web = openPage("${BuildConfig.WEB_SERVICE_URL}/login").getWebViewByContainer()!!
        callBridge(web, "saveUserInfo", """{"token":"token-ada","playerCode":"10001"}""")
        callBridge(web, "login")
        assertTrue(idleUntil { AppTestRunner.SERVER.user("token-ada").get("deviceToken")?.asString == "fcm-token-ada" })
        assertTrue(idleUntil { topicOperations().endsWith("S!user_inbox") })

        callBridge(web, "logOut")
        assertTrue(idleUntil { topicOperations().endsWith("U!user_inbox") })
    }

    @Test
    fun aPushShowsANotificationWhoseTapOpensItsPageFromTheStandIn() {
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Jackpot")
            putString("gcm.n.body", "Your numbers are in")
            putString("messageId", "m-1")
        }
        service.onMessageReceived(RemoteMessage(push))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("Jackpot", shadowOf(notification).contentTitle)
        assertEquals("Your numbers are in", shadowOf(notification).contentText)
        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(CommonJsWebActivity::class.java, opened.setClassName(app,
            app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)).setup().get()
        assertTrue(BuildConfig.NOTIFICATION_URL.startsWith(AppTestRunner.SERVER.url()))
        assertTrue(shadowOf(page.getWebViewByContainer()).lastLoadedUrl.startsWith(BuildConfig.NOTIFICATION_URL))
    }
}
