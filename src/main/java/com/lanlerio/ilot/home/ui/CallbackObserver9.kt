/*
 * Forwards every LiveData change, including null, straight to the supplied callback.
 */
package com.lanlerio.ilot.home.ui

import androidx.lifecycle.Observer

class CallbackObserver9(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = callback(value)
}
