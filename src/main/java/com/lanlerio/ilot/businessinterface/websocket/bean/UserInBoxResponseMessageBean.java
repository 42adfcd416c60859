/*
 * Holds two strings, cp and pp, exposed through plain getters and setters; neither has a default,
 * so both start null.
 */
package com.lanlerio.ilot.businessinterface.websocket.bean;

public class UserInBoxResponseMessageBean {
    private String cp;
    private String pp;

    public String getCp() {
        return this.cp;
    }

    public String getPp() {
        return this.pp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }
}
