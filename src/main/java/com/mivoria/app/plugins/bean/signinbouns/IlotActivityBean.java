/*
 * Holds a currency code string, an integer amount and a nested SignInBonusBean behind plain
 * getters and setters with no logic. Every field stays null until its setter is called.
 */
package com.mivoria.app.plugins.bean.signinbouns;

public class IlotActivityBean {
    private String currency;
    private Integer dicountAmount;
    private SignInBonusBean signInCfgResp;

    public String getCurrency() {
        return currency;
    }

    public Integer getDicountAmount() {
        return dicountAmount;
    }

    public SignInBonusBean getSignInCfgResp() {
        return signInCfgResp;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDicountAmount(Integer dicountAmount) {
        this.dicountAmount = dicountAmount;
    }

    public void setSignInCfgResp(SignInBonusBean signInCfgResp) {
        this.signInCfgResp = signInCfgResp;
    }
}
