/*
 * Request body carrying an activity code, which defaults to "l5bet" until setActivity replaces it.
 */
package com.mivoria.app.plugins.bean.betwin;

public class BetWinRequestBean {
    private String activity="l5bet";//活动活动code

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
