/*
 * Extends CommonRequestBodyBean with extra request fields held behind plain accessors, with no
 * logic of its own.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean;

import java.util.List;

public class HeadCommonRequestBodyBean extends CommonRequestBodyBean {
    /**
     * Initialised at construction, so every new instance starts with "android" unless
     * setSaleTerminal replaces it; passing null there stores null rather than restoring the
     * default.
     */
    private String saleTerminal = "android";

    /**
     * The list is stored and returned as the same reference, not copied, so later changes to the
     * caller's list show up in this bean; it stays null until set.
     */
    private List<String> moduleCode;

    private int sort;

    private String virtualKey;

    private int activeAmount;

    private boolean recharge;

    public int getActiveAmount() {
        return activeAmount;
    }

    public List<String> getModuleCode() {
        return moduleCode;
    }

    public String getSaleTerminal() {
        return saleTerminal;
    }

    public int getSort() {
        return sort;
    }

    public String getVirtualKey() {
        return virtualKey;
    }

    public boolean isRecharge() {
        return recharge;
    }

    public void setActiveAmount(int activeAmount) {
        this.activeAmount = activeAmount;
    }

    public void setModuleCode(List<String> moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    public void setSaleTerminal(String saleTerminal) {
        this.saleTerminal = saleTerminal;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setVirtualKey(String virtualKey) {
        this.virtualKey = virtualKey;
    }
}
