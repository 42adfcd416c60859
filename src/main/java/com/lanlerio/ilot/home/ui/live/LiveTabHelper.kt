/*
 * Builds and styles the sport tabs of a TabLayout for the live section. addSportTab skips sports
 * already present, records each new one in sportBeans and creates its tab through addTab. Two
 * specific custom sport ids get a text logo. selectTab moves the highlight by recoloring the logo
 * and name views of the old and new tabs, and stores the choice in selectedIndex. It relies on
 * each tab carrying the custom view that addTab inflates.
 */
package com.lanlerio.ilot.home.ui.live

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanlerio.ilot.businessinterface.servicemodule.bean.BaseImageBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.home.R
import com.google.android.material.tabs.TabLayout
import com.me.base.util.system.Logger2
import com.me.base.util.ui.setVisibleOrGone

class LiveTabHelper {
    /**
     * This is -1 before any selection; selectTab updates it after restyling.
     */
    var selectedIndex = -1
    /**
     * Sports are kept in the order they were added. While tabs come only from addSportTab, entry i
     * belongs to tab i.
     */
    val sportBeans = arrayListOf<LiveSportsBean>()

    fun addSportTab(tabLayout: TabLayout, sportBean: LiveSportsBean) {
        var exists = false
        var sportId = sportBean.sportId
        var sportUiControlId = sportBean.uiControlCustomSportId
        // A new sport with a custom UI id matches only an existing entry with the same custom id.
        // One without a custom id matches by sportId, and an empty sportId never matches. For
        // example, an existing sportId "1" without a custom id makes a second such sportId "1" a
        // duplicate, and the method returns without adding a tab.
        for (item in sportBeans) {
            val existUiCustomSportId = item.uiControlCustomSportId
            if (TextUtils.isEmpty(sportUiControlId)) {
                sportId = sportBean.sportId
                if (!TextUtils.isEmpty(sportId) && sportId == item.sportId) {
                    exists = true
                    break
                }
            } else if (sportUiControlId == existUiCustomSportId) {
                exists = true
                break
            } else {
                continue
            }
        }

        if (exists) {
            return
        }
        sportBeans.add(sportBean)
        var hasLogo: Boolean
        var logoResId = 0

        // Only these two custom sport ids get a text logo from string resources; every other sport
        // gets a tab without a logo.
        if ("sr_v_football_000" == sportBean.uiControlCustomSportId) {
            logoResId = R.string.home_text_v
            hasLogo = true
        } else if ("sr_s_football_000" == sportBean.uiControlCustomSportId) {
            logoResId = R.string.home_text_s
            hasLogo = true
        } else {
            hasLogo = false
        }

        addTab(
            tabLayout,
            sportBean.sportName,
            hasLogo,
            logoResId,
            sportBean,
            false
        )
    }

    fun selectTab(
        tabLayout: TabLayout,
        index: Int,
        reselect: Boolean,
    ) {
        var theIndex = index
        // Three cases return without restyling anything: a negative index, a repeat of the current
        // index when reselect is false, and an index at or past tabCount.
        if (theIndex < 0) {
            return
        }
        if (theIndex == selectedIndex && !reselect) {
            return
        }
        val tabCount = tabLayout.tabCount
        val text = "点击了  tabCount : $tabCount"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(text)) {
            Log.w("LanleRio", text)
        }

        if (theIndex >= tabCount) {
            return
        }

        // The old tab goes back to the white outline and white text only while selectedIndex is in
        // range, so -1 or an index left over after tabs were removed is skipped. With five tabs,
        // selectedIndex 2 and index 0, tab 2 turns white, tab 0 turns green and selectedIndex
        // becomes 0.
        if (selectedIndex >= 0 && selectedIndex < tabLayout.tabCount) {
            val oldTab = tabLayout.getTabAt(selectedIndex)
            // These non-null assertions throw for a tab that has no custom view.
            val oldTabViews = oldTab!!.customView!!
            val tv = oldTabViews.findViewById<TextView>(R.id.live_top_logo)
            tv.setBackgroundResource(R.drawable.base_ui_rect_bg_white_stroken)
            val colorWhite = oldTabViews.context.resources.getColor(R.color.base_ui_white)
            tv.setTextColor(colorWhite)
            val mTvName = oldTabViews.findViewById<TextView>(R.id.live_top_name)
            mTvName.setTextColor(colorWhite)
        }
        val newTab = tabLayout.getTabAt(theIndex)
        val newTabViews = newTab!!.customView!!
        val tv = newTabViews.findViewById<TextView>(R.id.live_top_logo)
        tv.setBackgroundResource(R.drawable.base_ui_rect_bg_green_stroken)
        if (selectedIndex < 0) {
            tv.setBackgroundResource(R.drawable.base_ui_rect_bg_green_stroken)
        }
        val selectColor =
            newTabViews.context.resources.getColor(R.color.base_ui_green_text_selected)
        tv.setTextColor(selectColor)
        val tvName = newTabViews.findViewById<TextView>(R.id.live_top_name)
        tvName.setTextColor(selectColor)

        this.selectedIndex = theIndex
    }


    companion object {
        /**
         * Appends one tab with a freshly inflated item view and the given tag. The text logo shows
         * only when hasLogo is true and isImageLogoType is false. The image view shows whenever
         * isImageLogoType is true, even if hasLogo is false, and in that case no image is loaded.
         */
        fun addTab(
            tabLayout: TabLayout,
            name: String?,
            hasLogo: Boolean,
            logoText: Int,
            tag: Any?,
            isImageLogoType: Boolean,
        ) {
            val tab = tabLayout.newTab()
            tab.customView = LayoutInflater.from(tabLayout.context).inflate(
                R.layout.home_live_item_top_tab, null
            )
            tab.tag = tag
            tabLayout.addTab(tab)
            val ll = tab.customView!!
            val tvTitle = ll.findViewById<TextView>(R.id.live_top_name)
            val tvLogoText = ll.findViewById<TextView>(R.id.live_top_logo)
            val tvLogoTeamLeagua = ll.findViewById<ImageView>(R.id.tab_team_leagua)
            setVisibleOrGone(tvLogoText, hasLogo && !isImageLogoType)
            setVisibleOrGone(tvLogoTeamLeagua, isImageLogoType)

            if (hasLogo) {
                if (!isImageLogoType) {
                    // logoText is a string resource id. An id that does not resolve, such as 0,
                    // makes setText throw; that is caught here, so the tab still gets its title.
                    try {
                        val tag = "setTextCore -> 设置文字类的Logo"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(tag)) {
                            Log.d("LanleRio", tag)
                        }
                        tvLogoText.setText(logoText)
                        tvLogoText.setBackgroundResource(R.drawable.base_ui_rect_bg_white_stroken)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val dataTag = tab.tag
                    if (dataTag != null) {
                        val tag = "setTextCore -> 设置图片类 的 Logo"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(tag)) {
                            Log.d("LanleRio", tag)
                        }

                        // In image mode the tag must be a BaseImageBean, since any other type
                        // makes this cast throw; a null tag skips the logo.
                        val teamLeagueImag = dataTag as BaseImageBean
                        val logoUrl = teamLeagueImag.tabNetWorkLogo
                        val logoResId = teamLeagueImag.tabResLogoId //设置R.drawable里图片的ID
                        //网络图片
                        if (!logoUrl.isNullOrEmpty()) {
                            // A non-empty network URL is used before the local drawable id, and
                            // both are loaded with Glide and cropped to a circle.
                            Glide.with(tvLogoTeamLeagua).load(logoUrl)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(tvLogoTeamLeagua)
                        } else {
                            //本地图片
                            Glide.with(tvLogoTeamLeagua)
                                .load(logoResId)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(tvLogoTeamLeagua)
                        }
                    }
                }
            }

            tvTitle.text = name
        }
    }
}
