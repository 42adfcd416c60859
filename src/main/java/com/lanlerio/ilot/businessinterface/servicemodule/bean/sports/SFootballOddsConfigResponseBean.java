/*
 * Holds one odds configuration entry, made of a market id, a sport id and a ratio, which are read
 * and written only through plain getters and setters.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.sports;

public class SFootballOddsConfigResponseBean {

    private String marketId;

    /**
     * Boxed Double, so it stays null until setRatio stores a value.
     */
    private Double ratio;

    private String sportId;

    public String getMarketId() {
        return marketId;
    }

    public Double getRatio() {
        return ratio;
    }

    public String getSportId() {
        return sportId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }
}
