/*
 * Holds two logo values, a string and an int id, with plain accessors; subclasses such as
 * LiveSportsBean inherit both, and unset values read as null and 0.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean;

public class BaseImageBean {
    private String tabNetWorkLogo;
    private int tabResLogoId;

    public String getTabNetWorkLogo() {
        return tabNetWorkLogo;
    }

    public int getTabResLogoId() {
        return tabResLogoId;
    }

    public void setTabNetWorkLogo(String tabNetWorkLogo) {
        this.tabNetWorkLogo = tabNetWorkLogo;
    }

    public void setTabResLogoId(int tabResLogoId) {
        this.tabResLogoId = tabResLogoId;
    }
}
