/*
 * Holds one mutable LiveData, recommendList, with an untyped Any value; this class never sets it.
 */
package com.lanlerio.ilot.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.me.base.viewmodel.BaseViewModel

/**
 * Fragment ViewModel
 */
class HomeHeadStatusViewModel : BaseViewModel() {
    val recommendList = MutableLiveData<Any>()
}
