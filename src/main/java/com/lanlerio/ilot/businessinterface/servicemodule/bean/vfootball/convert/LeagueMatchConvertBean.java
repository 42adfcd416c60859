/*
 * Flattens one league's round data into a single mutable record. cloneLeagueMatchData copies the
 * scalar round fields from a LeagueMatchList. The match, market, competition status, countdown,
 * WebSocket flag and league type fields are filled separately through setters. Calling
 * cloneLeagueMatchData again overwrites only the copied fields and leaves the separately set ones
 * as they were.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert;

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueMatchList;

public class LeagueMatchConvertBean {

    // cloned as is
    private long epoch;

    // cloned as is
    private int roundMax;

    // cloned as is
    private String tourName;

    // cloned as is
    private int duration;

    // cloned as is
    private String tourInfoId;

    // cloned as is
    private String timeStart;

    // cloned as is
    private String roundStage;

    // cloned as is
    private int round;

    // cloned as is
    private String tourId;

    // cloned as is
    private String tourNo;

    // cloned as is
    private String roundStageStartTime;

    // cloned as is
    private String status;


    // manually added
    private String competitionStatus;

    // manually added
    private LeagueMatchList.RoundOfMatchesBean matchBean;

    // manually added
    private int marketId;

    // manually added
    private String matchId;

    // manually added
    private int textViewCountDownTime = -1;

    /**
     * False until setWebSocketResponse(true) is called; copying from a LeagueMatchList never
     * changes it.
     */
    private boolean isWebSocketResponse = false;

    private String leagueMatchType ;

    /**
     * Sets leagueMatchType to an empty string so getLeagueMatchType returns non-null until a
     * caller stores null.
     */
    public LeagueMatchConvertBean() {
        leagueMatchType = "";
    }

    /**
     * Copies twelve round-level fields from the given list. It reads leagueMatchList without a
     * null check, so a null argument throws NullPointerException. roundOfMatches and
     * responseSystemTime are not copied, and none of the separately set fields change.
     */
    public void cloneLeagueMatchData(LeagueMatchList leagueMatchList) {
        // The source epoch is an int that widens into this long field, so every value copies
        // without loss.
        epoch = leagueMatchList.getEpoch();
        roundMax = leagueMatchList.getRoundMax();
        tourName = leagueMatchList.getTourName();
        duration = leagueMatchList.getDuration();
        tourInfoId = leagueMatchList.getTourInfoId();
        timeStart = leagueMatchList.getTimeStart();
        roundStage = leagueMatchList.getRoundStage();
        round = leagueMatchList.getRound();
        tourId = leagueMatchList.getTourId();
        tourNo = leagueMatchList.getTourNo();
        roundStageStartTime = leagueMatchList.getRoundStageStartTime();
        status = leagueMatchList.getStatus();

    }

    /**
     * Null until setCompetitionStatus is called; cloneLeagueMatchData does not fill it.
     */
    public String getCompetitionStatus() {
        return competitionStatus;
    }

    public int getDuration() {
        return duration;
    }

    public long getEpoch() {
        return epoch;
    }

    public String getLeagueMatchType() {
        return leagueMatchType;
    }

    public int getMarketId() {
        return marketId;
    }

    public LeagueMatchList.RoundOfMatchesBean getMatchBean() {
        return matchBean;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getRound() {
        return round;
    }

    public int getRoundMax() {
        return roundMax;
    }

    public String getRoundStage() {
        return roundStage;
    }

    public String getRoundStageStartTime() {
        return roundStageStartTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns -1, the field's initial value, until setTextViewCountDownTime stores something else;
     * 0 is only ever a value a caller sets, not the default.
     */
    public int getTextViewCountDownTime() {
        return textViewCountDownTime;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTourId() {
        return tourId;
    }

    public String getTourInfoId() {
        return tourInfoId;
    }

    public String getTourName() {
        return tourName;
    }

    public String getTourNo() {
        return tourNo;
    }

    public boolean isWebSocketResponse() {
        return isWebSocketResponse;
    }

    public void setCompetitionStatus(String competitionStatus) {
        this.competitionStatus = competitionStatus;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEpoch(long epoch) {
        this.epoch = epoch;
    }

    public void setLeagueMatchType(String leagueMatchType) {
        this.leagueMatchType = leagueMatchType;
    }

    /**
     * Stored as a primitive int, so an unset market id reads as 0 rather than null.
     */
    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    /**
     * Stores the reference as given, so edits through either holder reach the same match object;
     * RoundOfMatchesBean.clone() gives a separate copy.
     */
    public void setMatchBean(LeagueMatchList.RoundOfMatchesBean matchBean) {
        this.matchBean = matchBean;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setRoundMax(int roundMax) {
        this.roundMax = roundMax;
    }

    public void setRoundStage(String roundStage) {
        this.roundStage = roundStage;
    }

    public void setRoundStageStartTime(String roundStageStartTime) {
        this.roundStageStartTime = roundStageStartTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTextViewCountDownTime(int textViewCountDownTime) {
        this.textViewCountDownTime = textViewCountDownTime;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setTourInfoId(String tourInfoId) {
        this.tourInfoId = tourInfoId;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public void setTourNo(String tourNo) {
        this.tourNo = tourNo;
    }

    public void setWebSocketResponse(boolean webSocketResponse) {
        isWebSocketResponse = webSocketResponse;
    }
}
