package com.lanlerio.ilot.businessinterface.servicemodule.bean.login;

/**
 * The user info the page saves through the bridge (saveUserInfo); only the fields the app reads.
 */
public class UserInfoBean {

    private String playerCode;
    private String token;
    private String mobile;

    public String getPlayerCode() {
        return playerCode;
    }

    public void setPlayerCode(String playerCode) {
        this.playerCode = playerCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
