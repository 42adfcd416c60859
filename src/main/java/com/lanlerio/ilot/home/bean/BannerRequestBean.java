/*
 * Mutable request holder for a list of module codes, a sale-terminal string and a login flag. The
 * list setter keeps the caller's reference rather than copying it, so later edits to that list
 * show through the getter.
 */
package com.lanlerio.ilot.home.bean;

import java.util.List;

public class BannerRequestBean {

    private List<String> moduleCode;
    private String saleTerminal;
    private boolean login;

    public List<String> getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(List<String> moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getSaleTerminal() {
        return saleTerminal;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setSaleTerminal(String saleTerminal) {
        this.saleTerminal = saleTerminal;
    }
}
