package com.lanlerio.ilot.home.ui.common;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

// 将 LiveData 变化转发给 HomeCompetitionFragmentTwo
public final class HomeCompetitionTwoObserverJ implements Observer {
    public final UnaryFunction callback;

    public HomeCompetitionTwoObserverJ(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * No filtering happens here; every change, including a null value, goes to observeLambda2.
     */
    @Override
    public void onChanged(Object value) {
        HomeCompetitionFragmentTwo.observeLambda2(value, callback);
    }
}
