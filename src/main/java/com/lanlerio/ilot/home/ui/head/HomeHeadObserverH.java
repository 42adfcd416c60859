package com.lanlerio.ilot.home.ui.head;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class HomeHeadObserverH implements Observer {
    public final UnaryFunction callback;

    public HomeHeadObserverH(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Every change goes, unchanged, with callback to HomeHeadFragment.forwardObserved15.
     */
    @Override
    public void onChanged(Object o) {
        HomeHeadFragment.forwardObserved15(o, callback);
    }
}
