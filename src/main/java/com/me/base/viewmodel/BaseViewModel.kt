/*
 * Base ViewModel that offers lazily built event LiveData for dialogs, toasts, websocket messages
 * and UI config changes. It also has open websocket hooks whose defaults return false or 0 or do
 * nothing.
 */
package com.me.base.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseViewModel : ViewModel() {

    val loadingChange: UiChanged by lazy { UiChanged() }

    /**
     * A getter, so each read builds a new scope with its own SupervisorJob on the IO or Main
     * dispatcher; separate reads share no job, and a failed child does not cancel its siblings.
     */
    val coroutineScopeIO get() = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val coroutineScopeMain get() = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    inner class UiChanged {

        val showDialog by lazy { EventLiveData<String>() }
        val showToast by lazy { EventLiveData<ToastData>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }

        val webSocketMessage by lazy { EventLiveData<Array<String>>() }

        val uiConfigChanged by lazy { EventLiveData<String>() }
    }

    data class ToastData(val message: String, val type: Int)

    open fun doParseWebSocketInfo(
        socketEvent: String,
        responseJsonStr: String,
        modelType: Int
    ): Boolean {
        return false
    }


    open fun callWebSocketByViewModel(socketEvent: String): Boolean {
        return false
    }

    open fun getWebSocketModelType(socketEvent: String): Int {
        return 0
    }

    open fun onWebSocketMessageReceived(
        socketEvent: String,
        jsonStr: Array<String>,
        viewModel: BaseViewModel,
        modelType: Int
    ) {

    }


}
