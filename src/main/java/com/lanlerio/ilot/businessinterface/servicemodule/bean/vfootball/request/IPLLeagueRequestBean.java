/*
 * Request entry whose constructor presets num to 1 and tour info id to "IPL".
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request;

public class IPLLeagueRequestBean extends LeagueRequestBean {
    public IPLLeagueRequestBean() {
        setNum(1);
        setTourInfoId("IPL");
    }
}
