/*
 * Holds one sport's live section: a count, name and id strings, a list of market recommendations
 * and a list of matches, with plain accessors and no logic.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.live;

import java.util.List;

public class LiveFootBallBean {

    /**
     * matchCount is set independently of matchList; nothing here keeps it equal to
     * matchList.size().
     */
    private int matchCount;
    private String name;
    private String sportId;
    private String sportName;
    /**
     * Both lists are kept as the references passed to the setters and stay null until set, so a
     * reader must check for null before iterating.
     */
    private List<LiveMarketRecommendsBean> marketRecommends;
    private List<LiveMatchListBean> matchList;

    public List<LiveMarketRecommendsBean> getMarketRecommends() {
        return marketRecommends;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public List<LiveMatchListBean> getMatchList() {
        return matchList;
    }

    public String getName() {
        return name;
    }

    public String getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public void setMarketRecommends(List<LiveMarketRecommendsBean> marketRecommends) {
        this.marketRecommends = marketRecommends;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public void setMatchList(List<LiveMatchListBean> matchList) {
        this.matchList = matchList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }
}
