/*
 * Fixes the base pop data to the register-offer popup code, adds no fields, and keeps the
 * inherited loadUrl and gotoUrl defaults.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop.register

import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.PopCode
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.bean.BaseBusinessPopDataBean

class RegisterOfferBean : BaseBusinessPopDataBean(PopCode.POP_CODE_REGISTER_OFFER_CENTER_FOR_ANDROID) {
}
