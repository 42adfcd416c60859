/*
 * Callable that launches on the fragment's main coroutine scope, logs a warning in debug builds,
 * then has the recycler adapter redraw its odds.
 */
package com.lanlerio.ilot.home.ui.common

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import kotlinx.coroutines.launch

 class OddsRefreshAction(private val fragment: HomeCompetitionFragmentTwo) : () -> Unit {

    override fun invoke() {
        fragment.coroutineScopeMain.launch {
            if (Logger2.isDebug && !TextUtils.isEmpty("notifyDataWithOddsChanged -> 执行刷新UI的操作哦 ")) {
                Log.w("MatchCenter", "notifyDataWithOddsChanged -> 执行刷新UI的操作哦 ")
            }
            // Nothing is refreshed while the adapter is null; the string names the source of the
            // request.
            fragment.homeCompetitionRecyclerAdapter?.refreshOddsUi("loadingChange.webSocketMessage_onWebSocketMessageReceived")
        }
    }
}
