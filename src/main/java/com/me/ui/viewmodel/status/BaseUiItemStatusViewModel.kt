package com.me.ui.viewmodel.status

import androidx.lifecycle.MutableLiveData

import com.me.base.viewmodel.BaseStatusViewModel

/**
 * Adds nothing to BaseStatusViewModel beyond the init block below.
 */
class BaseUiItemStatusViewModel : BaseStatusViewModel() {
    init {
        // Two live data instances are created here but never kept
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }
}
