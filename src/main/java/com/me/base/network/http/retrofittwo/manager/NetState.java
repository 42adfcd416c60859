package com.me.base.network.http.retrofittwo.manager;

public class NetState {
    public final boolean enabled;


    /**
     * The no-argument constructor always creates an enabled state.
     */
    public NetState() {
        this(true);
    }

    public NetState(boolean enabled) {
        this.enabled = enabled;
    }

}
