/*
 * Holds two amounts from a bet result, bonusAmount and mainAmount; both are boxed Integers, so
 * either reads as null until it is set.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

public class VFootballBetResultBean {
    private Integer bonusAmount;

    private Integer mainAmount;

    public Integer getBonusAmount() {
        return bonusAmount;
    }

    public Integer getMainAmount() {
        return mainAmount;
    }

    public void setBonusAmount(Integer bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setMainAmount(Integer mainAmount) {
        this.mainAmount = mainAmount;
    }
}
