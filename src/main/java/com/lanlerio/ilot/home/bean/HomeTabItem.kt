/*
 * Carries one home tab's settings as a Parcelable value, so it can be put in a Bundle or Intent:
 * icon resource ids for normal, pressed and big states, colours, texts, badge flags and a target
 * URL with login and request options.
 */
package com.lanlerio.ilot.home.bean

import android.os.Parcelable
import app.resources.BaseUiColors
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeTabItem(
    val mIconNormalResId: Int = 0,
    val mIconPressedResId: Int = 0,
    val mBigIconNormalResId: Int = 0,
    val mBadgeText: String? = null,
    val mBigIconPressedResId: Int = 0,
    val mNormalColor: Int = BaseUiColors.base_ui_black_text_unselected,
    val mSelectColor: Int = BaseUiColors.base_ui_green_text_selected,
    @JvmField var bottomText: String? = null,
    @JvmField var iconText: String? = null,
    val tag:String? = null,
    val showRedPoint: Boolean = false,
    val index: Int = 0,
    val animation: String? = null,
    val tabId: String? = null,
    val subTabId: String? = null,
    var isNewTab: Boolean = true,
    var gotoUrl: String? = null,
    val tabType: String? = null,
    var needCheckLogin: Boolean = false,
    var gotoUrlNeedRequest: Boolean = false,
    val gotoUrlNeedContent: Boolean = false
): Parcelable
