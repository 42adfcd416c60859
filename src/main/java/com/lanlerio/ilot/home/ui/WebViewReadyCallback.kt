/*
 * Runs when the bottom web sheet is dismissed: it shows the navigation bar again and asks the
 * current tab's web fragment to re-add its web view, which loadBottomSheetUrl may have cleared.
 */
package com.lanlerio.ilot.home.ui

import com.lanlerio.ilot.home.databinding.HomeActivityMainBinding
import com.me.ui.fragment.MyWebViewFragment
import com.me.ui.widget.WebBottomDialog

class WebViewReadyCallback(
    private val homeActHelper: HomeActHelper,
    private val databind: HomeActivityMainBinding
) : WebBottomDialog.DismissCallback {
    override fun onDismissed() {
        HomeActHelper.setNavViewVisible(true, databind)
        val jsWebFragment: MyWebViewFragment? = HomeActHelper.getCommonJsWebFragment(-1, databind)
        jsWebFragment?.addWebView()
    }

}
