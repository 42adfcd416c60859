package com.lanlerio.ilot.home.ui.live

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean

/**
 * A live-tab push (sport_query_live_topic_v2): the live sports with their match counts.
 */
class LiveTabWebSocketBean {
    var data: MutableList<LiveSportsBean>? = null
}
