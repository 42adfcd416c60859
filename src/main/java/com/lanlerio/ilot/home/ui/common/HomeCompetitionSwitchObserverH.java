package com.lanlerio.ilot.home.ui.common;

import androidx.lifecycle.Observer;

import com.lanlerio.ilot.home.ui.vfootball.HomeVFootballFragmentNew;

import functions.UnaryFunction;

public final class HomeCompetitionSwitchObserverH implements Observer {
    public final int mode; // 0: HomeCompetitionFragmentTwo; 其他: HomeVFootballFragmentNew
    public final UnaryFunction callback;

    public HomeCompetitionSwitchObserverH(int mode, UnaryFunction callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // Case 1 and default share one branch, so any mode other than 0, including negative
        // values, reaches HomeVFootballFragmentNew.
        switch (mode) {
            case 0:
                HomeCompetitionFragmentTwo.observeLambda3(value, callback);
                break;
            case 1:
            default:
                HomeVFootballFragmentNew.observeGameplayList(value, callback);
                break;
        }
    }
}
