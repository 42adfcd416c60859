/*
 * Socket.IO emitter listener that accepts any event arguments and does nothing.
 */
package com.lanlerio.ilot.home.viewmodel.homehead

import io.socket.emitter.Emitter

class EmptyEventListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // Events are ignored.
    }
}
