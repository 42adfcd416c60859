/*
 * Routes navigation requests from the shell's WebViews and JavaScript bridge messages into
 * EventBus events or external intents. URLs enter through interceptHomeUrl, which separates
 * off-domain links from same-domain ones and catches home URLs through isHome. The remaining
 * same-domain URLs go through interceptNewUrlAndGotoNewUrl to checkGotoPage for tab prefixes. JSON
 * commands enter through interceptJsCmdFromVue (parsed into JsBean) or interceptNewUrlFromJsBridge
 * (parsed with JSONObject), each mapping a path or tab name to a target URL. Each navigation is an
 * EventBusBaseBean with an integer code, the whichModel string and a URL or message, posted on
 * EventBusHelper's default bus. The class holds no state, and in interceptHomeUrl and
 * interceptNewUrlAndGotoNewUrl a true result means the load was consumed here.
 */
package com.lanlerio.ilot.businessinterface.helper

import com.lanlerio.ilot.businessinterface.BuildConfig
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import eventbus.EventBusHelper

import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.JsBean
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.AppHolder
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.webview.dsbridge.DWebView

import app.json.GsonUtils

import nav.NavPaths

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class NewUrlLoadInterceptImpl {

    /**
     * Matches gotoUrl by prefix against four tab paths under WEB_SERVICE_URL, with the first match
     * winning, and maps it to a fixed tab URL. For example, WEB_SERVICE_URL/casino/slots?x=1
     * yields WEB_SERVICE_URL/casino?from=footer. Event 131 is posted only when urlFilter is null;
     * when a filter is supplied, the match result is still returned but nothing is posted.
     */
    private fun checkGotoPage(
        gotoUrl: String?,
        urlFilter: ((String) -> Boolean)? = null
    ): Boolean {
        if (gotoUrl == null || gotoUrl.isEmpty()) return false

        var isGotoTabPage = false
        var tabEventUrl = ""
        when {
            // Because this is a prefix test, deeper paths such as WEB_SERVICE_URL/account/profile
            // also select the account tab, and everything after the prefix is dropped from the
            // posted URL.
            gotoUrl.startsWith("${BuildConfig.WEB_SERVICE_URL}/account") -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/account"
                isGotoTabPage = true
            }

            gotoUrl.startsWith("${BuildConfig.WEB_SERVICE_URL}/casino") -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer"
                isGotoTabPage = true
            }

            gotoUrl.startsWith("${BuildConfig.WEB_SERVICE_URL}/my-bets") -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/my-bets"
                isGotoTabPage = true
            }

            gotoUrl.startsWith("${BuildConfig.WEB_SERVICE_URL}/betslip") -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/betslip"
                isGotoTabPage = true
            }

            else -> {}
        }


        if (urlFilter == null) {
            if (isGotoTabPage) {
                //底部tab切换的跳转协议，默认跳转到其相应的页面
                val eventStr = "NewUrlLoadInterceptImpl_checkGotoPage"
                // Code 131 carries the event name as its string and the tab URL as payload;
                // checkGotoPageFromJsBridge posts the same shape.
                val event = EventBusBaseBean(
                    131,
                    eventStr,
                    tabEventUrl
                )
                EventBusHelper.getDefault().post(event)
            }
        }
        return isGotoTabPage
    }


    /**
     * Maps a JS-bridge tab name, ignoring case, to a tab URL and posts the same 131 event that
     * checkGotoPage uses. Casino goes to NavPaths.nav_virtual while GlobalConfig.isReviewMode is
     * set and to the casino web page otherwise, and Me and account share one target. Unknown names
     * post nothing. The result is false in every path, so the caller's else-if chain keeps going
     * after this call.
     */
    private fun checkGotoPageFromJsBridge(gotoPageCmd: String): Boolean {
        var isHide = true
        var tabEventUrl = ""
        when {
            gotoPageCmd.equals("Casino", true) -> {
                if (GlobalConfig.isReviewMode) {
                    tabEventUrl = NavPaths.nav_virtual
                } else {
                    tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer"
                }
            }

            gotoPageCmd.equals("games", true) -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer"
            }

            gotoPageCmd.equals("virtual", true) -> {
                tabEventUrl = NavPaths.nav_virtual
            }

            gotoPageCmd.equals("Betslip", true) -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/betslip"
            }

            gotoPageCmd.equals("live", true) -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/lives"
            }

            gotoPageCmd.equals("myBets", true) -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/my-bets"
            }

            gotoPageCmd.equals("Me", true) -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/account"
            }

            gotoPageCmd.equals("account", true) -> {
                tabEventUrl = "${BuildConfig.WEB_SERVICE_URL}/account"
            }

            else -> {
                isHide = false
            }
        }

        if (isHide) {
            val eventStr = "NewUrlLoadInterceptImpl_checkGotoPage"
            val event = EventBusBaseBean(
                131,
                eventStr,
                tabEventUrl
            )
            EventBusHelper.getDefault().post(event)
        }

        return false
    }


    /**
     * gotoHome and gotoHomeSports differ only in event code (116 versus 144); the callers of
     * gotoHome here leave gotoUrl at its null default.
     */
    private fun gotoHome(whichModel: String, gotoUrl: String? = null) {
        val event = EventBusBaseBean(
            116,
            whichModel,
            gotoUrl
        )
        EventBusHelper.getDefault().post(event)
    }

    private fun gotoHomeSports(whichModel: String, gotoUrl: String? = null) {
        val event = EventBusBaseBean(
            144,
            whichModel,
            gotoUrl
        )
        EventBusHelper.getDefault().post(event)
    }

    /**
     * Only "/Sports" and "/Live" produce a URL, matched exactly and case-sensitively; any other
     * path leaves tempUrl empty, so nothing is posted or closed.
     */
    private fun gotoSportsByVue(path: String, whichModel: String) {
        var tempUrl = ""
        when (path) {
            "/Sports" -> {
                tempUrl = "${BuildConfig.WEB_SERVICE_URL}/sports"
            }

            "/Live" -> {
                tempUrl = "${BuildConfig.WEB_SERVICE_URL}/lives"
            }
        }

        if (tempUrl.length > 0) {
            val event = EventBusBaseBean(
                140,
                whichModel,
                tempUrl
            )
            // The navigation event 140 is posted first, and then closePop posts 141 for the same
            // whichModel with an empty message.
            EventBusHelper.getDefault().post(event)

            val msg = "gotoSportsByVue closePop" + " -> path : " + path + " , whichModel : " + whichModel + ", tempUrl : " + tempUrl
            if (Logger2.isDebug && !TextUtils.isEmpty(msg)) Log.w("AppShell", msg)
            closePop("", whichModel, "gotoSportsByVue")
        }
    }

    /**
     * Has the same shape as gotoSportsByVue but uses event code 139; "/Casino" and "/Virtual" both
     * map to the casino URL with from=footer.
     */
    private fun gotoTabByVue(path: String, whichModel: String) {
        var tempUrl = ""
        when (path) {
            "/Casino" -> {
                tempUrl = "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer"
            }

            "/Virtual" -> {
                tempUrl = "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer"
            }

            "/Betslip" -> {
                tempUrl = "${BuildConfig.WEB_SERVICE_URL}/betslip"
            }

            "/MyBets" -> {
                tempUrl = "${BuildConfig.WEB_SERVICE_URL}/my-bets"
            }

            "/Me" -> {
                tempUrl = "${BuildConfig.WEB_SERVICE_URL}/account"
            }
        }

        if (tempUrl.length > 0) {
            val event = EventBusBaseBean(
                139,
                whichModel,
                tempUrl
            )
            EventBusHelper.getDefault().post(event)

            val msg =
                "closePop" + " -> path : " + path + " , whichModel : " + whichModel + ", tempUrl : " + tempUrl
            if (Logger2.isDebug && !TextUtils.isEmpty(msg)) Log.d("AppShell", msg)
            closePop("", whichModel, "gotoTabByVue")
        }
    }


    /**
     * webServiceUrl already ends in "/", so this test matches WEB_SERVICE_URL/home... and
     * WEB_SERVICE_URL/pc/home...; either one posts the home event and returns true.
     */
    private fun isHome(gotoUrl: String, webServiceUrl: String, whichModel: String?): Boolean {
        if (gotoUrl.startsWith(webServiceUrl + "home")
            || gotoUrl.startsWith(webServiceUrl + "pc/home")
        ) {
            val logMsg = "NewUrlLoadInterceptImpl.interceptHomeUrl---> mHomeWebViewContainer gotoUrl:$gotoUrl"
            if (Logger2.isDebug && !TextUtils.isEmpty(logMsg)) Log.d("AppShell", logMsg)
            sendGotoHomeEvent(whichModel)
            return true

        } else {
            //去掉参数项，只剩下url
            val lastIndexOf = gotoUrl.lastIndexOf("?")
            // The query is stripped only when "?" appears after the first character. For example,
            // WEB_SERVICE_URL/?tab=1 becomes WEB_SERVICE_URL/ and matches the root test below,
            // while WEB_SERVICE_URL/news?x=1 becomes WEB_SERVICE_URL/news and returns false.
            val tempGotoUrl = if (lastIndexOf > 0) {
                gotoUrl.substring(0, lastIndexOf)
            } else {
                gotoUrl
            }

            var logMsg = "NewUrlLoadInterceptImpl -> lastIndexOf : $lastIndexOf, gotoUrl : $gotoUrl"
            if (Logger2.isDebug && !TextUtils.isEmpty(logMsg)) Log.d("AppShell", logMsg)
            logMsg = "NewUrlLoadInterceptImpl -> lastIndexOf : $lastIndexOf, tempGotoUrl : $tempGotoUrl"
            if (Logger2.isDebug && !TextUtils.isEmpty(logMsg)) Log.d("AppShell", logMsg)

            //isHomePage会包含带参数的情况，这步就是判断是否跳转到首页
            if (tempGotoUrl == "${BuildConfig.WEB_SERVICE_URL}" || tempGotoUrl == "${BuildConfig.WEB_SERVICE_URL}" + "/") {
                sendGotoHomeEvent(whichModel)
                return true
            }
        }

        return false
    }


    private fun isHttpUrl(gotoUrl: String): Boolean {
        if (gotoUrl.startsWith("http://")) {
            return true
        }
        if (gotoUrl.startsWith("https://")) {
            return true
        }

        return false
    }


    /**
     * Event 113 asks for the given URL to be opened as a new tab bound to whichModel.
     */
    private fun loadNewTab(whichModel: String, url: String) {
        val event = EventBusBaseBean(
            113,
            whichModel,
            url
        )
        EventBusHelper.getDefault().post(event)
    }


    /**
     * Starts the ACTION_VIEW intent from the application context, which is why
     * FLAG_ACTIVITY_NEW_TASK is set: starting an activity from a non-Activity context without that
     * flag throws. Any exception, including no handler being found, is logged and turned into
     * false.
     */
    private fun loadUrlWithBrowser(gotoUrl: String): Boolean {
        try {
            val msgLog = "NewUrlLoadInterceptImpl -> WebViewUtil.initConfig url-->startActivity()"
            if (Logger2.isDebug && !TextUtils.isEmpty(msgLog)) Log.d("AppShell", msgLog)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(gotoUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val context = AppHolder.getApplication().applicationContext
            context.startActivity(intent)

            return true

        } catch (e: Exception) {
            var msg = "WebViewUtil.initConfig catch-->"
            msg = msg.plus(" " + e.printStackTrace())
            if (Logger2.isDebug && !TextUtils.isEmpty(msg)) Log.d("AppShell", msg)

            return false
        }
    }

    /**
     * A null whichModel becomes an empty string, and the URL slot is null, which matches
     * gotoHome's default.
     */
    private fun sendGotoHomeEvent(whichModel: String?) {
        val msg = "NewUrlLoadInterceptImpl -> sendGotoHomeEvent : 跳转到首页"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) Log.d("AppShell", msg)
        EventBusHelper.getDefault().post(EventBusBaseBean(116, whichModel ?: "", null))
    }


    /**
     * 关闭弹窗
     * @param jsMessage 处理的消息体，可能是空
     * @param whichModel 对应的弹窗
     * @param whoCallMe 是哪个地方调用的，不用参与逻辑
     */
    fun closePop(jsMessage: String, whichModel: String, whoCallMe: String) {
        // Logged at error level on every call, unlike this class's other logs, which are gated by
        // Logger2.isDebug; whoCallMe appears only in this log, while event 141 carries whichModel
        // and jsMessage.
        val msg = "closePop" + " -> whoCallMe : $whoCallMe , whichModel : $whichModel, jsMessage : $jsMessage"
        Log.e("AppShell", msg)
        val event = EventBusBaseBean(141, whichModel, jsMessage)
        EventBusHelper.getDefault().post(event)
    }


    /**
     * 拦截首页url跳转
     *
     * @param homeUrl 首页地址
     * @param gotoUrl 待前往的地址
     * @param whichModel 绑定哪个位置
     */
    fun interceptHomeUrl(
            homeUrl: String?,//首页地址
            gotoUrl: String?,//待前往的地址
            whichModel: String?,//绑定哪个位置
            dWebView: DWebView?,
            urlFilter: ((String) -> Boolean)? = null
    ): Boolean {

        var logMsg = "NewUrlLoadInterceptImpl.interceptHomeUrl---> homeUrl: $homeUrl, gotoUrl:$gotoUrl"
        LogUtil.debug(logMsg)

        // An empty target is reported as handled, so the caller treats the load as consumed.
        if (gotoUrl.isNullOrEmpty()) {
            return true
        }


        //保证以/结尾
        var webServiceUrl = "${BuildConfig.WEB_SERVICE_URL}"

        // The trailing slash keeps startsWith from accepting a host that merely extends the base,
        // such as WEB_SERVICE_URL followed by extra characters before the first "/".
        if (!webServiceUrl.endsWith("/")){
            webServiceUrl = "${BuildConfig.WEB_SERVICE_URL}" + "/"
        }

        //这里判断不是现在的服务器域名
        if (!gotoUrl.startsWith(webServiceUrl)
            && gotoUrl != "${BuildConfig.WEB_SERVICE_URL}"
            && !gotoUrl.startsWith("${BuildConfig.WEB_SERVICE_URL}" + "?")
        ) {

            logMsg = "NewUrlLoadInterceptImpl.interceptHomeUrl---> go back！！！ gotoUrl:" + gotoUrl
            LogUtil.debug(logMsg)
            // The bare base URL and the base followed by "?" were already kept on-domain by the
            // test above. Off-domain http(s) links return false so the caller continues loading
            // them; any other scheme is handed to an external app, and true is returned even if
            // that fails.
            if (isHttpUrl(gotoUrl)) {

                //如果是https 或 http链接，则继续加载
                return false
            }


            loadUrlWithBrowser(gotoUrl)

            return true
        }



        //首页，不用处理跳转到首页的情况了。但可以继续处理由首页跳转下一个地址的情况
        if (isHome(gotoUrl, webServiceUrl, whichModel)) {
            return true
        }


        // A same-domain, non-home URL is consumed only when checkGotoPage recognises a tab prefix;
        // otherwise false lets the load continue.
        return interceptNewUrlAndGotoNewUrl(homeUrl, gotoUrl, null, urlFilter = urlFilter)
    }


    /**
     * 根据js cmd调用显示弹窗
     */
    fun interceptJsCmdFromVue(
        jsMessage: String,
        whichModel: String,//哪个弹窗在处理
        unit: (() -> String?)? = null,
        unit2: (() -> String?)? = null
    ): String {

        // The default reply "{}" is returned for unparseable JSON, unknown api values and every
        // navigation command.
        var retVal = "{}"

        val jsonBean = GsonUtils.fromJson(jsMessage, JsBean::class.java) ?: return retVal

        val api = jsonBean.api
        var logMsg = "WebViewPopupWindowCreator-testJsCode -> " + "interceptJsCmdFromVue，准备显示弹窗哦 jsMessage : $jsMessage"
        LogUtil.debug(logMsg)
        logMsg = "WebViewPopupWindowCreator-testJsCode -> " + "interceptJsCmdFromVue，准备显示弹窗哦 api : $api"
        LogUtil.debug(logMsg)

        // api names are compared ignoring case.
        if (api.equals("updateWebPathByShell", true)) {

            if (jsonBean.data == null) return retVal
            val path = jsonBean.data?.path
            logMsg = "interceptJsCmdFromVue [updateWebPathByShell]-> path : $path"
            LogUtil.debug(logMsg)

            if (path != null) {
                // Paths are matched exactly and case-sensitively; "/login" and "/home" are
                // lowercase, while the tab paths are capitalised.
                when (path) {

                    "/Sports" -> {
                        gotoSportsByVue(path, whichModel)
                        return retVal
                    }

                    "/Live" -> {
                        gotoSportsByVue(path, whichModel)
                        return retVal
                    }

                    "/Casino" -> {
                        gotoTabByVue(path, whichModel)
                        return retVal
                    }

                    "/Virtual" -> {
                        gotoTabByVue(path, whichModel)
                        return retVal
                    }

                    "/Betslip" -> {
                        gotoTabByVue(path, whichModel)
                        return retVal
                    }

                    "/MyBets" -> {
                        gotoTabByVue(path, whichModel)
                        return retVal
                    }

                    "/Me" -> {
                        gotoTabByVue(path, whichModel)
                        return retVal
                    }

                    "/login" -> {
                        //弹出底部登录弹窗
                        val event = EventBusBaseBean(147, whichModel, "")
                        EventBusHelper.getDefault().post(event)
                        return retVal
                    }

                    "/home" -> {
                        val logMsg = "NewUrlLoadInterceptImpl.interceptHomeUrl---> mHomeWebViewContainer gone : js cmd updateWebPathByShell home"
                        LogUtil.debug(logMsg)
                        gotoHome(whichModel)

                        return retVal
                    }

                }
            }

            // Reached for a null path or an unlisted one; a non-empty fullPath is opened through
            // event 113, and otherwise nothing is posted.
            val fullPath = jsonBean.data?.fullPath
            if (fullPath != null && fullPath.isNotEmpty()) {
                //其他自己处理不了的跳转到对应的页面
                loadNewTab(whichModel, fullPath)
            }

            return retVal
        }


        if (api.equals("getPopWindowData", true)) {

            // The reply comes from the caller's unit callback; if the callback is missing or
            // returns null, the reply stays "{}".
            unit?.let {
                val invoke = it.invoke()
                if (invoke != null) {
                    retVal = invoke
                }
            }

            return retVal
        }

        if (api.equals("vueLoadUrlSuccess", true)) {

            // Follows the same rule as getPopWindowData, but uses unit2.
            unit2?.let {
                val invoke = it.invoke()
                if (invoke != null) {
                    retVal = invoke
                }
            }

            return retVal
        }


        return retVal
    }


    /**
     * 拦截请求，自动跳转到指定页面
     * google、firebase 的地址不拦截
     * @param homeUrl 首页地址
     * @param gotoUrl 待前往的地址
     * @return 是否处理了回跳，true 跳转拦截了，false可能其他跳转，也可能没有拦截
     */
    fun interceptNewUrlAndGotoNewUrl(
        homeUrl: String?,
        gotoUrl: String?,
        thirdUrl: String?,
        flag: Boolean = true,
        tag: String? = null,
        urlFilter: ((String) -> Boolean)? = null
    ): Boolean {

        val msg0 = "interceptNewUrlAndGotoNewUrl -> homeUrl : $homeUrl"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg0)) Log.d("AppShell", msg0)

        val msg02 = "interceptNewUrlAndGotoNewUrl -> gotoUrl : $gotoUrl"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg02)) Log.d("AppShell", msg02)

        // The order of checks matters: a missing homeUrl returns false before gotoUrl is checked,
        // so an empty gotoUrl yields false here but true once homeUrl is set.
        if (homeUrl.isNullOrEmpty()) {
            return false
        }

        if (gotoUrl.isNullOrEmpty()) {
            return true
        }


        //拒绝谷歌登录
        if (gotoUrl.contains("google") || gotoUrl.contains("firebase")) {
            // This is a substring test anywhere in the URL, query values included, so any URL
            // merely containing "google" or "firebase" is left to the caller.
            return false
        }


        //处理跳转页面协议 底部tab切换的跳转协议
        return checkGotoPage(gotoUrl, urlFilter)
    }

    fun interceptNewUrlFromJsBridge(jsMessage: String, whichModel: String) {

        val msg = "interceptNewUrlAndGotoNewUrl -> interceptNewUrlFromJsBridge : $jsMessage" + ",whichModel : $whichModel "
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) Log.d("AppShell", msg)

        //处理跳转页面协议 底部tab切换的跳转协议
        try {
            // Malformed JSON or a missing "api" key throws JSONException, which is caught at the
            // end, so nothing is posted.
            val jsMsgObj = JSONObject(jsMessage)
            val api = jsMsgObj.getString("api")
            // This is an exact, case-sensitive match, unlike the case-insensitive api checks in
            // interceptJsCmdFromVue.
            if (api == "updateWebPath") {
                val paramsMap = mutableMapOf<String, String?>()
                var tabName = ""
                var fullPath = ""
                try {
                    val data = jsMsgObj.getJSONObject("data")
                    tabName = data.getString("name")
                    fullPath = data.getString("path")
                    // name and path are read before query, so a missing query object throws only
                    // after tabName and fullPath are set, and navigation still proceeds. A missing
                    // name leaves tabName empty, which matches no branch.
                    val params = data.getJSONObject("query")
                    try {
                        if (params != null) {
                            val enums = params.keys()
                            val map: MutableMap<String, String> = HashMap()
                            while (enums.hasNext()) {
                                val key = enums.next()
                                map[key] = params.getString(key)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                //直接跳到首页
                if (tabName == "home") {
                    val msgHome = "NewUrlLoadInterceptImpl.interceptHomeUrl---> mHomeWebViewContainer gone : js cmd home"
                    if (Logger2.isDebug && !TextUtils.isEmpty(msgHome)) Log.d("AppShell", msgHome)
                    gotoHome(whichModel)
                    return
                } else if (checkGotoPageFromJsBridge(tabName)) {
                    //底部tab切换的跳转协议，默认跳转到其相应的页面
                    val msgGotoTab = "interceptNewUrlFromJsBridge : goto Tab"
                    if (Logger2.isDebug && !TextUtils.isEmpty(msgGotoTab)) Log.d("AppShell", msgGotoTab)
                    return
                } else if (tabName == "sports") {
                    //直接跳到首页的体育tab
                    val msgSports = "NewUrlLoadInterceptImpl.interceptHomeUrl---> mHomeWebViewContainer gone : js cmd sports"
                    if (Logger2.isDebug && !TextUtils.isEmpty(msgSports)) Log.d("AppShell", msgSports)
                    // Reached for "sports" because checkGotoPageFromJsBridge has no sports entry
                    // and returns false; posts event 144 with the sports page URL.
                    gotoHomeSports(whichModel, "${BuildConfig.WEB_SERVICE_URL}/sports")
                    return
                } else if (tabName == "iframe") {
                    //暂时没用到
                    return
                } else if ("register" == tabName) {
                    //暂时没用到
                    return
                } else if ("login" == tabName) {
                    //暂时没用到
                    return
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Prefix test against WEB_SERVICE_URL/sports and WEB_SERVICE_URL/lives; a null or empty URL
     * gives false.
     */
    fun isSportsOrLive(gotoUrl: String?): Boolean {
        if (gotoUrl == null || gotoUrl.isEmpty()) {
            return false
        }

        return if (gotoUrl.startsWith("${BuildConfig.WEB_SERVICE_URL}/sports")
            || gotoUrl.startsWith("${BuildConfig.WEB_SERVICE_URL}/lives")) {
            true
        } else {
            false
        }
    }
}
