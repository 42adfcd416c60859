/*
 * Extends BusinessMsgPageResponse with a play code, phone number and token, and tags each new
 * instance with the business plugin name "UserInBoxCPBean".
 */
package com.lanlerio.ilot.businessinterface.websocket.bean;

import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BusinessMsgPageResponse;

public class UserInBoxCPBean extends BusinessMsgPageResponse {
    private String playCode;
    private String userPhone;
    private String userToken;

    public UserInBoxCPBean() {
        // Set in the constructor, so every instance carries the tag without callers supplying it;
        // the other three fields remain null until their setters run.
        this.setWhoseBusinessPlugin("UserInBoxCPBean");
    }

    public String getPlayCode() {
        return this.playCode;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
