/*
 * Holds one sport entry with a count, name and id strings, and inherits two logo fields from
 * BaseImageBean; it implements Serializable and has accessors only.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.live;

import com.lanlerio.ilot.businessinterface.servicemodule.bean.BaseImageBean;

import java.io.Serializable;

/**
 * BaseImageBean is not Serializable, so Java serialization writes only the fields declared here.
 * On reading back, BaseImageBean's no-arg constructor runs and the logo fields come back as null
 * and 0.
 */
public class LiveSportsBean extends BaseImageBean implements Serializable {

    private int matchCount;
    private boolean needRemove;
    private String name;
    private String sportId;
    private String sportName;
    private String uiControlCustomSportId;

    public int getMatchCount() {
        return matchCount;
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

    public String getUiControlCustomSportId() {
        return uiControlCustomSportId;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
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

    public void setUiControlCustomSportId(String uiControlCustomSportId) {
        this.uiControlCustomSportId = uiControlCustomSportId;
    }
}
