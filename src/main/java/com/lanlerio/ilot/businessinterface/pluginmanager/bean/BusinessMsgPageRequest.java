package com.lanlerio.ilot.businessinterface.pluginmanager.bean;

import java.util.ArrayList;

/**
 * Body of notice/un/businessMsgPage: the message codes to fetch.
 */
public class BusinessMsgPageRequest {

    private ArrayList<String> mcs = new ArrayList<>();

    public ArrayList<String> getMcs() {
        return mcs;
    }

    public void setMcs(ArrayList<String> mcs) {
        this.mcs = mcs;
    }
}
