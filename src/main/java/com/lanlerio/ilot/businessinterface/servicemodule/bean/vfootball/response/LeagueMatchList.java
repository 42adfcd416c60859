/*
 * Models one league's round: round-level fields, a list of RoundOfMatchesBean matches, and under
 * each match its markets and their outcomes. Each match keeps its timelines as a raw JSON string
 * and turns it into TimeLines objects on request through getTimelinesList, caching the parsed list
 * in a field. RoundOfMatchesBean.clone copies its cached timelines list and MarketsBean.clone its
 * outcomes list, so a copy's list can be edited without touching the original. On Android N and
 * later these lists are copied element by element with streams; on older versions they are copied
 * by a Gson JSON round trip.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LeagueMatchList {

    private int duration;

    /**
     * Declared int here; LeagueMatchConvertBean copies it into a long field.
     */
    private int epoch;

    /**
     * Not copied by LeagueMatchConvertBean.cloneLeagueMatchData, so it lives only on this object.
     */
    private long responseSystemTime;

    private int round;

    private int roundMax;

    /**
     * Each entry is one match of the round; the list is stored and returned as the same reference,
     * with no copy.
     */
    private List<RoundOfMatchesBean> roundOfMatches;

    private String roundStage;

    private String roundStageStartTime;

    private String status;

    private String timeStart;

    private String tourId;

    private String tourInfoId;

    private String tourName;

    private String tourNo;

    public int getDuration() {
        return duration;
    }

    public int getEpoch() {
        return epoch;
    }

    public long getResponseSystemTime() {
        return responseSystemTime;
    }

    public int getRound() {
        return round;
    }

    public int getRoundMax() {
        return roundMax;
    }

    public List<RoundOfMatchesBean> getRoundOfMatches() {
        return roundOfMatches;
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

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEpoch(int epoch) {
        this.epoch = epoch;
    }

    public void setResponseSystemTime(long responseSystemTime) {
        this.responseSystemTime = responseSystemTime;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setRoundMax(int roundMax) {
        this.roundMax = roundMax;
    }

    public void setRoundOfMatches(List<RoundOfMatchesBean> roundOfMatches) {
        this.roundOfMatches = roundOfMatches;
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

    /**
     * One match within the round, with team names, ranks, scores, status, its markets and raw
     * timelines JSON; it implements Cloneable so clone can call Object.clone.
     */
    public static class RoundOfMatchesBean implements Cloneable {
        private int arank;

        private String awayName;

        /**
         * Boxed Double paired with a primitive getter and setter: the setter autoboxes and the
         * getter unboxes, so reading before any value is stored throws NullPointerException.
         */
        private Double awayScore;

        private String awayTeamId;

        private String awayTeamLogo;

        private boolean bet;

        private String homeName;

        /**
         * Same boxed storage as awayScore, with the same unboxing rule in getHomeScore.
         */
        private Double homeScore;

        private String matchId;

        private String homeTeamId;

        private String homeTeamLogo;

        private int hrank;

        private int round;

        private int maxRank;

        private String matchName;

        private String roundStage;

        /**
         * Clone keeps this as the same list reference, so a cloned match shares it with the
         * original.
         */
        private List<String> spinnerData;

        private String status;

        private String tourId;

        private String tourInfoId;

        private String tourInfoStageId;

        private String tourStageId;

        /**
         * Raw JSON text for the match's timeline; setTimelines stores it unparsed, and only
         * getTimelinesList turns it into TimeLines objects.
         */
        private String timelines;

        // Parses the timelines JSON string through the shared codec; a missing value yields an empty list
        public List<TimeLines> getTimelinesList() {
            // Creates the shared codec once. The outer check skips the lock after the first call,
            // and the second check inside the class lock stops two threads that both passed the
            // first check from each creating an instance.
            if (TimeLinesJsonCodec.instance == null) {
                synchronized (TimeLinesJsonCodec.class) {
                    if (TimeLinesJsonCodec.instance == null) {
                        TimeLinesJsonCodec.instance = new TimeLinesJsonCodec();
                    }
                }
            }
            // Reads the field into a local so the null-or-empty test and the parse use the same
            // string.
            TimeLinesJsonCodec codec = TimeLinesJsonCodec.instance;
            String timelines = this.timelines;
            // The Type for the parse is built lazily on first use and then reused from the codec
            // by later calls.
            if (codec.type == null) {
                codec.type = new TimeLinesListToken().getType();
            }
            // Null or empty text becomes "[]", so the parse yields an empty list rather than null.
            String json = timelines == null || timelines.isEmpty() ? "[]" : timelines;
            // Every call re-parses the string and replaces the cached timelinesList, so objects
            // returned by an earlier call are no longer the ones clone copies.
            timelinesList = codec.gson.fromJson(json, codec.type);
            return timelinesList;
        }

        /**
         * Filled only as a side effect of getTimelinesList; until that runs it is null, and clone
         * has nothing to copy.
         */
        private List<TimeLines> timelinesList;


        /**
         * Clone leaves this as the same list reference; each MarketsBean must be cloned separately
         * to get an independent copy.
         */
        private List<MarketsBean> markets;


        @NonNull
        @Override
        public RoundOfMatchesBean clone() {
            try {
                // Object.clone makes a shallow copy, so every field, including markets and
                // spinnerData, first points at the original's objects; only timelinesList is
                // replaced below.
                RoundOfMatchesBean  cloned = (RoundOfMatchesBean) super.clone();
                // Streams and method references on lists need API level 24 (Android N), so older
                // devices take the JSON branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (cloned.timelinesList != null) {
                        // Builds a new list of per-element TimeLines copies, so edits to the
                        // copy's entries never reach the original.
                        cloned.timelinesList = cloned.timelinesList.stream()
                                .map(TimeLines::clone)
                                .collect(Collectors.toList());
                    }
                } else {
                    if (cloned.timelinesList != null) {
                        // Serializes the list to JSON and parses it back into a new ArrayList of
                        // new TimeLines objects; the anonymous TypeToken subclass carries the
                        // generic element type to Gson.
                        Gson gson = new Gson();
                        cloned.timelinesList = gson.fromJson(
                                gson.toJson(cloned.timelinesList),
                                new TypeToken<ArrayList<TimeLines>>(){}.getType()
                        );
                    }
                }
                return cloned;
            } catch (CloneNotSupportedException e) {
                // Unreachable since the class implements Cloneable; the AssertionError marks that
                // case.
                throw new AssertionError();
            }
        }

        public int getArank() {
            return arank;
        }

        public String getAwayName() {
            return awayName;
        }

        public double getAwayScore() {
            return awayScore;
        }

        public String getAwayTeamId() {
            return awayTeamId;
        }

        public String getAwayTeamLogo() {
            return awayTeamLogo;
        }

        public String getHomeName() {
            return homeName;
        }

        public double getHomeScore() {
            return homeScore;
        }

        public String getHomeTeamId() {
            return homeTeamId;
        }

        public String getHomeTeamLogo() {
            return homeTeamLogo;
        }

        public int getHrank() {
            return hrank;
        }

        public List<MarketsBean> getMarkets() {
            return markets;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getMatchName() {
            return matchName;
        }

        public int getMaxRank() {
            return maxRank;
        }

        public int getRound() {
            return round;
        }

        public String getRoundStage() {
            return roundStage;
        }

        public List<String> getSpinnerData() {
            return spinnerData;
        }

        public String getStatus() {
            return status;
        }

        public String getTimelines() {
            return timelines;
        }

        public String getTourId() {
            return tourId;
        }

        public String getTourInfoId() {
            return tourInfoId;
        }

        public String getTourInfoStageId() {
            return tourInfoStageId;
        }

        public String getTourStageId() {
            return tourStageId;
        }

        public boolean isBet() {
            return bet;
        }

        public void setArank(int arank) {
            this.arank = arank;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public void setAwayScore(double awayScore) {
            this.awayScore = awayScore;
        }

        public void setAwayTeamId(String awayTeamId) {
            this.awayTeamId = awayTeamId;
        }

        public void setAwayTeamLogo(String awayTeamLogo) {
            this.awayTeamLogo = awayTeamLogo;
        }

        public void setBet(boolean bet) {
            this.bet = bet;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setHomeScore(double homeScore) {
            this.homeScore = homeScore;
        }

        public void setHomeTeamId(String homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public void setHomeTeamLogo(String homeTeamLogo) {
            this.homeTeamLogo = homeTeamLogo;
        }

        public void setHrank(int hrank) {
            this.hrank = hrank;
        }

        public void setMarkets(List<MarketsBean> markets) {
            this.markets = markets;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public void setMatchName(String matchName) {
            this.matchName = matchName;
        }

        public void setMaxRank(int maxRank) {
            this.maxRank = maxRank;
        }

        public void setRound(int round) {
            this.round = round;
        }

        public void setRoundStage(String roundStage) {
            this.roundStage = roundStage;
        }

        public void setSpinnerData(List<String> spinnerData) {
            this.spinnerData = spinnerData;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimelines(String timelines) {
            this.timelines = timelines;
        }

        public void setTourId(String tourId) {
            this.tourId = tourId;
        }

        public void setTourInfoId(String tourInfoId) {
            this.tourInfoId = tourInfoId;
        }

        public void setTourInfoStageId(String tourInfoStageId) {
            this.tourInfoStageId = tourInfoStageId;
        }

        public void setTourStageId(String tourStageId) {
            this.tourStageId = tourStageId;
        }

        /**
         * One betting market of a match, with its id, name, specifiers and outcome list; clone
         * copies the outcomes list element by element.
         */
        public static class MarketsBean implements Cloneable {

            private int marketId;

            private String name;

            private String specifiers;

            private List<OutcomesBean> outcomes;

            @Override
            public MarketsBean clone() {
                try {
                    // On API 24 and later the outcomes list is streamed without a null check, so
                    // it must be set before cloning; in the JSON branch a null list serializes and
                    // parses back to null.
                    MarketsBean cloned = (MarketsBean) super.clone();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each OutcomesBean is cloned into a new list, so the copy's outcomes can
                        // change without touching the original market.
                        cloned.outcomes = cloned.outcomes.stream()
                                .map(OutcomesBean::clone)
                                .collect(Collectors.toList());
                    } else {
                        // Same JSON round trip as in RoundOfMatchesBean, yielding a new ArrayList
                        // of new OutcomesBean objects.
                        Gson gson = new Gson();
                        cloned.outcomes = gson.fromJson(
                                gson.toJson(cloned.outcomes),
                                new TypeToken<ArrayList<MarketsBean.OutcomesBean>>(){}.getType()
                        );
                    }
                    return cloned;
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError();
                }

            }

            public int getMarketId() {
                return marketId;
            }

            public String getName() {
                return name;
            }

            public List<OutcomesBean> getOutcomes() {
                return outcomes;
            }

            public String getSpecifiers() {
                return specifiers;
            }

            public void setMarketId(int marketId) {
                this.marketId = marketId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOutcomes(List<OutcomesBean> outcomes) {
                this.outcomes = outcomes;
            }

            public void setSpecifiers(String specifiers) {
                this.specifiers = specifiers;
            }

            /**
             * One selectable outcome of a market, with odds, result, stake amount and the active
             * and bet flags.
             */
            public static class OutcomesBean implements Cloneable {
                private boolean active;

                private String id;

                private String name;

                /**
                 * Primitive, so an outcome built without odds reads 0.0.
                 */
                private double odds;

                private int result;

                private int stakeAmount;

                private boolean bet;

                @Override
                public OutcomesBean clone() {
                    try {
                        // Every field is a primitive or an immutable String, so the shallow copy
                        // from Object.clone is fully independent.
                        return (OutcomesBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        throw new AssertionError();
                    }
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public double getOdds() {
                    return odds;
                }

                public int getResult() {
                    return result;
                }

                public int getStakeAmount() {
                    return stakeAmount;
                }

                public boolean isActive() {
                    return active;
                }

                public boolean isBet() {
                    return bet;
                }

                public void setActive(boolean active) {
                    this.active = active;
                }

                public void setBet(boolean bet) {
                    this.bet = bet;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOdds(double odds) {
                    this.odds = odds;
                }

                public void setResult(int result) {
                    this.result = result;
                }

                public void setStakeAmount(int stakeAmount) {
                    this.stakeAmount = stakeAmount;
                }
            }
        }
    }

}
