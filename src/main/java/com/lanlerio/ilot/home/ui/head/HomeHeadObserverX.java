package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class HomeHeadObserverX implements Observer {
    public final UnaryFunction callback;

    public HomeHeadObserverX(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, with callback to HomeHeadFragment.forwardObserved14.
     */
    @Override
    public void onChanged(Object o) {
        HomeHeadFragment.forwardObserved14(o, callback);
    }
}
