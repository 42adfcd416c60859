package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class HomeHeadObserverI implements Observer {
    public final UnaryFunction callback;

    public HomeHeadObserverI(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, with callback to HomeHeadFragment.forwardObserved17.
     */
    @Override
    public void onChanged(Object o) {
        HomeHeadFragment.forwardObserved17(o, callback);
    }
}
