package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class HomeHeadObserverM implements Observer {
    public final UnaryFunction callback;

    public HomeHeadObserverM(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, with callback to HomeHeadFragment.forwardObserved16.
     */
    @Override
    public void onChanged(Object o) {
        HomeHeadFragment.forwardObserved16(o, callback);
    }
}
