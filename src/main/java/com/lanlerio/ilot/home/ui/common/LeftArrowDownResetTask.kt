/*
 * When run, this hides competitionOddsLeftDown on the held view holder. It reads holder.binding at
 * run time, so it acts on whatever row the holder is bound to at that moment.
 */
package com.lanlerio.ilot.home.ui.common

import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.widget.recycler.BaseViewHolder

class LeftArrowDownResetTask(
    private val holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>
) : Runnable {
    override fun run() {
        val layoutBinding = holder.binding
        setVisibleOrGone(layoutBinding.competitionOddsLeftDown, false)
    }
}
