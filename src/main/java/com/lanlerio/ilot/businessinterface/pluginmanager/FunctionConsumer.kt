/*
 * Wraps a Kotlin lambda as a Java Consumer, forwarding each accept.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager

import java.util.function.Consumer

class FunctionConsumer<T>(val consumer: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        consumer(t)
    }

}
