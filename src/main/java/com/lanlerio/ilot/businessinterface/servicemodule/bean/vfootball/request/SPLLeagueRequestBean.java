/*
 * Request entry whose constructor presets num to 1 and tour info id to "SPL".
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request;

public class SPLLeagueRequestBean extends LeagueRequestBean {
    public SPLLeagueRequestBean() {

        setNum(1);
        setTourInfoId("SPL");
    }
}
