/*
 * Holds the score of one period: home and away scores, a period number, and description and type
 * strings, with plain accessors.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.live;

public class LivePeriodScoresListBean {

    /**
     * The scores and periodNumber are primitive ints, so a period with no data reads as 0, the
     * same as a real score of zero, and nothing checks that scores are non-negative.
     */
    private int awayScore;
    private int homeScore;
    private String periodDesc;
    private int periodNumber;
    private String periodType;

    public int getAwayScore() {
        return awayScore;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public String getPeriodDesc() {
        return periodDesc;
    }

    public int getPeriodNumber() {
        return periodNumber;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public void setPeriodDesc(String periodDesc) {
        this.periodDesc = periodDesc;
    }

    public void setPeriodNumber(int periodNumber) {
        this.periodNumber = periodNumber;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }
}
