/*
 * Builds the JS bridge object for a client web view, always tagging it with the fixed name
 * "HomeActivity".
 */
package com.lanlerio.ilot.home.ui

import com.lanlerio.ilot.businessinterface.helper.js.IJsApiImpl
import com.me.base.webview.dsbridge.DClientWebView

internal object HomeJsApiFactory : (DClientWebView) -> Any {

    override fun invoke(it: DClientWebView): Any {
        return IJsApiImpl(
            it,
            "HomeActivity"
        )
    }

}
