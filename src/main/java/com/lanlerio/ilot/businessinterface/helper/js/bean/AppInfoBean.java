/*
 * Holds the app and device details sent to a page over the JS bridge: login state, platform,
 * promotion code, software version, model, device id, channel and bridge version. The booleans and
 * ints start at false and 0, the strings at null, and bridgeVersion starts from the build
 * constant.
 */
package com.lanlerio.ilot.businessinterface.helper.js.bean;

import com.lanlerio.ilot.businessinterface.BuildConfig;

public class AppInfoBean {
    private boolean isLogin;
    private int platform;
    private String promotionCode;
    private String deviceSoftVersion;
    private String platformModel;
    private String deviceID;
    private String channel;
    /**
     * Each new instance reports BuildConfig.JS_BRIDGE_VERSION (101) unless setBridgeVersion
     * changes it. The constant is inlined at compile time, so this class must be recompiled to
     * pick up a new value.
     */
    private int bridgeVersion = BuildConfig.JS_BRIDGE_VERSION;//桥参数

    public int getBridgeVersion() {
        return bridgeVersion;
    }

    public void setBridgeVersion(int bridgeVersion) {
        this.bridgeVersion = bridgeVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * The accessor names repeat the Is prefix (isIsLogin, setIsLogin). Under bean naming rules the
     * property is "isLogin", so renaming either accessor changes the name a reflection-based
     * serializer reads or writes.
     */
    public boolean isIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getPlatformModel() {
        return platformModel;
    }

    public void setPlatformModel(String platformModel) {
        this.platformModel = platformModel;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getDeviceSoftVersion() {
        return deviceSoftVersion;
    }

    public void setDeviceSoftVersion(String deviceSoftVersion) {
        this.deviceSoftVersion = deviceSoftVersion;
    }
}
