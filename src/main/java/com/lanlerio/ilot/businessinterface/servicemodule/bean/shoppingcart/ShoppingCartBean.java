package com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart;

/**
 * One item of the cart sent to sbt/api/cart.
 */
public class ShoppingCartBean {

    private String oddsId;
    private double odds;
    private String marketSeqId;
    private String outcomeId;
    private int stakeUnit;
    private boolean isChecked;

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
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
