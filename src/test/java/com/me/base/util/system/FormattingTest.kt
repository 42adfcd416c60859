package com.me.base.util.system

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.currency.CountryCurrency
import app.datetime.DateTimeFormatUtils
import app.datetime.LiveOddsHelper
import app.datetime.OddsColorStyle
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class FormattingTest {
    @After
    fun restore() {
        CountryCurrency.countryCode = "ng"
        GlobalConfig.mGlobalLock = false
    }

    @Test
    fun amountsRoundTheirOwnWayAndBadTextFallsBack() {
        assertEquals(BigDecimal("3.00"), NumberUtil.addStrings("1.005", "1.999")) // truncated, not rounded
        assertEquals(BigDecimal("2.50"), NumberUtil.addStrings(null, "2.5"))
        assertNull(NumberUtil.addStrings("x", "1"))
        assertEquals("2.34", NumberUtil.formatMoney("2.345")) // half-even
        assertEquals("2.36", NumberUtil.formatMoney("2.355"))
        assertEquals("0", NumberUtil.formatMoney("abc"))
        assertEquals("0.13", NumberUtil.formatTwoDecimals(0.125)) // half-up
        assertEquals("1234567.50", NumberUtil.formatTwoDecimals(1234567.5)) // no grouping
        assertEquals("2", NumberUtil.formatPlain(2.0))
        assertEquals("3.14", NumberUtil.formatPlain(3.14159))
        assertEquals(1, NumberUtil.compare(1.5, 2.5)) // the later one bigger gives 1
        assertEquals(-1, NumberUtil.compare(2.5, 1.5))
        assertEquals(0.0, NumberUtil.parseSafe("1,5"), 0.0)
        assertSame(DecimalFormatHelper.getFormat("#0.000"), DecimalFormatHelper.getFormat("#0.000"))
    }

    @Test
    fun matchTimesAndDateLabelsComeFromTheZonedServerTime() {
        val start = "2026-12-16T18:30:00+0000"
        val millis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(start)!!.time
        assertEquals(SimpleDateFormat("HH:mm").format(millis), DateTimeFormatUtils.formatTime(start))
        assertEquals("", DateTimeFormatUtils.formatTime("18:30"))
        val day = SimpleDateFormat("dd/MM").format(millis)
        assertEquals(day, DateTimeFormatUtils.formatDateLabel(start, false))
        assertEquals("$day ${SimpleDateFormat("EEEE", Locale.US).format(millis)}", DateTimeFormatUtils.formatDateLabel(start, true))
        assertEquals(millis, DateFormatHelper.parseDate(start, "yyyy-MM-dd'T'HH:mm:ssZ"))
        assertEquals(0L, DateFormatHelper.parseDate("soon", "yyyy-MM-dd"))
    }

    @Test
    fun countryPicksCurrencyAndLimitAndUrlsKeepTheirOwnParams() {
        val byCountry = listOf("ng", "GH", "ke", "us").map {
            CountryCurrency.countryCode = it
            CountryCurrency.currencySymbol() to CountryCurrency.getLimit()
        }
        assertEquals(listOf("\u20A6" to 100, "GHS" to 2, "KES" to 20, "\u20A6" to 100), byCountry)

        val fresh = UrlParamBuilder("https://site/page").apply { addFromHome(); addCountry("gh", "country") }
        assertEquals("https://site/page?from=home&country=gh", fresh.build())
        val own = UrlParamBuilder("https://site/page?country=ke&x=1").apply { addFromHome(); addCountry("gh", "country") }
        assertEquals("https://site/page?country=ke&x=1&from=home", own.build())
        assertEquals("https://site/a?b=2", UrlParamBuilder("https://site/a?").apply { addParam("b", "2") }.build())
        assertEquals("https://site/a", UrlParamBuilder("https://site/a").build())
    }

    @Test
    fun oddsCellsLockOpenTheMatchAndColourByCart() {
        val odd = LiveMarketsOddsBean().apply { active = 1; odds = 1.85 }
        val market = LiveMarketsBean().apply { isStatus = true; this.odds = listOf(odd) }
        assertFalse(LiveOddsHelper.isOddsAllowed(market, odd)) // false: not locked
        GlobalConfig.mGlobalLock = true
        assertTrue(LiveOddsHelper.isOddsAllowed(market, odd))
        GlobalConfig.mGlobalLock = false
        assertTrue(LiveOddsHelper.isOddsAllowed(market, LiveMarketsOddsBean().apply { active = 0; odds = 1.85 }))
        assertTrue(LiveOddsHelper.isOddsAllowed(market, LiveMarketsOddsBean().apply { active = 1; odds = 0.0 }))
        assertTrue(LiveOddsHelper.isOddsAllowed(LiveMarketsBean().apply { isStatus = false; this.odds = listOf(odd) }, odd))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val text = TextView(activity).apply { setText("1.80") }
        assertEquals(1, LiveOddsHelper.compareOddsWithText(text, odd)) // odds went up
        text.text = ""
        assertEquals(0, LiveOddsHelper.compareOddsWithText(text, odd))

        val helper = LiveOddsHelper(activity)
        val cell = View(activity)
        helper.applyBackgroundColor(true, cell, activity, true)
        assertEquals(helper.selectedColor, (cell.background as ColorDrawable).color)
        helper.applyBackgroundColor(false, cell, activity, true)
        assertEquals(helper.selectedColorAlpha, (cell.background as ColorDrawable).color)
        helper.applyTextColor(text, false)
        assertEquals(helper.selectedColor, text.currentTextColor)
        assertNotNull(helper.colorSelectedDrawable)

        helper.openMatchDetail(LiveMatchListBean().apply { sportId = "1"; matchId = "77"; homeName = "A"; awayName = "B"; eventStatus = "live" }, true)
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(CommonJsWebActivity::class.java.name, started.component!!.className)
        assertEquals("https://www.sportsbook.example/livesBetting?sportId=1&searchId=77&team1=A&team2=B&matchType=live&status=live",
            started.getStringExtra("loadUrl"))

        val style = OddsColorStyle(activity)
        style.applyWhiteStrokeBackground(text) // its drawables all loaded
        assertSame(style.bg_white_stroke_semicircle, text.background)
    }
}
