/*
 * Carries one virtual-football bet selection (match, market, outcome, specifiers and stake) as a
 * plain bean with getters and setters that do no validation.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

public class VFootballMyBetResultBean {
    /**
     * Boxed Integer, so marketId and stakeAmount stay null until set instead of defaulting to
     * zero.
     */
    private Integer marketId;
    private String matchId;
    private String outcomeId;
    private String specifiers;
    private Integer stakeAmount;
    /**
     * Defaults to "single", so a bean whose setType is never called reports that value rather than
     * null.
     */
    private String type="single";
    /**
     * Starts as an empty string rather than null, so reading it before setLeagueMatchType yields
     * "".
     */
    private String leagueMatchType="";

    public String getLeagueMatchType() {
        return leagueMatchType;
    }

    public Integer getMarketId() {
        return marketId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getOutcomeId() {
        return outcomeId;
    }

    public String getSpecifiers() {
        return specifiers;
    }

    public Integer getStakeAmount() {
        return stakeAmount;
    }

    public String getType() {
        return type;
    }

    public void setLeagueMatchType(String leagueMatchType) {
        this.leagueMatchType = leagueMatchType;
    }

    public void setMarketId(Integer marketId) {
        this.marketId = marketId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setOutcomeId(String outcomeId) {
        this.outcomeId = outcomeId;
    }

    public void setSpecifiers(String specifiers) {
        this.specifiers = specifiers;
    }

    public void setStakeAmount(Integer stakeAmount) {
        this.stakeAmount = stakeAmount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
