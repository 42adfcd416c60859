/*
 * Keeps one process-wide NetworkStateManager, created lazily on the first
 * NetworkStateAccessor.getInstance() call, whose networkState LiveData carries NetState events to
 * observers.
 */
package com.me.base.network.http.retrofittwo.manager

import com.me.base.viewmodel.EventLiveData

class NetworkStateManager {

    companion object {
        var networkStateReceive: NetworkStateReceive? = null
        /**
         * SYNCHRONIZED mode makes concurrent first callers all receive the same single instance.
         */
        private val instance :Lazy<NetworkStateManager> = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            NetworkStateManager()
        }
    }

    /** 网络状态LiveData */
    val networkState:EventLiveData<NetState> = EventLiveData()

    /** 获取单例 */
    class NetworkStateAccessor {
        companion object {
            fun getInstance():NetworkStateManager{
                return instance.value
            }
        }
    }
}
