package com.lanlerio.ilot.businessinterface.servicemodule.bean.pop;

/**
 * Answer of casino/api/game/play: the game's play URL.
 */
public class PortraitGamesItemBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
