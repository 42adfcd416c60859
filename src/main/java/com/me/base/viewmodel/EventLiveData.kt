/*
 * Event LiveData built on UnPeekLiveData, with helpers that pick the lifecycle owner for fragment
 * or activity observers.
 */
package com.me.base.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>(){

    // Fragments observe with their view's lifecycle, activities with their own.
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        // viewLifecycleOwner throws when the fragment's view does not exist, so call this only
        // after onCreateView.
        observe(fragment.viewLifecycleOwner, observer)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observe(activity, observer)
    }
}
