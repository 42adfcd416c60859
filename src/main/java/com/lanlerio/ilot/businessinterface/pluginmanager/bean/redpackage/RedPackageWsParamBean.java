/*
 * Mutable holder of an id, a name, a player nick and a room id, each null until set. No setter
 * validates or copies its input. The id is a boxed Long, so unboxing it before it is set throws
 * NullPointerException.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager.bean.redpackage;

public class RedPackageWsParamBean {
    private Long eId;
    private String name;
    private String playerNick;
    private String roomId;

    public Long getEId() {
        return eId;
    }

    public String getName() {
        return name;
    }

    public String getPlayerNick() {
        return playerNick;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setEId(Long eId) {
        this.eId = eId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayerNick(String playerNick) {
        this.playerNick = playerNick;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
