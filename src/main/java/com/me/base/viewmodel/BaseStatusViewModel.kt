/*
 * Base ViewModel whose lazily created event LiveData let subclasses ask the UI to show a dialog
 * with a string or to dismiss it.
 */
package com.me.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 需要状态管理的 ViewModel继承自该 BaseStatusViewModel
 */
open class BaseStatusViewModel : ViewModel() {
    val loadingChange : UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /**
         * 页面状态缓存
         */
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }

}
