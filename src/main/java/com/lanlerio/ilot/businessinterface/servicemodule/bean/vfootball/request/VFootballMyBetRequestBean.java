/*
 * Holds a round number and a tour id for one request; round is a boxed Integer, so it can be left
 * null.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request;

public class VFootballMyBetRequestBean {

    private Integer round;

    private String tourId;

    public Integer getRound() {
        return round;
    }

    public String getTourId() {
        return tourId;
    }

    public void setRound(Integer round) {
        this.round = round;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public VFootballMyBetRequestBean() {
    }
}
