package com.lanlerio.ilot.home.viewmodel.homehead

import events.EventBus

/**
 * Accepts any arguments, including none or nulls, and does nothing.
 */
class EmptyEventListener : EventBus.Listener {
    override fun call(vararg args: Any?) {
        // Events are ignored.
    }
}
