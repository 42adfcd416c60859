package com.lanlerio.ilot.home.ui.bottom

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.currency.CountryCurrency
import app.resources.BaseUiId
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.home.R
import com.lanlerio.ilot.home.ui.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class HomeBottomFragmentTest {
    @After
    fun close() {
        closePages()
        CountryCurrency.countryCode = "ng"
    }

    private fun footer(country: String): HomeBottomFragment {
        CountryCurrency.countryCode = country
        val home = startHome()
        val main = home.mViewModel.fragments[0] as HomeFragment
        return main.childFragmentManager.findFragmentById(R.id.frag_info) as HomeBottomFragment
    }

    @Test
    fun footerShowsTheCountrysRegulatorsTheTabsToggleTheContactRowsAndALogoOpensItsLink() {
        val footer = footer("ng")
        val logos = footer.mDatabind.containerBottomLogo
        assertTrue(idleUntil { logos.childCount == 3 }) // two logos and the end filler
        val tabs = footer.mDatabind.containerBottomText
        assertTrue(idleUntil { tabs.childCount == 3 })
        assertEquals(listOf("Responsible Gambling", "Contact Us"),
            (0..1).map { tabs.getChildAt(it).findViewById<TextView>(BaseUiId.adapter_text).text.toString() })

        val rows = footer.mDatabind.layoutCooperationContainer
        assertEquals(View.GONE, rows.visibility)
        tabs.getChildAt(1).performClick()
        assertTrue(idleUntil { rows.visibility == View.VISIBLE })
        assertEquals("Telephone: ", rows.getChildAt(0).findViewById<TextView>(BaseUiId.adapter_text_key).text.toString())
        tabs.getChildAt(1).performClick()
        assertTrue(idleUntil { rows.visibility == View.GONE })

        logos.getChildAt(1).performClick()
        val opened = shadowOf(footer.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://nlrc-gov.ng/", opened.dataString)

        tabs.getChildAt(0).performClick()
        assertTrue(shadowOf(footer.requireActivity()).nextStartedActivity.dataString!!.contains("Responsible%20Gambling"))
    }
}
