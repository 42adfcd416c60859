/*
 * Builds two share texts from string resources when constructed and holds them next to a
 * TextSwitcherHelper and two red-packet counters that start at zero.
 */
package com.lanlerio.ilot.home.ui.head

import com.me.base.util.ui.getString
import com.me.ui.util.TextSwitcherHelper
import app.home.res.HomeStringIds

class RedPacketHelper {
    val shareTexts: ArrayList<String> = arrayListOf()
    val shareHelper: TextSwitcherHelper = TextSwitcherHelper()
    var redPacketCountA: Int = 0
    var redPacketCountB: Int = 0

    init {
        shareTexts.add(getString(HomeStringIds.home_text_share_red_packet))
        shareTexts.add(getString(HomeStringIds.home_text_share_red_packet_hello))
    }
}
