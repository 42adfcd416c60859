package com.lanlerio.ilot.home.ui.common;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

/**
 * Every LiveData change goes, unfiltered, with callback to
 * HomeCompetitionFragment.dispatchObserverOne.
 */
public final class HomeCompetitionObserverI implements Observer {
    public final UnaryFunction callback;

    public HomeCompetitionObserverI(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        HomeCompetitionFragment.dispatchObserverOne(value, callback);
    }
}
