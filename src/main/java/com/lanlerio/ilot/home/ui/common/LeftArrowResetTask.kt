package com.lanlerio.ilot.home.ui.common

import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.google.firebase.perf.transport.TransportManager
import com.me.base.fragment.BaseVmFragment
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.widget.recycler.BaseViewHolder

/**
 * The type of target must match kind: 0 needs the row's view holder, 1 a TransportManager, any
 * other a BaseVmFragment, or a ClassCastException follows.
 */
class LeftArrowResetTask(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = target as BaseViewHolder<HomeAdapterItemCompetitionBinding>
                val binding = holder.dataBinding
                setVisibleOrGone(binding.competitionOddsLeftUp, false)
            }
            1 -> {
                TransportManager.d(target as TransportManager)
            }
            else -> {
                BaseVmFragment.observeNetworkAndLoad(target as BaseVmFragment)
            }
        }
    }
}
