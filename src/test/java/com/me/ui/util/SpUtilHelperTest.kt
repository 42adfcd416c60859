package com.me.ui.util

import android.content.Context
import com.me.base.util.ui.SPUtils
import com.me.base.util.system.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers
import testsupport.AppTestRunner
import java.io.Serializable

@RunWith(AppTestRunner::class)
class SpUtilHelperTest {
    data class Prefs(val country: String, val odds: List<Double>) : Serializable

    /** A new process: pending writes reach the file, then SPUtils and the framework read it anew. */
    private fun restart() {
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.app.QueuedWork"), "waitToFinish")
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(SPUtils::class.java, "SP_UTILS_MAP").clear()
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
    }

    private fun stored(key: String) =
        AppHolder.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE).getString(key, null)

    @Test
    fun plainEncryptedObjectAndBooleanValuesSurviveARestart() {
        restart()
        val user = """{"token":"t-1","playerCode":"p-1"}"""
        assertTrue(SpUtilHelper.saveUserInfo(user))
        assertTrue(SpUtilHelper.saveBusinessInfo("""{"channel":"web"}"""))
        SpUtilHelper.saveInfo("balance", "12.50", true)
        SpUtilHelper.saveInfoDefault("countryCode", "gh")
        SpUtilHelper.saveObj("prefs", Prefs("gh", listOf(1.5, 2.25)))
        SpUtilHelper.saveBoolean("RegistrationBonus", true)
        restart()

        // encrypted values are stored as hex of the 3DES cipher text, each under its own key
        assertTrue(stored("userInfo")!!.matches(Regex("([0-9a-f]{16})+")))
        assertFalse(stored("userInfo")!!.contains("t-1") || stored("balance") == "12.50")
        assertEquals("gh", stored("countryCode"))
        assertEquals(user, SpUtilHelper.getUserInfo())
        assertEquals("""{"channel":"web"}""", SpUtilHelper.getBusinessInfo())
        assertEquals("12.50", SpUtilHelper.getInfo("balance", true))
        assertEquals("gh", SpUtilHelper.getInfoDefault("countryCode"))
        assertEquals(Prefs("gh", listOf(1.5, 2.25)), SpUtilHelper.getObj("prefs", Prefs::class.java))
        assertTrue(SpUtilHelper.getBoolean("RegistrationBonus"))

        // a key read with the wrong key/encryption gives nothing readable; clearing stores "" and reads back null
        assertNull(SpUtilHelper.getInfo("userInfo", true))
        SpUtilHelper.saveUserInfo("")
        assertEquals("", stored("userInfo"))
        assertNull(SpUtilHelper.getUserInfo())
        assertFalse(SpUtilHelper.getBoolean("never_saved"))
    }
}
