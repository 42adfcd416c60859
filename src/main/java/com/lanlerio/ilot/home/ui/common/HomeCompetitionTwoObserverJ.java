package com.lanlerio.ilot.home.ui.common;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// 将 LiveData 变化转发给 HomeCompetitionFragmentTwo
public final class HomeCompetitionTwoObserverJ implements Observer {
    public final Function1<Object, ?> callback;

    public HomeCompetitionTwoObserverJ(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    /**
     * No filtering happens here; every change, including a null value, goes to the callback.
     */
    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
