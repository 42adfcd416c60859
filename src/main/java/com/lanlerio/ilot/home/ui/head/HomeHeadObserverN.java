package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class HomeHeadObserverN implements Observer {
    public final UnaryFunction callback;

    public HomeHeadObserverN(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, with callback to HomeHeadFragment.forwardObserved13.
     */
    @Override
    public void onChanged(Object o) {
        HomeHeadFragment.forwardObserved13(o, callback);
    }
}
