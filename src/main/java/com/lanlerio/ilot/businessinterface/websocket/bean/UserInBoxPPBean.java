/*
 * Bean holding a string c and two boxed integers l and p, each null until its setter runs.
 */
package com.lanlerio.ilot.businessinterface.websocket.bean;

public class UserInBoxPPBean {
    private String c;
    private Integer l;
    private Integer p;

    public String getC() {
        return this.c;
    }

    public Integer getL() {
        return this.l;
    }

    public Integer getP() {
        return this.p;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setL(Integer l) {
        this.l = l;
    }

    public void setP(Integer p) {
        this.p = p;
    }
}
