/*
 * Holds an award type and a count named times, both boxed Integers that stay null until set and
 * are never checked here.
 */
package com.mivoria.app.plugins.bean.betwin;

public class BetWinResponseBean {
    private Integer awardType;
    private Integer times;

    public Integer getAwardType() {
        return awardType;
    }

    public Integer getTimes() {
        return times;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
