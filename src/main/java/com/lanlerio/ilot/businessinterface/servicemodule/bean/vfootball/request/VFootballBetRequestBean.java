/*
 * Describes one bet submission: a tour id, a bet type that defaults to "single", an orderFrom
 * value that defaults to 2, and a list of SelectionsDTO entries. Each selection names a market,
 * match, outcome and specifiers with a stake total, plus a league match type, and can be copied
 * through clone.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request;

import androidx.annotation.NonNull;

import java.util.List;

public class VFootballBetRequestBean {

    private List<SelectionsDTO> selections;

    private String tourId;

    private String type = "single";

    /**
     * Boxed Integer that starts at 2; setOrderFrom(null) leaves it null.
     */
    private Integer orderFrom = 2;

    public Integer getOrderFrom() {
        return orderFrom;
    }

    public List<SelectionsDTO> getSelections() {
        return selections;
    }

    public String getTourId() {
        return tourId;
    }

    public String getType() {
        return type;
    }

    public void setOrderFrom(Integer orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setSelections(List<SelectionsDTO> selections) {
        this.selections = selections;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setType(String type) {
        this.type = type;
    }


    public static class SelectionsDTO implements Cloneable {

        private Integer marketId;

        private String matchId;

        private String outcomeId;

        private String specifiers;

        /**
         * Boxed, so it is null until setStakeTotal is called.
         */
        private Integer stakeTotal;

        /**
         * Starts as an empty string rather than null, so getLeagueMatchType is non-null until a
         * caller sets null.
         */
        private String leagueMatchType  = "";

        @NonNull
        @Override
        public SelectionsDTO clone() {
            // Object.clone copies each field; since every field holds an immutable String or
            // Integer, edits to the copy never reach the original.
            try {
                return (SelectionsDTO) super.clone();
            } catch (CloneNotSupportedException e) {
                // Unreachable because the class implements Cloneable, so super.clone never throws;
                // the AssertionError marks that case.
                throw new AssertionError();
            }
        }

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

        public Integer getStakeTotal() {
            return stakeTotal;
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

        public void setStakeTotal(Integer stakeTotal) {
            this.stakeTotal = stakeTotal;
        }

        public SelectionsDTO() {
        }
    }
}
