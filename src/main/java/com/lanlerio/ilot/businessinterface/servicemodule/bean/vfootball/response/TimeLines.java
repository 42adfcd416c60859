/*
 * Holds one timeline entry of a match: home and away values, a team, a time and a type. Instances
 * come from the JSON that RoundOfMatchesBean.getTimelinesList parses, and RoundOfMatchesBean.clone
 * copies them one by one.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

public class TimeLines implements Cloneable {
    private Integer away;

    private Integer home;

    private String team;

    private Integer time;

    private String type;

    @Override
    public TimeLines clone() {
        try {
            // A shallow copy is enough here, since every field is an immutable Integer or String.
            return (TimeLines) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public Integer getAway() {
        return away;
    }

    public Integer getHome() {
        return home;
    }

    public String getTeam() {
        return team;
    }

    public Integer getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setAway(Integer away) {
        this.away = away;
    }

    public void setHome(Integer home) {
        this.home = home;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The explicit no-argument constructor lets Gson create instances while parsing.
     */
    public TimeLines() {
    }
}
