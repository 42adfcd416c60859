/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, forwarding each changed value to
 * it unchanged.
 */
package com.me.base.activity;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 包装 LiveData 的观察回调，交给 BaseVmActivity 处理。
 */
public final class ActivityObserver<T> implements Observer<T> {

    public final Function1<? super T, Unit> handler;

    public ActivityObserver(Function1<? super T, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(T it) {
        // The Unit that the function returns is discarded.
        handler.invoke(it);
    }
}
