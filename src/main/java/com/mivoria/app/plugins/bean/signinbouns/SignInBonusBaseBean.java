/*
 * Holds the per-player sign-in state used by the sign-in beans: counts, channel, status codes and
 * several times kept as strings. Fields are boxed, so null marks a value that was never set.
 * SignInBonusBean extends this class. It reads firstTime and systemDate as epoch-millisecond
 * numbers and uses getIsNew to pick the activity length.
 */
package com.mivoria.app.plugins.bean.signinbouns;

import androidx.annotation.NonNull;

public class SignInBonusBaseBean implements Cloneable {
    private Integer playerCode;
    private String expireBeginTime;
    private Integer signinDays; //签到天数
    private String registerDate; //注册时间
    private String firstTime;
    private String recentlyDate; //最近一次签到时间
    private String systemDate; //系统时间
    private String playerAccount;

    private Integer signChannel;

    private Integer activityState; //活动状态

    private Integer isNew;
    private Integer firstPayment; //首存金额

    /**
     * Returns a shallow copy through Object.clone, so a SignInBonusBean clone keeps its runtime
     * class but shares the same signinDaysCfgBos list with the source. Boxed numbers and strings
     * are also shared, which is harmless because they are immutable. Because the class implements
     * Cloneable, the exception cannot occur, and the catch only turns it into an AssertionError.
     */
    @NonNull
    @Override
    public SignInBonusBaseBean clone() {
        try {
            return (SignInBonusBaseBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public Integer getActivityState() {
        return activityState;
    }

    public String getExpireBeginTime() {
        return expireBeginTime;
    }

    public Integer getFirstPayment() {
        return firstPayment;
    }

    public String getFirstTime() {
        return firstTime;
    }

    /**
     * Maps the stored code to a flag: only 0 counts as new, so null, 1 or any other value returns
     * false. The setter still takes the raw Integer.
     */
    public boolean getIsNew() {
        if (isNew != null) {
            return isNew == 0 ? true : false;
        } else {
            return false;
        }
    }

    public String getPlayerAccount() {
        return playerAccount;
    }

    public Integer getPlayerCode() {
        return playerCode;
    }

    public String getRecentlyDate() {
        return recentlyDate;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public Integer getSignChannel() {
        return signChannel;
    }

    public Integer getSigninDays() {
        return signinDays;
    }

    public String getSystemDate() {
        return systemDate;
    }


    public void setActivityState(Integer activityState) {
        this.activityState = activityState;
    }

    public void setExpireBeginTime(String expireBeginTime) {
        this.expireBeginTime = expireBeginTime;
    }

    public void setFirstPayment(Integer firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public void setPlayerAccount(String playerAccount) {
        this.playerAccount = playerAccount;
    }

    public void setPlayerCode(Integer playerCode) {
        this.playerCode = playerCode;
    }

    public void setRecentlyDate(String recentlyDate) {
        this.recentlyDate = recentlyDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setSignChannel(Integer signChannel) {
        this.signChannel = signChannel;
    }

    public void setSigninDays(Integer signinDays) {
        this.signinDays = signinDays;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }
}
