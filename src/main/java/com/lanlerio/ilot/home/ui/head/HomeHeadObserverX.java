package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Presents a Kotlin Function1 as a LiveData Observer; the callback is invoked with each value and
 * its result is left unused.
 */
public final class HomeHeadObserverX implements Observer {
    public final Function1<Object, ?> callback;

    public HomeHeadObserverX(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, to the callback.
     */
    @Override
    public void onChanged(Object o) {
        callback.invoke(o);
    }
}
