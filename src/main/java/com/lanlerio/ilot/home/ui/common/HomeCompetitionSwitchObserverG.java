package com.lanlerio.ilot.home.ui.common;

import androidx.lifecycle.Observer;

import com.lanlerio.ilot.home.ui.vfootball.HomeVFootballFragment;

import kotlin.jvm.functions.Function1;

public final class HomeCompetitionSwitchObserverG implements Observer {
    public final int mode; // 0: HomeCompetitionFragmentTwo; 其他: HomeVFootballFragment
    public final Function1<Object, ?> callback;

    public HomeCompetitionSwitchObserverG(int mode, Function1<Object, ?> callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // Case 1 and default share one branch, so any mode other than 0, including negative
        // values, reaches HomeVFootballFragment.
        switch (mode) {
            case 0:
                callback.invoke(value);
                break;
            case 1:
            default:
                callback.invoke(value);
                break;
        }
    }
}
