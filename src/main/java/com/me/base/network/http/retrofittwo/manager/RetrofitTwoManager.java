package com.me.base.network.http.retrofittwo.manager;

public class RetrofitTwoManager {
    public final boolean enabled;


    /**
     * The no-argument constructor always creates an enabled manager.
     */
    public RetrofitTwoManager() {
        this(true);
    }

    public RetrofitTwoManager(boolean enabled) {
        this.enabled = enabled;
    }

}
