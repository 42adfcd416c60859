package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class HomeHeadObserverW implements Observer {
    public final UnaryFunction callback;

    public HomeHeadObserverW(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, with callback to HomeHeadFragment.forwardObserved18.
     */
    @Override
    public void onChanged(Object o) {
        HomeHeadFragment.forwardObserved18(o, callback);
    }
}
