/*
 * Adapts a Kotlin Function1 into an androidx Observer; onChanged calls the stored callback with
 * the new value and discards whatever it returns.
 */
package com.lanlerio.ilot.home.ui.common;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Every LiveData change goes, unfiltered, to the callback.
 */
public final class HomeCompetitionObserverG implements Observer {
    public final Function1<Object, ?> callback;

    public HomeCompetitionObserverG(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
