/*
 * Sets groups to "all" after the base constructor has filled country and token.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.request;

/**
 * 中奖信箱通知订阅
 */
public class UserInboxAllWebSRequest extends CommonBaseRequest {

    public UserInboxAllWebSRequest() {
        setGroups("all");
    }
}
