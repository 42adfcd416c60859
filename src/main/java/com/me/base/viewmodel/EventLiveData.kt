package com.me.base.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Based on UnPeekLiveData, so a value is not replayed to observers that subscribe after it was
 * set.
 */
class EventLiveData<T> : UnPeekLiveData<T>(){

}
