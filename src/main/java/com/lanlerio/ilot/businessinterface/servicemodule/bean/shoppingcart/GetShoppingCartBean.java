package com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart;

import com.google.gson.annotations.SerializedName;
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean;

/**
 * One selection of the betslip: as kept locally (shoppingCart_json) and as sbt/api/cart returns it.
 */
public class GetShoppingCartBean {

    private ShoppingCartMarketBean market;
    private LiveMatchListBean match;
    private String oddsId;
    private double odds;
    private String marketSeqId;
    private String outcomeId;
    private int stakeUnit;
    @SerializedName("isChecked")
    public boolean checked;
    private String oddItemName;

    public ShoppingCartMarketBean getMarket() {
        return market;
    }

    public void setMarket(ShoppingCartMarketBean market) {
        this.market = market;
    }

    public LiveMatchListBean getMatch() {
        return match;
    }

    public void setMatch(LiveMatchListBean match) {
        this.match = match;
    }

    public String getOddsId() {
        return oddsId;
    }

    public void setOddsId(String oddsId) {
        this.oddsId = oddsId;
    }

    public double getOdds() {
        return odds;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public String getMarketSeqId() {
        return marketSeqId;
    }

    public void setMarketSeqId(String marketSeqId) {
        this.marketSeqId = marketSeqId;
    }

    public String getOutcomeId() {
        return outcomeId;
    }

    public void setOutcomeId(String outcomeId) {
        this.outcomeId = outcomeId;
    }

    public int getStakeUnit() {
        return stakeUnit;
    }

    public void setStakeUnit(int stakeUnit) {
        this.stakeUnit = stakeUnit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getOddItemName() {
        return oddItemName;
    }

    public void setOddItemName(String oddItemName) {
        this.oddItemName = oddItemName;
    }
}
