package com.lanlerio.ilot.home.ui

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import apptest.idleUntil
import com.lanlerio.ilot.android.ui.SplashActivity
import base.R
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.home.ui.live.liveFootball
import com.lanlerio.ilot.home.ui.live.liveSection
import com.lanlerio.ilot.home.ui.vfootball.HomeVFootballFragment
import com.lanlerio.ilot.home.ui.live.rows
import com.me.base.util.ui.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTestRunner

/**
 * Touches [view] as a finger does: scrolls it into view, then fails if it is 0 px, off the window or covered.
 * With [click] false the view takes the touch without acting on it, so the screen stays as it is.
 */
fun touch(view: View, name: String = describe(view), click: Boolean = true) {
    scrollIntoView(view)
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    assertTrue("$name is 0 px: ${view.width}x${view.height}", view.width > 0 && view.height > 0)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    assertTrue("$name is off the screen at (${at[0]},${at[1]})", x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat())
    var reached = false // by the view, or by a control inside it that lies on its centre
    val inside = controls(view)
    inside.forEach { it.setOnTouchListener { _, _ -> reached = true; !click } }
    val t = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    inside.forEach { it.setOnTouchListener(null) }
    assertTrue("$name is covered: a touch at its centre does not reach it", reached)
    idleUntil(300) { false }
}

/**
 * Scrolls each scrolling view around [view] (a ViewPager2 stops requestRectangleOnScreen) until [view] lies in it.
 * Each one first ends the scroll it animates, as a drawn frame does: a scroll view still animating takes the touch.
 */
fun scrollIntoView(view: View) {
    var parent = view.parent
    while (parent is View) {
        parent.computeScroll()
        if (parent is ScrollView || parent is NestedScrollView || parent is HorizontalScrollView) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val box = IntArray(2).also { (parent as View).getLocationInWindow(it) }
            fun shift(from: Int, size: Int, room: Int) = if (from < 0) from else maxOf(0, from + size - room)
            parent.scrollBy(shift(at[0] - box[0], view.width, parent.width), shift(at[1] - box[1], view.height, parent.height))
            idleUntil(100) { false }
        }
        parent = parent.parent
    }
}

fun describe(view: View): String = (if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName) +
    ((view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: "")

/** The shown, clickable views under [root] (the controls a user can touch), in the order they are laid out. */
fun controls(root: View): List<View> = if (!root.isShown) emptyList() else
    (if (root.isClickable) listOf(root) else emptyList()) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { controls(g.getChildAt(it)) } } ?: emptyList())

/** Touches, without acting, each control [root] shows that is still shown when its turn comes (lists rebind). */
fun touchAll(root: View) = controls(root).forEach { if (it.isShown) touch(it, click = false) }

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    @After
    fun close() {
        AppTestRunner.SERVER.holdRounds(false)
        AppTestRunner.SERVER.setRoundSeconds(60, 30, 10)
        SPUtils.getInstance().put("is_show_underage", false)
        closePages()
    }

    @Test
    fun fromTheLauncherEveryControlOnHomeIsOnScreenAndTakesATouch() {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.getInstance().put("is_show_underage", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        assertTrue(idleUntil(5_000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null })
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()

        val ageDialog = ShadowDialog.getLatestDialog()
        touch(ageDialog.findViewById(android.R.id.button1), "the 18+ dialog's Yes")
        assertTrue(!ageDialog.isShowing && SPUtils.getInstance().getBoolean("is_show_underage"))

        val football = liveFootball(home) // the live list has its rows

        // every control the home page shows, top to bottom, then the bottom bar
        touchAll(home.mDatabind.mainViewPager)
        touchAll(home.mDatabind.navView)

        // the list's second market: each row gets its handicap spinner, whose list a touch opens
        val chips = football.mDatabind.hScrollViewItemContainerCompetition
        touch(chips.getChildAt(1))
        val row = rows(football).first { it.competitionHomeTeamName.text == "Arsenal" }
        assertTrue(idleUntil { row.competitionHandicap.isShown })
        touch(row.competitionHandicap)
        val lines = shadowOf(app).latestPopupWindow.contentView
        assertTrue(idleUntil { controls(lines).isNotEmpty() })
        touchAll(lines)
        touch(controls(lines).last())
        assertEquals("3.5", row.spinnerOddsValue.text.toString())
        touch(chips.getChildAt(0))

        // an odd goes to the slip
        touch(row.competitionOddsLeft)
        val slipCount = home.mDatabind.navView.getChildAt(2).findViewById<android.widget.TextView>(R.id.txt_icon_number)
        assertTrue(idleUntil { slipCount.text.toString() == "1" })

        // the live section's virtual football tab: its rounds and their odds, open for bets
        AppTestRunner.SERVER.holdRounds(true)
        AppTestRunner.SERVER.setRoundSeconds(600, 3, 600)
        while (AppTestRunner.SERVER.nextRoundStage() != "bet") Unit
        val live = liveSection(home)
        val liveTabs = live.mDatabind.homeLiveTop.getChildAt(0) as ViewGroup
        touch(liveTabs.getChildAt(1))
        var virtual: HomeVFootballFragment? = null
        assertTrue(idleUntil(20_000) {
            virtual = live.mViewModel.liveFragmentList.filterIsInstance<HomeVFootballFragment>().firstOrNull()
            virtual?.isResumed == true && virtual!!.homevFootballAdapter!!.getDataList().isNotEmpty()
        })
        touchAll(virtual!!.requireView())
        touch(liveTabs.getChildAt(0))

        // each tab of the bottom bar shows its page
        for (tab in 1 until home.mDatabind.navView.childCount) {
            touch(home.mDatabind.navView.getChildAt(tab))
            if (home.mDatabind.navView.tabs[tab].needLogin) { // signed out: the sign-in sheet opens over home
                val sheet = ShadowDialog.getLatestDialog()
                assertTrue(idleUntil { sheet !== ageDialog && sheet.isShowing })
                touchAll(sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                sheet.dismiss()
            } else {
                assertTrue(idleUntil { home.curTabPageIndex == tab })
                touch(home.mDatabind.navView.getChildAt(0))
            }
        }
        val head = (home.mViewModel.fragments[0] as HomeFragment).homeHeadFragment.mDatabind
        touch(head.layoutLogin)
        val signIn = ShadowDialog.getLatestDialog()
        assertTrue(idleUntil { signIn.isShowing && signIn.window!!.decorView.findViewById<View>(R.id.bottom_dialog_webview) != null })
        signIn.dismiss()
        touch(head.horizontalScrollViewItemContainerMain.getChildAt(0)) // a page of the head's strip opens over the lists
        assertTrue(idleUntil { home.mDatabind.mHomeWebViewContainer.isShown })
    }
}
