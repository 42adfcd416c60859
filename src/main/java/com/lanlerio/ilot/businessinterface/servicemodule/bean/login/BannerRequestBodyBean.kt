/*
 * Builds the request body that asks for banners in the "header" and "header1" modules, with h5 as
 * the terminal.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.login

import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.HeadCommonRequestBodyBean

class BannerRequestBodyBean: HeadCommonRequestBodyBean()
{
    var moduleCodeList: MutableList<String> = mutableListOf()
    init {
        moduleCodeList.add("header")
        moduleCodeList.add("header1")
        saleTerminal="h5"
        // The login state is read once, when the object is built, not when it is sent.
        login=UserSession.isLoggedIn()
        moduleCode=moduleCodeList
    }
}
