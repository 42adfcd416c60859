package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class HomeHeadObserverV implements Observer {
    public final UnaryFunction callback;

    public HomeHeadObserverV(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, with callback to HomeHeadFragment.forwardObserved12.
     */
    @Override
    public void onChanged(Object o) {
        HomeHeadFragment.forwardObserved12(o, callback);
    }
}
