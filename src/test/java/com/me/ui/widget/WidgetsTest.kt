package com.me.ui.widget

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import apptest.idleUntil
import app.layout.ItemClickCallback
import app.resources.BaseUiColors
import app.resources.BaseUiDrawable
import app.resources.BaseUiId
import com.lanlerio.ilot.home.ui.bottom.KeyValueAdapter
import com.lanlerio.ilot.home.viewmodel.bottom.KeyValueTextBean
import com.me.base.util.ui.IntCountdownTask
import com.me.base.util.ui.LongCountdownTask
import com.me.base.util.ui.TextViewUtils
import com.me.base.util.ui.TimerLooperHelper
import com.me.base.widget.listview.HorizontalAdapterLinearLayout
import com.me.base.widget.listview.VerticalAdapterLinearLayout
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.TextSwitcherHelper
import com.me.ui.util.TextSwitcherViewFactory
import com.me.ui.util.UiRefreshTimeManager
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class WidgetsTest {
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private fun <V : View> show(view: V): V = view.also {
        activity.setContentView(FrameLayout(activity).apply { addView(it) })
    }

    @Test
    fun bottomBarSelectsATabAndShowsTheBadgeOnItsLastTab() {
        val bar = show(BottomNavigationBar(activity, null))
        listOf("Home", "Sports", "Me").forEach { title ->
            bar.addTab(BottomNavigationBar.Tab().apply {
                this.title = title; iconRes = BaseUiDrawable.base_ui_arrow_down; selectedIconRes = BaseUiDrawable.base_ui_arrow_down_unclick
            })
        }
        val picked = ArrayList<Int>()
        bar.setOnTabCheckListener(object : BottomNavigationBar.OnTabCheckListener {
            override fun onTabSelected(v: View?, position: Int, oldPosition: String?) { picked += position }
        })
        bar.setCurrentItem(1)
        bar.tabViews[2].performClick()
        assertEquals(listOf(1, 2), picked)
        val icons = bar.tabViews.map { shadowOf(it.findViewById<ImageView>(BaseUiId.fixed_bottom_navigation_icon).drawable).createdFromResId }
        assertEquals(listOf(BaseUiDrawable.base_ui_arrow_down, BaseUiDrawable.base_ui_arrow_down, BaseUiDrawable.base_ui_arrow_down_unclick), icons)
        assertEquals(activity.getColor(BaseUiColors.base_ui_green_text_selected),
            bar.tabViews[2].findViewById<TextView>(BaseUiId.tab_bottom_navigation_title).currentTextColor)

        bar.setBadgeText("5") // fewer than four tabs: the last one
        assertEquals(View.VISIBLE, bar.badgeViews[2].visibility)
        assertEquals("5", bar.titleViews[2].text.toString())
        bar.setBadgeText(null)
        assertEquals(View.GONE, bar.badgeViews[2].visibility)

        (bar.parent as ViewGroup).run { removeView(bar); addView(bar) } // detached and attached again
        bar.setCurrentItem(0)
        assertEquals(listOf(1, 2, 0), picked)
        assertEquals(BaseUiDrawable.base_ui_arrow_down_unclick, shadowOf(bar.tabViews[0].findViewById<ImageView>(BaseUiId.fixed_bottom_navigation_icon).drawable).createdFromResId)
    }

    @Test
    fun adapterLayoutsFillFromTheirAdapterAndReportClicks() {
        val row = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        show(row)
        val horizontal = HorizontalAdapterLinearLayout(activity, null).also { row.addView(it) }
        val vertical = VerticalAdapterLinearLayout(activity, null).also { row.addView(it) }
        val clicks = ArrayList<String>()
        val callback = ItemClickCallback { view, position, _, _, _ -> clicks += "${(view.parent as View).javaClass.simpleName}:$position" }
        val texts = { g: ViewGroup -> (0 until g.childCount - 1).map { g.getChildAt(it).findViewById<TextView>(BaseUiId.adapter_text_key).text.toString() } }
        listOf<ViewGroup>(horizontal, vertical).forEach { layout ->
            val adapter = KeyValueAdapter(activity)
            if (layout is HorizontalAdapterLinearLayout) layout.setAdapter(adapter) else (layout as VerticalAdapterLinearLayout).setAdapter(adapter)
            adapter.setItems(listOf(KeyValueTextBean("a", "1"), KeyValueTextBean("b", "2"), KeyValueTextBean("c", "3")))
            assertEquals(listOf("a", "b", "c"), texts(layout))
            adapter.setItems(listOf(KeyValueTextBean("d", "4"), KeyValueTextBean("e", "5")))
            assertEquals(listOf("d", "e"), texts(layout)) // one end view after the items
            assertEquals(3, layout.childCount)
            if (layout is HorizontalAdapterLinearLayout) layout.setItemClickListener(callback) else (layout as VerticalAdapterLinearLayout).setItemClickListener(callback)
            layout.getChildAt(1).performClick()
        }
        horizontal.performItemClick(0)
        assertEquals(listOf("HorizontalAdapterLinearLayout:1", "VerticalAdapterLinearLayout:1", "HorizontalAdapterLinearLayout:0"), clicks)
        assertEquals(0, horizontal.adapter.selectedIndex)
    }

    @Test
    fun switcherTimersAndCountdownsTickAndStop() {
        val switcher = show(TextSwitcher(activity))
        val helper = TextSwitcherHelper()
        switcher.setFactory(TextSwitcherViewFactory(switcher, com.me.base.R.dimen.base_ui_sp_7, 19, BaseUiColors.base_ui_white, helper))
        switcher.setTag(BaseUiId.base_ui_tag_id_textswitcher, mutableListOf("first", "second"))
        helper.startLooper(switcher, { _, _ -> true }) // each text read once, as home's red-packet names
        assertTrue(idleUntil { (switcher.currentView as TextView).text.toString() == "first" })
        val texts = { (0..1).map { (switcher.getChildAt(it) as TextView).text.toString() } }
        // the next text 5 s later (idleUntil counts looper time); with all read the looper stops itself
        assertTrue(idleUntil(20_000) { "second" in texts() && !TimerLooperHelper.getLooperHelper(switcher)!!.isLooping() })

        // a looper ticks with its count, restarts at the reset and ends at the exit
        val view = View(activity)
        val counts = CopyOnWriteArrayList<Int>()
        TimerLooperHelper.loopRunnableForever(view, 20, false, { it == 2 }, { _, n -> counts.size >= 5 }, { _, n -> counts += n })
        assertTrue(idleUntil { !TimerLooperHelper.getLooperHelper(view)!!.isLooping() && counts.size == 5 })
        assertEquals(listOf(0, 1, 0, 1, 0), counts)

        // countdowns tick once a second until nothing remains; a cancelled one stops
        val score = TextView(activity)
        score.post(IntCountdownTask(score, 3) { "tick $it" })
        val coupon = TextView(activity)
        show(LinearLayout(activity).apply { addView(score); addView(coupon) }) // posts run once the views are on screen
        val couponTask = LongCountdownTask(coupon, 100L) { "left ${100 - it}" }
        coupon.tag = couponTask
        coupon.post(couponTask)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        TextViewUtils.cancelRunnable(coupon)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("tick 3", score.text.toString())
        assertEquals("left 97", coupon.text.toString())

        // a burst runs the first action now and only the last one after the interval
        val runs = CopyOnWriteArrayList<String>()
        val debounce = DoubleTimerHelper()
        assertTrue(debounce.tryExecute(200) { runs += "a" })
        assertFalse(debounce.tryExecute(200) { runs += "b" })
        assertFalse(debounce.tryExecute(200) { runs += "c" })
        assertTrue(idleUntil { runs.size == 2 })
        Thread.sleep(300)
        assertEquals(listOf("a", "c"), runs)

        // refresh tier from the device memory (1.5 GB: 192 ms), the same on the first call as later
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1536L * 1024 * 1024 })
        val refresh = UiRefreshTimeManager()
        assertEquals(listOf(192L, 192L), listOf(refresh.updateRefreshTime(), refresh.updateRefreshTime()))
    }
}
