/*
 * Decides whether a web-backed popup may be shown and refreshes an existing one with new data.
 * refreshPop either asks the manager's creator to build a new window when none exists, or, given a
 * content view, parses the bean's popData JSON, has the creator fill the view and shows the window
 * only when filling reports 0. When a window is built, its result goes to the manager's creation
 * callback. The controller keeps no state besides the manager passed in, so both paths rely on
 * that manager returning a creator.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop

import com.lanlerio.ilot.businessinterface.BuildConfig
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.PopupWindow

import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.bean.BaseBusinessPopDataBean
import app.currency.CountryCurrency
import app.json.GsonUtils
import com.me.base.util.system.LogConfig
import com.me.base.util.system.LogUtil
import com.me.base.util.system.UrlParamBuilder
import com.me.base.webview.dsbridge.DClientWebView
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowController
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager

class WebViewPopWindowController(var basePopWindowManager: BasePopWindowManager) :

    BasePopupWindowController() {

    /**
     * Invokes the named JS handler with a one-element argument array; a null view makes this a
     * no-op, and the handler's return value is only logged when LogConfig.isDebug is set.
     */
    private fun doCallJs(handlerName: String, param: String, view: DClientWebView?) {
        view?.callHandler(handlerName, arrayOf(param)) { retValue: String? ->
            val msg = "webView.callHandler -> call succeed, append string is: $retValue"
            if (LogConfig.isDebug && !TextUtils.isEmpty(msg)) {
                Log.d("MainApp", msg)
            }
        }
    }

    /**
     * Only the register-offer-center popup code is gated, and it is shown just to users who are
     * not logged in; every other popCode may show.
     */
    override fun canShow(basePopWindowBean: BasePopWindowBean): Boolean = when (basePopWindowBean.popCode) {
        PopCode.POP_CODE_REGISTER_OFFER_CENTER_FOR_ANDROID -> !UserSession.isLoggedIn()
        else -> true
    }

    //弹窗：刷新
    override fun refreshPop(
        basePopWindowBean: BasePopWindowBean,
        popupWindow: PopupWindow?,
        loadContentView: View?
    ): Boolean {
        // With no window to refresh, creation goes to the creator, and its callback registers the
        // new window with the manager under the bean's key. A null creator means nothing is
        // created, and false is returned either way.
        if (popupWindow == null) {
            val emptyMsg = "WebViewPopWindowController -> enter refreshPop MyPoPWindow popupWindow 是空的哦，走重新创建的方式"
            if (LogConfig.isDebug && !TextUtils.isEmpty(emptyMsg)) {
                Log.d("MainApp", emptyMsg)
            }
            basePopWindowManager.getBasePopupWindowCreator()?.createPopWindow(basePopWindowBean, basePopWindowManager) {
                basePopWindowManager.doCreatePopCallBack(
                    basePopWindowManager.getKey(basePopWindowBean),
                    it,
                    basePopWindowBean
                )
            }
            return false
        }
        loadContentView?.let {
            val popData = basePopWindowBean.popData
            val popCodeMsg = "WebViewPopWindowController -> enter refreshPop MyPoPWindow 开始刷新 弹窗，popCode: ${basePopWindowBean.popCode}, ${basePopWindowBean.popLocationCode}"
            if (LogConfig.isDebug && !TextUtils.isEmpty(popCodeMsg)) {
                Log.d("MainApp", popCodeMsg)
            }
            val popDataMsg = "WebViewPopWindowController -> enter refreshPop MyPoPWindow 开始刷新 弹窗，popData: $popData"
            if (LogConfig.isDebug && !TextUtils.isEmpty(popDataMsg)) {
                Log.w("MainApp", popDataMsg)
            }

            // Malformed popData is logged and becomes null rather than propagating, so the refresh
            // still goes on to fill and show.
            val popDataBean: BaseBusinessPopDataBean? = try {
                GsonUtils.fromJson(popData, BaseBusinessPopDataBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("MainApp", "WebViewPopWindowController -> enter refreshPop MyPoPWindow, GsonUtils.fromJson 错误popData: $popData")
                null
            }

            if (basePopWindowBean.isComponent) {
                val popDataBean = popDataBean ?: BaseBusinessPopDataBean()
                // For component popups the URL is the web service base plus /d-comp/, with the
                // current country code added under the parameter name country.
                val urlBuilder = UrlParamBuilder("${BuildConfig.WEB_SERVICE_URL}/d-comp/")
                urlBuilder.addCountry(CountryCurrency.countryCode, "country")
                popDataBean.loadUrl = urlBuilder.build()
            }

            val creator = basePopWindowManager.getBasePopupWindowCreator()
            // The result code of fillData decides below whether the window is shown right away; a
            // null creator yields null here.
            val res = creator?.fillData(basePopWindowBean, it, creator, true)

            // A window that is already showing is only refilled. Otherwise a result of 0 shows it
            // at once, while any other value, null included, leaves it hidden until the web view
            // sends its message.
            if (!popupWindow.isShowing) {
                LogUtil.debug("WebViewPopWindowController -> refreshPop MyPoPWindow 弹窗 没有显示 ")
                if (res == 0) {
                    LogUtil.debug("WebViewPopWindowController -> refreshPop MyPoPWindow 走弹出 弹窗的正常逻辑 ")
                    creator?.showPopWindow(popupWindow, basePopWindowBean, creator)
                } else {
                    LogUtil.debug("WebViewPopWindowController -> refreshPop MyPoPWindow 等待消息（webView） 弹窗 ")
                }
            }
        }
        return false
    }
}
