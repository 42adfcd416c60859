/*
 * Carries one secondary tab's data (a display name, a tournament id and name, and a request API
 * string) on top of whatever BaseImageBean contributes.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.sports;

import com.lanlerio.ilot.businessinterface.servicemodule.bean.BaseImageBean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; the four fields declared
 * here are Strings, which are serializable themselves.
 */
public class SecondTabBean extends BaseImageBean implements Serializable {

    private String tournamentName;

    private String  tournamentId;

    private String name;

    private String requestApi;

    private void getMiddleOne(SecondTabBean tabBean){
        new SecondTabBean();
    }

    public String getName() {
        return name;
    }

    public String getRequestApi() {
        return requestApi;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequestApi(String requestApi) {
        this.requestApi = requestApi;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

}
