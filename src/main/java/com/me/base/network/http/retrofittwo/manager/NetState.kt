package com.me.base.network.http.retrofittwo.manager

/** The network state (enabled or not) posted by NetworkStateReceive; callers name it NetState. */
typealias NetState = RetrofitTwoManager
