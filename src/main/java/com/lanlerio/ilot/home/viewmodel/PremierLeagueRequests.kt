/*
 * Gathers upcoming league matches day by day: one request each for today, tomorrow and the day
 * after, each awaited before the next starts. Every reply is merged into the same collectBean, and
 * the loop stops early once CompetitionConfig reports enough matches. The accumulated bean is then
 * posted to liveFootBallData.
 */
package com.lanlerio.ilot.home.viewmodel

import android.util.Log
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.me.base.network.http.retrofittwo.launch
import com.me.base.util.system.Logger2
import kotlin.jvm.internal.Ref

internal suspend fun HomeCompetitionViewModel.loadPremierLeague(
    collectBean: Ref.ObjectRef<LiveFootBallBean>,
    ob: Ref.ObjectRef<String>,
    sportId: String,
    easy: Boolean,
    pageNumber: Int,
    tid: String,
) {
    // Up to three days from today, one request after the other
    for (i in 0..2) {
        if (Logger2.isDebug) {
            Log.d("Korvana", "getPremierLeague  repeatBlock  的次数是 $i")
        }
        val date = requestConfig.getNextDayFromNow(i)
        val startTime: String = requestConfig.getCurrentDayDefaultStartTime(date)
        var endTime: String = requestConfig.getCurrentDayDefaultEndTime(date)
        // On the third pass ob becomes "t" and the end time is sent empty; since ob is a shared
        // Ref, the caller also sees "t" afterwards.
        if (i == 2) {
            ob.element = "t"
            endTime = ""
        }
        // endTime and startTime are captured per pass, so each request keeps its own day's range.
        this.launch(
            block = {
                requestLeague(
                    et = endTime,
                    st = startTime,
                    sportId = sportId,
                    easy = easy,
                    pageNumber = pageNumber,
                    tid = tid,
                    ob = ob.element,
                )
            },
            success = LeagueSuccessCallback(this, collectBean.element),
            error = LeagueErrorCallback(
                viewModel=this
            )
        ).apply {
            // start then join makes the requests strictly sequential, so the check below sees this
            // day's merged data; without join all three days would be fired at once.
            start()
            join()
        }

        // 有数据，满足条件，提前结束
        if (collectBean.element.matchList != null
            && CompetitionConfig.sportsHasEnoughQuantity(collectBean.element.matchList.size)
        ) {
            // Example: if today's request alone brings enough matches, tomorrow and the day after
            // are never requested; a null matchList always moves on to the next day.
            break
        }
    }
    if (Logger2.isDebug) Log.d("Korvana", "getPremierLeague  请求完成")
    // postValue is used because this suspend function may run off the main thread; it posts after
    // an early break or after all three days.
    liveFootBallData.postValue(collectBean.element)
}
