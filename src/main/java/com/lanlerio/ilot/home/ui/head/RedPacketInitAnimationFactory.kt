package com.lanlerio.ilot.home.ui.head

import android.widget.TextView

// Switch callback that leaves both views unchanged.
internal object RedPacketInitAnimationFactory : (TextView, TextView, Int) -> Unit {
    /**
     * Any dataIndex is accepted and ignored.
     */
    override fun invoke(currentView: TextView, nextView: TextView, dataIndex: Int) {
    }
}
