package com.lanlerio.ilot.home.ui.common

import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.me.base.fragment.BaseVmFragment
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.widget.recycler.BaseViewHolder

/**
 * The type of target must match kind: 0 needs the row's view holder, any other a
 * BaseVmFragment, or a ClassCastException follows.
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
                val binding = holder.binding
                setVisibleOrGone(binding.competitionOddsLeftUp, false)
            }
            else -> {
                // the fragment's deferred load
                (target as BaseVmFragment<*>).lazyLoadData()
            }
        }
    }
}
