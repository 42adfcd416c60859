/*
 * Base payload for subscription requests: both constructors call initData, so country and token
 * are captured from CountryCurrency and UserSession at construction time, and subclasses choose
 * the groups.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.request;

import app.currency.CountryCurrency;
import com.lanlerio.ilot.businessinterface.helper.login.UserSession;

/**
 * 普通模式,发送的-请求数据格式
 * 请同时用来作为ws请求使用
 */
public class CommonBaseRequest {


    /**
     * 初始化获取数据
     */
    private void initData() {
        // Copies the static country code once, so a request built earlier keeps its old value if
        // the code changes later.
        this.country = CountryCurrency.countryCode;

        String userToken = UserSession.getToken();
        // Normalizes a null or empty token to "", so the field is never null straight after
        // construction.
        this.userToken = (userToken != null && !userToken.isEmpty()) ? userToken : "";
    }

    public CommonBaseRequest() {
        initData();
    }

    public CommonBaseRequest(String groups) {
        // Assigned before initData, which touches only country and token, so this order does not
        // change the result.
        this.groups = groups;
        initData();
    }

    /**
     * 国家编号
     */
    private String country;

    /**
     * 用户token
     */
    private String userToken;

    /**
     * 订阅分组
     */
    private String groups;

    public String getCountry() {
        return country;
    }

    public String getGroups() {
        return groups;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

}
