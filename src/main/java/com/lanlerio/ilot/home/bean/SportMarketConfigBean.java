package com.lanlerio.ilot.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of assets/market_config.json: a market of a sport and its odds column titles. When
 * isTotal is set the first title heads the handicap/line column and the rest head the odds.
 */
public class SportMarketConfigBean {

    private String sportId;
    private String marketId;
    private boolean isTotal;
    private List<String> list = new ArrayList<>();

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public boolean isTotal() {
        return isTotal;
    }

    public void setTotal(boolean total) {
        isTotal = total;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
