/*
 * Builds the request body for the home promotion, featured games and gifts modules; unlike the
 * banner bodies, it sends android as the terminal.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion

import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.HeadCommonRequestBodyBean

class PromotionRequestBodyBean: HeadCommonRequestBodyBean()
{
    var moduleCodeList: MutableList<String> = mutableListOf()

    init {
        moduleCodeList.add("homePromotion")
        moduleCodeList.add("featuredGames")
        moduleCodeList.add("gifts")
        saleTerminal="android"
        // The logged-in flag is taken when the object is built.
        login=UserSession.isLoggedIn()
        moduleCode=moduleCodeList
    }
}
