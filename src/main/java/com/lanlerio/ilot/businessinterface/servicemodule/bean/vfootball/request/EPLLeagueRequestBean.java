/*
 * Request entry whose constructor presets num to 4 and tour info id to "EPL".
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request;

public class EPLLeagueRequestBean extends LeagueRequestBean {
    public EPLLeagueRequestBean() {
        setNum(4);
        setTourInfoId("EPL");
    }
}
