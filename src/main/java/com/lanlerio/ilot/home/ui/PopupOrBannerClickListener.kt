/*
 * A single click listener with two uses, chosen by kind. With kind 0, target is the HomeActivity
 * and extra an optional PopupWindow; the click switches to tab 3 with "activeTab=1" and dismisses
 * the popup. With any other kind, target must be a BannerAdapter and extra a
 * RecyclerView.ViewHolder.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.me.base.util.system.LogConfig
import com.youth.banner.adapter.BannerAdapter

internal class PopupOrBannerClickListener(private val kind: Int,
                                          private val target:Any?,
                                          private val extra:Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0->{
                val activity = target as HomeActivity
                val popupWindow = extra as PopupWindow?
                if (LogConfig.isDebug) {
                    if (!TextUtils.isEmpty("showOrHideWebViewContainer-> call onTabSelected from showWinLotteryPopWindow_1")) {
                        Log.d("AppLog", "showOrHideWebViewContainer-> call onTabSelected from showWinLotteryPopWindow_1")
                    }
                }
                // The tab switch runs before the dismiss; a null popup only skips the dismiss.
                activity.onTabSelected(null, 3, "activeTab=1")
                if (null != popupWindow) {
                    popupWindow.dismiss()
                }
            }
            else->{
                // The adapter cast checks only the type; the adapter itself is not used further.
                val adapter = target as BannerAdapter<*, *>
                val holder = extra as RecyclerView.ViewHolder
                // hands the click to the banner item, whose own listener reports it
                holder.itemView.callOnClick()
            }
        }
    }
}
