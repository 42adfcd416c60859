/*
 * Maps a match time to the home team's score as text, taken from the first timeline entry whose
 * time equals the argument.
 */
package com.lanlerio.ilot.home.ui.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.TimeLines
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding

internal class HomeScoreLookup(
    private val vdb: HomeAdapterVfootballCompetitionBinding,
    private val timelines: List<TimeLines>
) : (Int) -> String {
    override fun invoke(i: Int): String {
        var home = vdb.competitionHomeTeamScore.text.toString()
        // When no entry matches, the score already shown is kept, or "0" if that view is blank.
        if (home.isEmpty()) home = "0"
        for (line in timelines) {
            if (line.time == i) {
                home = line.home.toString()
                break
            }
        }
        return home
    }
}
