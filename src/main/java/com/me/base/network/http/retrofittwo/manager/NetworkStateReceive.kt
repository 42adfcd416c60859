/*
 * Turns connectivity broadcasts into NetState values on the shared NetworkStateManager LiveData,
 * posting only on changes: false when no network is available, and true when a network returns
 * after a loss or before any value exists. Each receiver instance skips the first
 * CONNECTIVITY_ACTION broadcast it gets. Broadcasts with other actions are ignored and do not
 * count as that first one.
 */
package com.me.base.network.http.retrofittwo.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import com.me.base.util.system.NetworkUtils

class NetworkStateReceive :BroadcastReceiver() {

    // 忽略第一次
    private var ignoreFirst = true

    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action){
            if (!ignoreFirst){
                if (!NetworkUtils.isNetworkAvailable(context)){
                    val networkState = NetworkStateManager.NetworkStateAccessor.getInstance().networkState.value
                    // No value yet means nothing has been posted, so the first evaluated loss
                    // always emits false.
                    if (networkState == null){
                        NetworkStateManager.NetworkStateAccessor.getInstance().networkState.value = NetState(false)
                    }else{
                        // Posting only when the last value was enabled stops repeated loss
                        // broadcasts from emitting again: once false is set, further losses leave
                        // the LiveData untouched until a true arrives.
                        if (networkState.enabled){
                            NetworkStateManager.NetworkStateAccessor.getInstance().networkState.value = NetState(false)
                        }
                    }

                }else{
                    // 存在网络，发送有网事件
                    //判断networkState 是否为null
                    //如果为null，则直接发送有网事件
                    //如果不为null，则判断是否enabled为false
                    //如果为false，则发送有网事件

                    val networkState = NetworkStateManager.NetworkStateAccessor.getInstance().networkState.value
                    if (networkState == null){
                        val msg = "NetworkStateReceive - > 有网络了哦 + end"
                        if (Logger2.isDebugEnabled) {
                            if (!TextUtils.isEmpty(msg)) {
                                Log.d("AppLog", msg)
                            }
                        }
                        NetworkStateManager.NetworkStateAccessor.getInstance().networkState.value = NetState(true)

                    }else{
                        if (!networkState.enabled){
                            // 这里的场景是：网络断开，重新连接，所以只需要发送一次事件
                            // 如果一直是有网的状态，没必要发送
                            // 相当于遇到了无网，就变一次false，然后无论什么网络变化，只会变一次true
                            // 无网 -> 有网 -> 无网 -> 无网 -> 有网
                            val msg = "NetworkStateReceive - > 有网络了哦"
                            if (Logger2.isDebugEnabled) {
                                if (!TextUtils.isEmpty(msg)) {
                                    Log.d("AppLog", msg)
                                }
                            }
                            NetworkStateManager.NetworkStateAccessor.getInstance().networkState.value = NetState(true)

                        }
                    }
                }
            }
            // Cleared only for connectivity broadcasts and only after the check above, so
            // evaluation starts with the second such broadcast.
            ignoreFirst = false
        }
    }
}
