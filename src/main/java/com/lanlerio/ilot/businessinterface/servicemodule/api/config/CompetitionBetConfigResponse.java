/*
 * Holds a nested betting configuration as plain mutable objects: four top-level sections, each a
 * static nested class, with further nested classes for per-type limits, payout rows, cashback
 * steps, a time period and bonus percentage steps. No code here fetches, validates or computes;
 * values go in through setters and come out through getters unchanged. Every field is a boxed
 * number, Boolean, String or List, so any value not set reads as null, and code that unboxes a
 * getter result must check first. The only behaviour is PercentsDTO.compareTo, which orders bonus
 * steps by event count.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.api.config;

import java.util.List;

/**
 * Top-level container whose four sections are independent of one another; any of them reads as
 * null until its setter is called.
 */
public class CompetitionBetConfigResponse {

    /**
     * Each section is stored by reference, so a getter returns the very object that was set, and
     * changes made through it are visible here too.
     */
    private BetslipDTO betslip;
    private CashoutDTO cashout;
    private BetrecDTO betrec;
    private BonusDTO bonus;

    public BetslipDTO getBetslip() {
        return betslip;
    }

    public CashoutDTO getCashout() {
        return cashout;
    }

    public BetrecDTO getBetrec() {
        return betrec;
    }

    public BonusDTO getBonus() {
        return bonus;
    }

    public void setBetslip(BetslipDTO betslip) {
        this.betslip = betslip;
    }

    public void setCashout(CashoutDTO cashout) {
        this.cashout = cashout;
    }

    public void setBetrec(BetrecDTO betrec) {
        this.betrec = betrec;
    }

    public void setBonus(BonusDTO bonus) {
        this.bonus = bonus;
    }

    /**
     * Betslip section: overall limits, two taxes, per-type limits grouped under types, and a list
     * of payout rows.
     */
    public static class BetslipDTO {

        /**
         * Held and returned as the same list passed to the setter; nothing copies it, sorts it or
         * guards against null entries.
         */
        private List<CombPayoutsDTO> combPayouts;
        /**
         * Both taxes are Double while the stake and payout limits beside them are Integer, so only
         * the taxes can carry fractions.
         */
        private Double exciseTax;
        private Integer gameId;
        private Integer maxPayout;
        /**
         * maxSelNum and systemMinTotalStake get no range check; a zero or negative value is stored
         * as given.
         */
        private Integer maxSelNum;
        private Integer systemMinTotalStake;
        /**
         * Null when unset; a chained call such as getTypes().getSingle() then throws
         * NullPointerException, so each level needs its own check.
         */
        private TypesDTO types;
        private Double withholdingTax;

        public List<CombPayoutsDTO> getCombPayouts() {
            return combPayouts;
        }

        public Double getExciseTax() {
            return exciseTax;
        }

        public Integer getGameId() {
            return gameId;
        }

        public Integer getMaxPayout() {
            return maxPayout;
        }

        public Integer getMaxSelNum() {
            return maxSelNum;
        }

        public Integer getSystemMinTotalStake() {
            return systemMinTotalStake;
        }

        public TypesDTO getTypes() {
            return types;
        }

        public Double getWithholdingTax() {
            return withholdingTax;
        }

        public void setCombPayouts(List<CombPayoutsDTO> combPayouts) {
            this.combPayouts = combPayouts;
        }

        public void setExciseTax(Double exciseTax) {
            this.exciseTax = exciseTax;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        public void setMaxPayout(Integer maxPayout) {
            this.maxPayout = maxPayout;
        }

        public void setMaxSelNum(Integer maxSelNum) {
            this.maxSelNum = maxSelNum;
        }

        public void setSystemMinTotalStake(Integer systemMinTotalStake) {
            this.systemMinTotalStake = systemMinTotalStake;
        }

        public void setTypes(TypesDTO types) {
            this.types = types;
        }

        public void setWithholdingTax(Double withholdingTax) {
            this.withholdingTax = withholdingTax;
        }

        /**
         * Groups three limit blocks under the names multiple, single and system; the three classes
         * declare the same five fields but share no supertype, so one cannot be assigned where
         * another is expected.
         */
        public static class TypesDTO {

            private MultipleDTO multiple;
            private SingleDTO single;
            private SystemDTO system;

            public MultipleDTO getMultiple() {
                return multiple;
            }

            public SingleDTO getSingle() {
                return single;
            }

            public SystemDTO getSystem() {
                return system;
            }

            public void setMultiple(MultipleDTO multiple) {
                this.multiple = multiple;
            }

            public void setSingle(SingleDTO single) {
                this.single = single;
            }

            public void setSystem(SystemDTO system) {
                this.system = system;
            }

            /**
             * Limits for the multiple block: event-count bounds, stake bounds and a type string.
             */
            public static class MultipleDTO {

                private Integer maxEventNum;
                private Integer maxStake;
                private Integer minEventNum;
                /**
                 * minStake is a Float while maxStake is an Integer; a comparison promotes both to
                 * float, so a maxStake of 100 and a minStake of 0.5f compare as 100.0 against 0.5.
                 */
                private Float minStake;
                /**
                 * Free text; nothing here checks it against the block it sits in.
                 */
                private String type;

                public Integer getMaxEventNum() {
                    return maxEventNum;
                }

                public Integer getMaxStake() {
                    return maxStake;
                }

                public Integer getMinEventNum() {
                    return minEventNum;
                }

                public Float getMinStake() {
                    return minStake;
                }

                public String getType() {
                    return type;
                }

                public void setMaxEventNum(Integer maxEventNum) {
                    this.maxEventNum = maxEventNum;
                }

                public void setMaxStake(Integer maxStake) {
                    this.maxStake = maxStake;
                }

                public void setMinEventNum(Integer minEventNum) {
                    this.minEventNum = minEventNum;
                }

                public void setMinStake(Float minStake) {
                    this.minStake = minStake;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Same five fields and types as MultipleDTO, but a separate class, so a field added to
             * one is not added to the others.
             */
            public static class SingleDTO {

                private Integer maxEventNum;
                private Integer maxStake;
                private Integer minEventNum;
                private Float minStake;
                private String type;

                public Integer getMaxEventNum() {
                    return maxEventNum;
                }

                public Integer getMaxStake() {
                    return maxStake;
                }

                public Integer getMinEventNum() {
                    return minEventNum;
                }

                public Float getMinStake() {
                    return minStake;
                }

                public String getType() {
                    return type;
                }

                public void setMaxEventNum(Integer maxEventNum) {
                    this.maxEventNum = maxEventNum;
                }

                public void setMaxStake(Integer maxStake) {
                    this.maxStake = maxStake;
                }

                public void setMinEventNum(Integer minEventNum) {
                    this.minEventNum = minEventNum;
                }

                public void setMinStake(Float minStake) {
                    this.minStake = minStake;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Third copy of the same field set; a change to one of the three blocks has to be
             * repeated by hand in the other two.
             */
            public static class SystemDTO {

                private Integer maxEventNum;
                private Integer maxStake;
                private Integer minEventNum;
                private Float minStake;
                private String type;

                public Integer getMaxEventNum() {
                    return maxEventNum;
                }

                public Integer getMaxStake() {
                    return maxStake;
                }

                public Integer getMinEventNum() {
                    return minEventNum;
                }

                public Float getMinStake() {
                    return minStake;
                }

                public String getType() {
                    return type;
                }

                public void setMaxEventNum(Integer maxEventNum) {
                    this.maxEventNum = maxEventNum;
                }

                public void setMaxStake(Integer maxStake) {
                    this.maxStake = maxStake;
                }

                public void setMinEventNum(Integer minEventNum) {
                    this.minEventNum = minEventNum;
                }

                public void setMinStake(Float minStake) {
                    this.minStake = minStake;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * One payout row keyed by a String id; the list holding these rows is not checked for
         * duplicate ids, so two rows may share one.
         */
        public static class CombPayoutsDTO {

            private String id;
            /**
             * Odds bounds here are Integer, whereas the odds fields in BetrecDTO and BonusDTO are
             * Double.
             */
            private Integer maxOdds;
            private Integer maxPayout;
            private Integer maxStake;
            private Integer minOdds;

            public String getId() {
                return id;
            }

            public Integer getMaxOdds() {
                return maxOdds;
            }

            public Integer getMaxPayout() {
                return maxPayout;
            }

            public Integer getMaxStake() {
                return maxStake;
            }

            public Integer getMinOdds() {
                return minOdds;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMaxOdds(Integer maxOdds) {
                this.maxOdds = maxOdds;
            }

            public void setMaxPayout(Integer maxPayout) {
                this.maxPayout = maxPayout;
            }

            public void setMaxStake(Integer maxStake) {
                this.maxStake = maxStake;
            }

            public void setMinOdds(Integer minOdds) {
                this.minOdds = minOdds;
            }
        }
    }

    /**
     * Cashout section with two Double minimums, one an amount and one a percent; no relation
     * between them is enforced.
     */
    public static class CashoutDTO {

        private Double minAmount;
        private Double minPercent;

        public Double getMinAmount() {
            return minAmount;
        }

        public Double getMinPercent() {
            return minPercent;
        }

        public void setMinAmount(Double minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinPercent(Double minPercent) {
            this.minPercent = minPercent;
        }
    }

    /**
     * Section holding cashback steps, cashback odds and stake bounds, event-count bounds, and a
     * PeriodDTO with on/off flags and a time window.
     */
    public static class BetrecDTO {

        /**
         * Unlike BonusDTO.percents, these rows are not Comparable, so Collections.sort without a
         * Comparator throws ClassCastException on them.
         */
        private List<CashbackDTO> cashback;
        /**
         * The two odds bounds are Double and the stake bound is Integer; nothing checks that the
         * minimum lies below the maximum.
         */
        private Double cashbackMaxOdds;
        private Integer cashbackMaxStake;
        private Double cashbackMinOdds;
        /**
         * Stored as given, with no ordering check between maxEventNum and minEventNum.
         */
        private Integer maxEventNum;
        private Integer minEventNum;
        private PeriodDTO period;

        public List<CashbackDTO> getCashback() {
            return cashback;
        }

        public Double getCashbackMaxOdds() {
            return cashbackMaxOdds;
        }

        public Integer getCashbackMaxStake() {
            return cashbackMaxStake;
        }

        public Double getCashbackMinOdds() {
            return cashbackMinOdds;
        }

        public Integer getMaxEventNum() {
            return maxEventNum;
        }

        public Integer getMinEventNum() {
            return minEventNum;
        }

        public PeriodDTO getPeriod() {
            return period;
        }

        public void setCashback(List<CashbackDTO> cashback) {
            this.cashback = cashback;
        }

        public void setCashbackMaxOdds(Double cashbackMaxOdds) {
            this.cashbackMaxOdds = cashbackMaxOdds;
        }

        public void setCashbackMaxStake(Integer cashbackMaxStake) {
            this.cashbackMaxStake = cashbackMaxStake;
        }

        public void setCashbackMinOdds(Double cashbackMinOdds) {
            this.cashbackMinOdds = cashbackMinOdds;
        }

        public void setMaxEventNum(Integer maxEventNum) {
            this.maxEventNum = maxEventNum;
        }

        public void setMinEventNum(Integer minEventNum) {
            this.minEventNum = minEventNum;
        }

        public void setPeriod(PeriodDTO period) {
            this.period = period;
        }

        /**
         * Four Boolean flags plus start and end times kept as raw strings; no parsing or format
         * check happens here.
         */
        public static class PeriodDTO {

            /**
             * Boxed Boolean, so each flag has three states: true, false, and null when unset.
             */
            private Boolean betActEnabled;
            private Boolean cashbackEnabled;
            private Boolean couponEnabled;
            private Boolean sportBonusEnabled;
            private String timeEnd;
            private String timeStart;

            public String getTimeEnd() {
                return timeEnd;
            }

            public String getTimeStart() {
                return timeStart;
            }

            /**
             * Returns Boolean rather than boolean, so if (period.isBetActEnabled()) unboxes and
             * throws NullPointerException when the flag was never set; Boolean.TRUE.equals(...)
             * treats null as off.
             */
            public Boolean isBetActEnabled() {
                return betActEnabled;
            }

            public Boolean isCashbackEnabled() {
                return cashbackEnabled;
            }

            public Boolean isCouponEnabled() {
                return couponEnabled;
            }

            public Boolean isSportBonusEnabled() {
                return sportBonusEnabled;
            }

            public void setBetActEnabled(Boolean betActEnabled) {
                this.betActEnabled = betActEnabled;
            }

            public void setCashbackEnabled(Boolean cashbackEnabled) {
                this.cashbackEnabled = cashbackEnabled;
            }

            public void setCouponEnabled(Boolean couponEnabled) {
                this.couponEnabled = couponEnabled;
            }

            public void setSportBonusEnabled(Boolean sportBonusEnabled) {
                this.sportBonusEnabled = sportBonusEnabled;
            }

            public void setTimeEnd(String timeEnd) {
                this.timeEnd = timeEnd;
            }

            public void setTimeStart(String timeStart) {
                this.timeStart = timeStart;
            }
        }

        /**
         * One cashback step, pairing an event count with a whole-number percent.
         */
        public static class CashbackDTO {

            private Integer eventNum;
            /**
             * An Integer percent, while the bonus steps in PercentsDTO hold a Double percent.
             */
            private Integer percent;

            public Integer getEventNum() {
                return eventNum;
            }

            public Integer getPercent() {
                return percent;
            }

            public void setEventNum(Integer eventNum) {
                this.eventNum = eventNum;
            }

            public void setPercent(Integer percent) {
                this.percent = percent;
            }
        }
    }

    /**
     * Bonus section: event-count bounds, a maximum bonus, percent bounds, an odds value, a list of
     * percentage steps, and a time window kept as strings.
     */
    public static class BonusDTO {

        /**
         * Neither bound is checked against the other, nor against the eventNum values found in
         * percents.
         */
        private Integer eventMax;
        private Integer eventMin;
        private Integer maxBonus;
        /**
         * maxBonus is Integer while the two percent bounds and odds are Double, matching the
         * Double percent of each step.
         */
        private Double maxPercent;
        private Double minPercent;
        private Double odds;
        /**
         * Kept in whatever order it was set; Collections.sort on it orders the steps by ascending
         * eventNum through PercentsDTO.compareTo.
         */
        private List<PercentsDTO> percents;
        /**
         * Strings are kept verbatim; this class does no date or time parsing.
         */
        private String timeEnd;
        private String timeStart;

        public Integer getEventMax() {
            return eventMax;
        }

        public Integer getEventMin() {
            return eventMin;
        }

        public Integer getMaxBonus() {
            return maxBonus;
        }

        public Double getMaxPercent() {
            return maxPercent;
        }

        public Double getMinPercent() {
            return minPercent;
        }

        public Double getOdds() {
            return odds;
        }

        public List<PercentsDTO> getPercents() {
            return percents;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public void setEventMax(Integer eventMax) {
            this.eventMax = eventMax;
        }

        public void setEventMin(Integer eventMin) {
            this.eventMin = eventMin;
        }

        public void setMaxBonus(Integer maxBonus) {
            this.maxBonus = maxBonus;
        }

        public void setMaxPercent(Double maxPercent) {
            this.maxPercent = maxPercent;
        }

        public void setMinPercent(Double minPercent) {
            this.minPercent = minPercent;
        }

        public void setOdds(Double odds) {
            this.odds = odds;
        }

        public void setPercents(List<PercentsDTO> percents) {
            this.percents = percents;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        public void setTimeStart(String timeStart) {
            this.timeStart = timeStart;
        }

        /**
         * One bonus step attaching a percent to an event count; its natural order uses eventNum
         * alone, so percent plays no part in sorting.
         */
        public static class PercentsDTO implements Comparable<PercentsDTO>{

            /**
             * Must be non-null on both sides of compareTo, since the subtraction unboxes it and an
             * unset value throws NullPointerException.
             */
            private Integer eventNum;
            private Double percent;

            @Override
            public int compareTo(PercentsDTO o) {
                // The sign of the difference gives the order: eventNum 3 against 5 yields -2, so
                // the step with 3 comes first. Equal counts yield 0, and a stable sort such as
                // Collections.sort keeps those steps in their original relative order.
                return eventNum-o.eventNum;
            }

            public Integer getEventNum() {
                return eventNum;
            }

            public Double getPercent() {
                return percent;
            }

            public void setEventNum(Integer eventNum) {
                this.eventNum = eventNum;
            }

            public void setPercent(Double percent) {
                this.percent = percent;
            }
        }
    }
}
