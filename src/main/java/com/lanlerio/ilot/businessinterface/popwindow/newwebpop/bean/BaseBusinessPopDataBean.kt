/*
 * Holds a popup's code, the page URL used for web interaction, and a click target that defaults to
 * the signInGift page.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop.bean

import com.lanlerio.ilot.businessinterface.BuildConfig

open class BaseBusinessPopDataBean(popCode: String = "") {

    //弹窗的 code
    var popCode: String = popCode

    // 页面弹窗与web交互时，处理页面的地址
    var loadUrl: String = ""

    //页面点击去往的地址
    var gotoUrl: String = "${BuildConfig.WEB_SERVICE_URL}/signInGift"

}
