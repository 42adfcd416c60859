package com.lanlerio.ilot.businessinterface.api

import api.service.MainApiService
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.api.ApiRequestCommon
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.BetConfigViewModel
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.network.http.retrofittwo.Error
import com.me.base.network.http.retrofittwo.request
import com.me.base.viewmodel.BaseViewModel
import java.net.ServerSocket
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class ApiRequestTest {

    @Before
    @After
    fun logOut() = UserSession.logout()

    @Test
    fun viewModelRequestIsSignedAndComesBackAsTheResponseBean() {
        UserSession.userInfoCache = """{"token":"token-ada","playerCode":"10001"}""" // as the page's saveUserInfo leaves it
        val vm = BetConfigViewModel()
        vm.queryCoupon("test")
        assertTrue(idleUntil { vm.couponBean.value != null })
        assertEquals("WELCOME5", vm.couponBean.value!!.coupons[0].couponCode)

        val seen = AppTestRunner.SERVER.requests().last { it["path"].asString == "coupon/api/queryCoupon" }
        assertEquals("ng", seen["Country-Code"].asString)
        assertEquals("token-ada", seen["User-Token"].asString)
        val fields = seen["fields"].asJsonObject
        assertEquals("2", fields["platform"].asString)
        assertEquals(fields["deviceCode"].asString, fields["virtualKey"].asString)
        assertTrue(fields.has("timestamp"))
    }

    @Test
    fun errorAnswerLoginErrorAndDroppedConnectionComeBackAsAppException() {
        val vm = BaseViewModel()
        var loginError: AppException? = null
        var dropped: AppException? = null
        // not logged in: the stand-in answers the envelope with code 20018
        vm.request({ getApiService().queryCoupons().also { assertTrue(it.isLoginError()) } }, {}, { loginError = it })
        val closedPort = ServerSocket(0).use { it.localPort }
        val deadApi = ApiRequestCommon.INSTANCE.getApi(MainApiService::class.java, "http://127.0.0.1:$closedPort/")
        vm.request({ deadApi.getCompetitionBetConfig() }, {}, { dropped = it })
        assertTrue(idleUntil { loginError != null && dropped != null })

        assertEquals(20018, loginError!!.errCode)
        assertEquals("Please log in", loginError!!.errorMsg)
        assertEquals(Error.NETWORK_ERROR.getKey(), dropped!!.errCode)
    }
}
