package com.lanlerio.ilot.home.ui.common

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2

fun HomeCompetitionFragmentTwo.onWebSocketDataChanged() {
    // The literal is never empty, so only Logger2.isDebug decides whether this logs.
    if (Logger2.isDebug && !TextUtils.isEmpty("dataChangedFromWebSocket ,触发了新增哦")) {
        Log.d("MatchCenter", "dataChangedFromWebSocket ,触发了新增哦")
    }
    // Passes sendWebSocket = true, unlike WebSocketMessageAction, which leaves it at its
    // default.
    changeGameplayType(sendWebSocket = true, whoCallMe = "dataChangedFromWebSocket")
}
