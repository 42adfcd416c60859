package zzfbdiag

import android.content.Context
import apptest.idleUntil
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class FbDiagTest {
    @Test
    fun diag() {
        val app = RuntimeEnvironment.getApplication()
        println("DIAG apps=${FirebaseApp.getApps(app)} ctxSame=${FirebaseApp.getInstance().applicationContext === app}")
        val fm = FirebaseMessaging.getInstance()
        val f = FirebaseMessaging::class.java.getDeclaredField("topicsSubscriberTask").apply { isAccessible = true }
        val t = f.get(fm) as com.google.android.gms.tasks.Task<*>
        idleUntil(3000) { t.isComplete }
        println("DIAG subscriberTask complete=${t.isComplete} ok=${t.isSuccessful} ex=${t.exception}")
        val sub = fm.subscribeToTopic("user_inbox")
        idleUntil(3000) { sub.isComplete }
        println("DIAG sub complete=${sub.isComplete} ok=${sub.isSuccessful} ex=${sub.exception}")
        println("DIAG prefs=" + app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).all)
        println("DIAG fbprefs=" + FirebaseApp.getInstance().applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).all)
    }
}
