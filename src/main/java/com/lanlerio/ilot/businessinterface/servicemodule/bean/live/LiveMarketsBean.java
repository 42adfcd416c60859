/*
 * Holds one market: string ids, an int market id and type, name and specifier strings with alias
 * variants, a boolean status and its list of LiveMarketsOddsBean entries. It has accessors only,
 * and nothing links or cross-checks id, marketId and eventId.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.live;

import java.util.List;

public class LiveMarketsBean {

    private String eventId;
    private String groupType;
    /**
     * id is a String while marketId is an int, so they are separate keys; a String and an Integer
     * with the same digits never compare equal.
     */
    private String id;
    private int marketId;
    private int marketType;
    private String name;
    private String nameAlias;
    private String specifiers;
    private String specifiersAlias;
    /**
     * status is a primitive boolean, false until set, so an absent value cannot be told apart from
     * an explicit false; its getter is isStatus().
     */
    private boolean status;
    private String viewType;
    /**
     * The odds list is held by reference and stays null until set; cloning one LiveMarketsOddsBean
     * copies that entry only, not this list.
     */
    private List<LiveMarketsOddsBean> odds;

    public String getEventId() {
        return eventId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        return id;
    }

    public int getMarketId() {
        return marketId;
    }

    public int getMarketType() {
        return marketType;
    }

    public String getName() {
        return name;
    }

    public String getNameAlias() {
        return nameAlias;
    }

    public List<LiveMarketsOddsBean> getOdds() {
        return odds;
    }

    public String getSpecifiers() {
        return specifiers;
    }

    public String getSpecifiersAlias() {
        return specifiersAlias;
    }

    public String getViewType() {
        return viewType;
    }

    public boolean isStatus() {
        return status;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAlias(String nameAlias) {
        this.nameAlias = nameAlias;
    }

    public void setOdds(List<LiveMarketsOddsBean> odds) {
        this.odds = odds;
    }

    public void setSpecifiers(String specifiers) {
        this.specifiers = specifiers;
    }

    public void setSpecifiersAlias(String specifiersAlias) {
        this.specifiersAlias = specifiersAlias;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
