/*
 * Builds the request body for the single "homeTopMiddle" ad module, with h5 as the terminal.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.login

import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.HeadCommonRequestBodyBean

class TopAdRequestBodyBean: HeadCommonRequestBodyBean()
{
    var moduleCodeList: MutableList<String> = mutableListOf()

    init {
        moduleCodeList.add("homeTopMiddle")

        saleTerminal="h5"
        // Holds the login state at construction, and later changes are not reflected.
        login=UserSession.isLoggedIn()
        moduleCode=moduleCodeList
    }
}
