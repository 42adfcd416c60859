package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class HomeHeadObserverS implements Observer {
    public final UnaryFunction callback;

    public HomeHeadObserverS(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, with callback to HomeHeadFragment.forwardObserved11.
     */
    @Override
    public void onChanged(Object o) {
        HomeHeadFragment.forwardObserved11(o, callback);
    }
}
