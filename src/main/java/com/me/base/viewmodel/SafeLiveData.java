/*
 * A MutableLiveData whose observe and observeForever are final and empty, so any observer passed
 * to either is never registered and never notified. Values can still be set, and subclasses cannot
 * restore either method or change finalize, which only calls super.
 */
package com.me.base.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SafeLiveData<T> extends MutableLiveData<T> {
    private List<Observer<? super T>> observers = new ArrayList<>();

    private MutableLiveData<T> mutableLiveData = new MutableLiveData<T>();

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    // 不注册观察者
    @Override
    public final void observe(@NonNull @NotNull LifecycleOwner owner, @NonNull @NotNull Observer<? super T> observer) {
    }

    // 不注册观察者
    @Override
    public final void observeForever(@NonNull @NotNull Observer<? super T> observer) {

    }

}
