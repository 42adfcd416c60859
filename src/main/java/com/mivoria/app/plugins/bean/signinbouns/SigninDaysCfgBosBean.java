/*
 * Describes the reward set up for one sign-in day: day number, channel, award kind, a type code,
 * coupon codes and values, and status strings for the prize and the gift. SignInBonusBean holds a
 * list of these entries. isCoupon and isGift classify each entry from its type code the same way
 * SignInResponseBean does.
 */
package com.mivoria.app.plugins.bean.signinbouns;

import java.util.List;

public class SigninDaysCfgBosBean {
    private Integer awardKind;
    private Integer count;
    private String couponCode;
    /**
     * Kept next to the single couponCode. No accessor reads or fills one from the other, so the
     * two can disagree.
     */
    private List<String> couponCodeList;
    private Double couponValue;
    private String giftPrizeStatus;
    private String prizeStatus;
    private Integer signChannel;
    private Integer signinDays;

    private String signinType;

    /**
     * 当前签到的优惠券总额
     */
    private Double totalCouponValue;
    private Integer type;

    public Integer getAwardKind() {
        return awardKind;
    }

    public Integer getCount() {
        return count;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public List<String> getCouponCodeList() {
        return couponCodeList;
    }

    public Double getCouponValue() {
        return couponValue;
    }

    public String getGiftPrizeStatus() {
        return giftPrizeStatus;
    }

    public String getPrizeStatus() {
        return prizeStatus;
    }

    public Integer getSignChannel() {
        return signChannel;
    }

    public Integer getSigninDays() {
        return signinDays;
    }

    public String getSigninType() {
        return signinType;
    }

    public Double getTotalCouponValue() {
        return totalCouponValue;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Calls getType twice: 0 gives true, and null or any other value gives false.
     */
    public boolean isCoupon() {
        return getType() != null? getType() == 0?true:false:false;
    }

    /**
     * Any non-null value other than 0 gives true. Null gives false, so an entry with no type is
     * neither coupon nor gift.
     */
    public boolean isGift() {
        return getType() != null?getType() != 0?true:false:false;
    }

    public void setAwardKind(Integer awardKind) {
        this.awardKind = awardKind;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponCodeList(List<String> couponCodeList) {
        this.couponCodeList = couponCodeList;
    }

    public void setCouponValue(Double couponValue) {
        this.couponValue = couponValue;
    }

    public void setGiftPrizeStatus(String giftPrizeStatus) {
        this.giftPrizeStatus = giftPrizeStatus;
    }

    public void setPrizeStatus(String prizeStatus) {
        this.prizeStatus = prizeStatus;
    }

    public void setSignChannel(Integer signChannel) {
        this.signChannel = signChannel;
    }

    public void setSigninDays(Integer signinDays) {
        this.signinDays = signinDays;
    }

    public void setSigninType(String signinType) {
        this.signinType = signinType;
    }

    public void setTotalCouponValue(Double totalCouponValue) {
        this.totalCouponValue = totalCouponValue;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
