package com.me.ui.widget.popupwindow

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import apptest.idleUntil
import app.resources.BaseUiId
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlerio.ilot.home.ui.HomeActHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.ui.R
import com.me.ui.util.ToastUtil
import com.me.ui.widget.dialog.DialogHelper
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowController
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowCreator
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppTestRunner

/** The newpop base with the plainest creator/controller: a text per pop, every pop allowed (the app's own is the web pop). */
class TextPopManager : BasePopWindowManager() {
    private val creator = object : BasePopupWindowCreator(this) {
        override fun getWhichModel(basePopWindowBean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator?) = "text"
        override fun getContentView(basePopWindowBean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator?): View =
            TextView(tokenView!!.context).apply { text = basePopWindowBean.popCode }
        override fun fillData(data: BasePopWindowBean, contentView: View?, basePopupWindowCreator: BasePopupWindowCreator?, isReload: Boolean) = 0
        override fun createLocationByGravity(basePopWindowBean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator?): ViewGroup.LayoutParams? = null
        override fun getPopDataKey(data: String?, basePopupWindowCreator: BasePopupWindowCreator?) = data ?: ""
    }
    private val controller = object : BasePopupWindowController() {
        override fun refreshPop(basePopWindowBean: BasePopWindowBean, popupWindow: PopupWindow?, loadContentView: View?) = false
        override fun canShow(basePopWindowBean: BasePopWindowBean) = true
    }
    override fun getBasePopupWindowCreator() = creator
    override fun getBasePopupWindowController() = controller
    override fun init() {}
}

@RunWith(AppTestRunner::class)
class PopupsTest {
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun popupWindowManagerShowsReusesAndDismissesItsPopups() {
        val anchor = LinearLayout(activity).also { activity.setContentView(it) }
        val manager = PopupWindowManager()
        val closed = ArrayList<String>()
        val banner = manager.showComponentPopWindowWithClose("banner", activity, anchor, 0, 0, Gravity.BOTTOM, TextView(activity),
            closeIconIsCenter = false, popLocationCode = "bottom") { closed += it }!!
        assertTrue(banner.isShowing)
        assertSame(banner, manager.showComponentPopWindowWithClose("banner", activity, anchor, 0, 0, Gravity.BOTTOM, TextView(activity), forceCreate = false) {})
        assertEquals(View.VISIBLE, banner.contentView.findViewById<View>(BaseUiId.img_close_right).visibility)
        banner.contentView.findViewById<View>(BaseUiId.img_close_right).performClick()
        assertFalse(banner.isShowing)
        assertEquals(listOf("bottom"), closed)
        manager.dismissPopWindow(banner) // found again by its key
        assertTrue(manager.popWindowMap.isEmpty())
        val center = manager.showComponentPopWindowWithClose("center", activity, anchor, 0, 0, Gravity.CENTER, TextView(activity)) {}!!
        manager.dismissAll()
        assertFalse(center.isShowing)
        assertTrue(manager.popWindowMap.isEmpty())

        // the spinner: one row per value; a pick closes it, reports the position and writes the value under it
        val under = TextView(activity).also { anchor.addView(it, 300, 60) }
        anchor.measure(0, 0); anchor.layout(0, 0, 300, 60)
        val picked = ArrayList<Int>()
        manager.showSpinnerWindow(listOf("1.5", "2.0", "3.0"), activity, object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) { picked += position }
        }, under)
        val spinner = manager.spinnerPopWindow!!
        assertTrue(spinner.isShowing)
        val rows = spinner.contentView as RecyclerView
        rows.measure(0, 0); rows.layout(0, 0, 300, 600)
        assertEquals(3, rows.adapter!!.itemCount)
        rows.getChildAt(1).performClick()
        assertEquals(listOf(1), picked)
        assertEquals("2.0", under.text.toString())
        assertFalse(spinner.isShowing)
    }

    @Test
    fun newPopManagerShowsTheHeadOfEachLocationAndTheNextOnceItCloses() {
        val manager = TextPopManager()
        manager.currentShowPage = "home"
        manager.tokenView = activity.findViewById(android.R.id.content)
        fun bean(code: String, gravity: Int) = BasePopWindowBean().apply { popCode = code; this.gravity = gravity }
        val (bottom1, bottom2, top) = listOf(bean("bottom1", Gravity.BOTTOM), bean("bottom2", Gravity.BOTTOM), bean("top", Gravity.TOP))
        manager.addPopMessageList(listOf(bottom1, bottom2, top, bean("bottom1", Gravity.BOTTOM)))
        val shown = { b: BasePopWindowBean -> manager.getPopWindowByBaseItem(b, "test")?.isShowing == true }
        assertTrue(idleUntil(30_000) { shown(bottom1) && shown(top) })
        assertEquals(listOf(bottom2), manager.popMapMessage[manager.getKey(bottom2)]) // waits; the duplicate was dropped
        assertEquals("bottom1", (manager.getBasePopupWindowCreator().getLoadContentView(manager.getPopWindowByBaseItem(bottom1, "test")) as TextView).text)

        val first = manager.getPopWindowByBaseItem(bottom1, "test")!!
        manager.dismissPop(bottom1, fromWhere = "test", showToast = false)
        assertFalse(first.isShowing)
        assertTrue(idleUntil(30_000) { shown(bottom2) })
        assertTrue(manager.popMapMessage[manager.getKey(bottom2)]!!.isEmpty())
        manager.clear(false)
        assertFalse(shown(bottom2) || shown(top))
    }

    @Test
    fun dialogsBottomSheetAndToastsShow() {
        var cancelBound: MaterialDialog? = null
        DialogHelper.showOkCancelDialog(activity, activity) { binding, dialog ->
            binding.dialogTitle.text = "Remove the bet?"
            cancelBound = dialog as MaterialDialog
        }
        val okCancel = ShadowDialog.getLatestDialog() as MaterialDialog
        assertSame(cancelBound, okCancel)
        assertTrue(okCancel.isShowing)
        okCancel.findViewById<View>(BaseUiId.dialog_cancel).performClick() // cancels by default
        assertFalse(okCancel.isShowing)
        DialogHelper.showGuideDialog(activity, activity, -1) { binding, dialog -> binding.dialogOk.setOnClickListener { dialog.dismiss() } }
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        guide.findViewById<View>(BaseUiId.dialog_ok).performClick()
        assertFalse(guide.isShowing)

        // the web sheet as home builds it: loads the page, keeps the bridge out when asked, reports its dismissal
        val helper = HomeActHelper().apply { createBottomSheet(activity) }
        val sheet = helper.bottomSheet
        var dismissed = 0
        sheet.show("https://site/deposit", null, true) { dismissed++ }
        val web = sheet.dialog!!.findViewById<DClientWebView>(BaseUiId.bottom_dialog_webview)!!
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals("https://site/deposit", shadowOf(web).lastLoadedUrl)
        assertFalse(shadowOf(web).wasClearHistoryCalled())
        shadowOf(web).webViewClient.onPageFinished(web, "https://site/deposit") // its listener clears the history
        assertTrue(shadowOf(web).wasClearHistoryCalled())
        sheet.dialog!!.dismiss()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)

        ToastUtil.showToast(activity, "Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast().toString())
        ToastUtil.showStatusToast("Odds changed", true)
        val warning = ShadowToast.getLatestToast().view!!
        assertEquals("Odds changed", (warning as TextView).text.toString())
        assertEquals(R.drawable.base_ui_toast_style_waring, shadowOf(warning.background).createdFromResId)
        ToastUtil.showStatusToast("Bet placed", false)
        assertEquals(R.drawable.base_ui_toast_style_green, shadowOf(ShadowToast.getLatestToast().view!!.background).createdFromResId)
    }
}
