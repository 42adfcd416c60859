/*
 * Holds a single shared popup code string as a constant.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop

object PopCode {
    val POP_CODE_REGISTER_OFFER_CENTER_FOR_ANDROID: String = "RegisterOfferForAndroid_Center"
}
