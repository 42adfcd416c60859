/*
 * Pairs an int num with a tour info id for one league request entry; the EPL, IPL and SPL
 * subclasses preset both values in their constructors.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request;

public class LeagueRequestBean {

    private int num;

    private String tourInfoId;

    public int getNum() {
        return num;
    }

    public String getTourInfoId() {
        return tourInfoId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTourInfoId(String tourInfoId) {
        this.tourInfoId = tourInfoId;
    }
}
