/*
 * Adapts a Kotlin one-argument function into an androidx LiveData Observer: each onChanged value,
 * null included, is passed straight to the callback and its result dropped.
 */
package com.lanlerio.ilot.home.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// 将 LiveData 变化转发给 HomeFragment
public final class HomeFragmentObserver implements Observer {

    public final Function1<Object, ?> callback;

    public HomeFragmentObserver(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
