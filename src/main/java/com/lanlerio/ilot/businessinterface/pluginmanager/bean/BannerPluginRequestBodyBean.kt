/*
 * Request body for banner plugins. Construction lists four module codes, sets the sale terminal to
 * "h5" and copies the current login state.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager.bean

import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.HeadCommonRequestBodyBean

class BannerPluginRequestBodyBean : HeadCommonRequestBodyBean() {
    var moduleCodeList: MutableList<String> = ArrayList()


    init {
        moduleCodeList.add("bottomLeft");
        moduleCodeList.add("bottomRight");
        moduleCodeList.add("activity");
        moduleCodeList.add("appTopAd_vue");

        setSaleTerminal("h5")
        // Read once at construction, so a body built before login keeps false.
        setLogin(UserSession.isLoggedIn())
        setModuleCode(moduleCodeList)

    }


}
