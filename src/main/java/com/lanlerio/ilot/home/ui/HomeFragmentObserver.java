package com.lanlerio.ilot.home.ui;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

// 将 LiveData 变化转发给 HomeFragment
public final class HomeFragmentObserver implements Observer {

    public final UnaryFunction callback;

    public HomeFragmentObserver(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Raw Observer: the value is passed on untyped, together with the callback, without any check.
     */
    @Override
    public void onChanged(Object value) {
        HomeFragment.observe(value, callback);
    }
}
