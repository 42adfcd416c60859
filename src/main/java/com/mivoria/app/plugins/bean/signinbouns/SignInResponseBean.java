/*
 * Carries the result of one sign-in: award kind, coupon code, name and value with its validity
 * window, player, channel, a time string and a type code. isCoupon and isGift read the type code
 * and are the only members with logic.
 */
package com.mivoria.app.plugins.bean.signinbouns;

public class SignInResponseBean {
    private Integer awardKind;
    private String couponCode;
    private String couponName;
    private Double couponValue;
    private String expireBeginTime;
    private String expireEndTime;
    private String playerAccount;
    private Integer playerCode;
    private Integer signChannel;
    /**
     * The field and its accessors keep the spelling sysyemTime. Renaming either changes the
     * property name seen by anything that maps fields or getters by name.
     */
    private String sysyemTime;
    private Integer type;

    public Integer getAwardKind() {
        return awardKind;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public Double getCouponValue() {
        return couponValue;
    }

    public String getExpireBeginTime() {
        return expireBeginTime;
    }

    public String getExpireEndTime() {
        return expireEndTime;
    }

    public String getPlayerAccount() {
        return playerAccount;
    }

    public Integer getPlayerCode() {
        return playerCode;
    }

    public Integer getSignChannel() {
        return signChannel;
    }

    public String getSysyemTime() {
        return sysyemTime;
    }

    public Integer getType() {
        return type;
    }

    /**
     * True only when type is 0. A null type returns false.
     */
    public boolean isCoupon() {
        if (type != null) {
            return type == 0 ? true : false;
        } else {
            return false;
        }
    }

    /**
     * True for any non-null type other than 0. For a non-null type exactly one of isCoupon and
     * isGift holds, while a null type makes both false.
     */
    public boolean isGift() {
        if (type != null) {
            return type != 0 ? true : false;
        } else {
            return false;
        }
    }



    public void setAwardKind(Integer awardKind) {
        this.awardKind = awardKind;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponValue(Double couponValue) {
        this.couponValue = couponValue;
    }

    public void setExpireBeginTime(String expireBeginTime) {
        this.expireBeginTime = expireBeginTime;
    }

    public void setExpireEndTime(String expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public void setPlayerAccount(String playerAccount) {
        this.playerAccount = playerAccount;
    }

    public void setPlayerCode(Integer playerCode) {
        this.playerCode = playerCode;
    }

    public void setSignChannel(Integer signChannel) {
        this.signChannel = signChannel;
    }

    public void setSysyemTime(String sysyemTime) {
        this.sysyemTime = sysyemTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
