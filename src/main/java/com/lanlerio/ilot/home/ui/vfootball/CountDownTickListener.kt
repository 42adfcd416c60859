/*
 * Handles each countdown tick for one match row. It turns the tick index into seconds left and
 * shows them in the row's countdown label. The same number is then written onto every bean in the
 * view model's league match list that shares this match id.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding
import com.lanlerio.ilot.home.viewmodel.vfootball.HomeVFootballViewModel
import com.me.base.util.system.Logger2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class CountDownTickListener(
    private val loopTime: Ref.IntRef,
    private val adapter: VFootballCompetitionAdapter,
    private val leagueMatchBean: LeagueMatchConvertBean,
    private val binding: HomeAdapterVfootballCompetitionBinding
) : (View, Int) -> Unit {
    override fun invoke(view: View, index: Int) {
        // The count reaches zero on the last index: with loopTime 10, index 0 gives 9 and index 9
        // gives 0.
        val show = loopTime.element - index - 1
        // The label change is dispatched to the main thread. The bean updates below run at once on
        // the calling thread, so they may land before the text changes.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            binding.competitionTimeCountDown.text = "${show}s"
        }
        val message = "loopRunnableForever-> index show : $index,${loopTime.element}"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        // Store the remaining seconds on every bean of the same match
        val viewModel: HomeVFootballViewModel = adapter.homeVFootballViewModel
        val matchId: String = leagueMatchBean.matchId
        val matches = viewModel.leagueMatches.value
        // If the list is null, no bean is updated.
        if (matches != null) {
            for (bean in matches) {
                if (matchId == bean.matchId) {
                    bean.textViewCountDownTime = show
                }
            }
        }
    }
}
