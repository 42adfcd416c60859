/*
 * Pairs an int market id with a name string; LiveFootBallBean keeps a list of these, and unset
 * values read as 0 and null.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.live;

public class LiveMarketRecommendsBean {
    private int marketId;
    private String marketNameShow;

    public int getMarketId() {
        return marketId;
    }

    public String getMarketNameShow() {
        return marketNameShow;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public void setMarketNameShow(String marketNameShow) {
        this.marketNameShow = marketNameShow;
    }
}
