/*
 * Carries one coupon record on top of the fields inherited from QuickBetConfig, with plain getters
 * and setters and no checks or conversions. Amounts, limits and times are all held as text, and
 * the only numeric field declared here, status, is a boxed Integer. ResponseCouponListBean groups
 * these records into two lists.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon;

import bet.model.QuickBetConfig;

public class ResponseCouponBean extends QuickBetConfig {

    private String cashType;
    private String compare;
    private String couponCode;
    private String couponHid;
    private String currency;
    /**
     * expireBeginTime and expireEndTime are raw strings, so comparing them with a clock needs
     * parsing outside this class, and nothing here keeps the begin time from being after the end
     * time.
     */
    private String expireBeginTime;
    private String expireEndTime;
    /**
     * faceValue and threshold are strings too, so arithmetic on them must parse first, and a null
     * or non-numeric value only fails at the caller's parse.
     */
    private String faceValue;
    private String remark;
    /**
     * Being an Integer, status is null until set; assigning getStatus() to an int or comparing it
     * with == against a number literal unboxes it and throws NullPointerException in that case.
     */
    private Integer status;
    private String threshold;
    private String urange;
    private String urangeCode;
    private String url;

    public String getCashType() {
        return cashType;
    }

    public String getCompare() {
        return compare;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponHid() {
        return couponHid;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpireBeginTime() {
        return expireBeginTime;
    }

    public String getExpireEndTime() {
        return expireEndTime;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getUrange() {
        return urange;
    }

    public String getUrangeCode() {
        return urangeCode;
    }

    public String getUrl() {
        return url;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponHid(String couponHid) {
        this.couponHid = couponHid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpireBeginTime(String expireBeginTime) {
        this.expireBeginTime = expireBeginTime;
    }

    public void setExpireEndTime(String expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setUrange(String urange) {
        this.urange = urange;
    }

    public void setUrangeCode(String urangeCode) {
        this.urangeCode = urangeCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
