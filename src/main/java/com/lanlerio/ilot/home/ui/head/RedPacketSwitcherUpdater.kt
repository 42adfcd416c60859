/*
 * Switch callback for the red-packet text switcher. It looks up the name at dataIndex and checks
 * whether the helper's share texts already hold it. It then styles the incoming view and the go
 * button to match. Both debug messages are logged only when Logger2 debug is on. The view change
 * runs on the UI thread, and only when the switcher's context is an Activity.
 */
package com.lanlerio.ilot.home.ui.head

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.TextView
import com.me.base.util.system.AppHolder
import com.me.base.util.system.Logger2
import com.me.base.util.ui.StringResUtils
import app.home.res.HomeStringIds
import app.resources.BaseUiMipmap
import kotlin.jvm.internal.Ref

internal class RedPacketSwitcherUpdater(
    private val redNames: Ref.ObjectRef<List<String>>,
    private val helper: RedPacketHelper,
    private val homeHeadFragment: HomeHeadFragment
) : (TextView, TextView, Int) -> Unit {
    override fun invoke(currentView: TextView, nextView: TextView, dataIndex: Int) {
        // The names are read through a shared reference, so each call sees the list that holder
        // has at that moment. An out-of-range dataIndex throws.
        val resumeName = redNames.element[dataIndex]
        val shareTextContains = helper.shareTexts.contains(resumeName)
        val resumeNameSize = redNames.element.size
        var get =
            "updateSwitcherText - > resumeName size:  $resumeNameSize ,dataIndex : $dataIndex , get : " + resumeName + ", " + shareTextContains
        val debugEnabled: Boolean = Logger2.isDebugEnabled
        if (debugEnabled) {
            if (!get.isNullOrEmpty()) Log.d("LanleRio", get)
        }

        get =
            "2222 textSwitcherData dataIndex : $dataIndex, updateSwitcherText," + shareTextContains + " , get : " + resumeName
        if (debugEnabled) {
            if (!get.isNullOrEmpty()) Log.w("LanleRio", get)
        }

        val context = homeHeadFragment.mDatabind.txtSwitcherRedPacket.context
        // Any other context skips the view update entirely, so the incoming view and button keep
        // their previous look.
        if (context is Activity) {
            context.runOnUiThread {
                // If the name is not yet shared, show the red-packet icon, redPacketCountA wide by
                // redPacketCountB high, and set the button to the claim text. Otherwise clear the
                // icons and show the go text.
                if (!shareTextContains) {
                    val resDrawable: Drawable =
                        AppHolder.getApplication().applicationContext.resources.getDrawable(
                            BaseUiMipmap.base_ui_red_package
                        )


                    resDrawable.setBounds(0, 0, helper.redPacketCountA, helper.redPacketCountB)
                    nextView.setCompoundDrawables(resDrawable, null, null, null)
                    homeHeadFragment.mDatabind.textGo.text =
                        StringResUtils.getString(HomeStringIds.home_text_claim)
                } else {
                    nextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    homeHeadFragment.mDatabind.textGo.text =
                        StringResUtils.getString(HomeStringIds.home_text_go)
                }
            }
        }
    }
}
