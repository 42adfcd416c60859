package zzscratch

import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.me.ui.util.SpUtilHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class NetScratchTest {
    @Test
    fun bind() {
        SpUtilHelper.saveInfoDefault("firebaseToken", "fcm-x")
        UserSession.userInfoCache = """{"token":"token-ada","playerCode":"10001"}"""
        UserSession.login()
        val ok = idleUntil(5000) { AppTestRunner.SERVER.user("token-ada").get("deviceToken")?.asString == "fcm-x" }
        println("SCRATCH requests: " + AppTestRunner.SERVER.requests())
        assertTrue(ok)
    }
}
