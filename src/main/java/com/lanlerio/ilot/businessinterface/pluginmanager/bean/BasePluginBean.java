/*
 * Abstract base that gives each plugin bean one whoseBusinessPlugin string, which stays null until
 * it is set.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager.bean;

public abstract class BasePluginBean {

    private String whoseBusinessPlugin;

    public String getWhoseBusinessPlugin() {
        return whoseBusinessPlugin;
    }

    public void setWhoseBusinessPlugin(String whoseBusinessPlugin) {
        this.whoseBusinessPlugin = whoseBusinessPlugin;
    }
}
