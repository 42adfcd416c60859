/*
 * Holds one odds entry: an int flag, id, name and sid strings and a double odds value, and it can
 * be copied through clone().
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.live;

import androidx.annotation.NonNull;

public class LiveMarketsOddsBean implements Cloneable {

    private int active;
    private String hname;
    private String id;
    private String name;
    private double odds;
    private String sid;

    /**
     * The class implements Cloneable and extends Object directly, so super.clone() copies each
     * field into a new instance without throwing. The fields are primitives and immutable Strings,
     * so setters on the copy leave the original unchanged.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getActive() {
        return active;
    }

    public String getHname() {
        return hname;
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

    public String getSid() {
        return sid;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setHname(String hname) {
        this.hname = hname;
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

    public void setSid(String sid) {
        this.sid = sid;
    }
}
