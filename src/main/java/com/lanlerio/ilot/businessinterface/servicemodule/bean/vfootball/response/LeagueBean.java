/*
 * Groups three LeagueMatchList results under the fields EPL, IPL and SPL, the same strings the
 * request subclasses set as tour info ids; each stays null until set.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

public class LeagueBean {

    private LeagueMatchList EPL;

    private LeagueMatchList IPL;

    private LeagueMatchList SPL;

    public LeagueMatchList getEPL() {
        return EPL;
    }

    public LeagueMatchList getIPL() {
        return IPL;
    }

    public LeagueMatchList getSPL() {
        return SPL;
    }

    public void setEPL(LeagueMatchList EPL) {
        this.EPL = EPL;
    }

    public void setIPL(LeagueMatchList IPL) {
        this.IPL = IPL;
    }

    public void setSPL(LeagueMatchList SPL) {
        this.SPL = SPL;
    }

}
