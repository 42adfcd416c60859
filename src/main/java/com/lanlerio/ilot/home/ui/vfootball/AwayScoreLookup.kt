/*
 * Maps a match time to the visiting team's score as text, taken from the first timeline entry
 * whose time equals the argument.
 */
package com.lanlerio.ilot.home.ui.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.TimeLines
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding

internal class AwayScoreLookup(
    private val vdb: HomeAdapterVfootballCompetitionBinding,
    private val timelines: List<TimeLines>
) : (Int) -> String {
    override fun invoke(i: Int): String {
        var away = vdb.competitionVisitingTeamScore.text.toString()
        // When no entry matches, the score already shown is kept, or "0" if that view is blank.
        if (away.isEmpty()) away = "0"
        for (line in timelines) {
            if (line.time == i) {
                away = line.away.toString()
                break
            }
        }
        return away
    }
}
