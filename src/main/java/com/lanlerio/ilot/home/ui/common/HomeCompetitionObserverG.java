package com.lanlerio.ilot.home.ui.common;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

/**
 * Every LiveData change goes, unfiltered, with callback to
 * HomeCompetitionFragment.dispatchObserverTwo.
 */
public final class HomeCompetitionObserverG implements Observer {
    public final UnaryFunction callback;

    public HomeCompetitionObserverG(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        HomeCompetitionFragment.dispatchObserverTwo(value, callback);
    }
}
