/*
 * Wraps a list of league request entries under aggTours; the list is stored and returned as the
 * same reference.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request;

import java.util.List;

public class LeagueRequestParams {

    private List<LeagueRequestBean> aggTours;

    public List<LeagueRequestBean> getAggTours() {
        return aggTours;
    }

    public void setAggTours(List<LeagueRequestBean> aggTours) {
        this.aggTours = aggTours;
    }
}
