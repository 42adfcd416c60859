/*
 * Builds and fills the content of pop windows for the popup manager: pop types 1 and 2 are
 * rendered in a bridged web view, and other types go to viewPopupWindowCreatorHelper. The manager
 * first asks getContentView for a view. That method obtains a web view under the manager's key for
 * the bean, attaches a JS bridge, sizes the view through createLocationByGravity and registers
 * page callbacks. fillData then loads the page URL, or reloads it when isReload is set. A finished
 * page load shows the pop through doOnWebViewLoadSuccess, while a page error may dismiss it.
 * getPopDataKey strips the prefix that getWhichModel adds, and the model field links
 * getContentView to the JS bridge.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop

import android.graphics.Bitmap
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import app.currency.CountryCurrency
import app.json.GsonUtils
import app.resources.BaseUiColors
import app.resources.BaseUiDimens

import com.lanlerio.ilot.businessinterface.helper.NewUrlLoadInterceptImpl
import com.lanlerio.ilot.businessinterface.helper.js.IJsApiImpl
import com.lanlerio.ilot.businessinterface.helper.js.JsMessage
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.bean.BaseBusinessPopDataBean
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.register.RegisterOfferBean
import com.me.base.BuildConfig
import com.me.base.util.system.DebugSwitch
import com.me.base.util.system.LogUtil
import com.me.base.util.system.UrlParamBuilder
import com.me.base.util.ui.ColorUtils
import com.me.base.util.ui.ScreenUtils
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.IDWebView
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowCreator
import com.me.ui.widget.popupwindow.newpop.IPopWindowCreator
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Debug log, only written when debug logging is switched on
private fun logDebug(message: String) {
    // Empty messages are dropped as well, so callers can pass blank strings without producing log
    // lines.
    if (DebugSwitch.isDebug && !TextUtils.isEmpty(message)) {
        Log.d("PopLog", message)
    }
}

class WebViewPopupWindowCreator (basePopWindowManager: BasePopWindowManager) :
    BasePopupWindowCreator(basePopWindowManager) {

    /**
     * These sizes are read once when the creator is constructed, so createLocationByGravity does
     * not see later changes in screen size or orientation.
     */
    private val screenWidth: Int = ScreenUtils.getRealScreenWidth()
    private val screenHeight = ScreenUtils.getRealScreenHeight()
    /**
     * Pixel values for the 5, 30 and 55 dp dimensions. createLocationByGravity combines them into
     * default offsets; for example, the bottom offset is 55dp minus 5dp.
     */
    private val dimenValue5 = ScreenUtils.getDimenPixelSize(BaseUiDimens.base_ui_dp_5)
    private val dimenValue30 = ScreenUtils.getDimenPixelSize(BaseUiDimens.base_ui_dp_30)
    private val dimenValue55 = ScreenUtils.getDimenPixelSize(BaseUiDimens.base_ui_dp_55)

    /**
     * getContentView sets this from getWhichModel before it builds the JS bridge, and IJsApiImpl
     * receives the value at that moment. testJsCode reads the field only when its delayed call
     * runs, so it sees whichever pop was created last.
     */
    private var model: String = ""

    val testUrl: String = "${com.lanlerio.ilot.businessinterface.BuildConfig.WEB_SERVICE_URL}/html/transparent2.html"

    // Handles the pop types that are not shown in a web view
     var viewPopupWindowCreatorHelper: IPopWindowCreator? = null

    /**
     * The view must be a WebView, or the cast throws ClassCastException. Every popType ends in the
     * same clear-and-load of bean.loadUrl and returns 1, which fillData passes back unchanged.
     */
    private fun doFillData(popType: Int?, view: View, bean: BaseBusinessPopDataBean): Int
    {
        when(popType)
        {
            1 ->
            {
                val tempLoadUrl = bean.loadUrl
                logDebug("doFillData -> 组件webView 加载 url :$tempLoadUrl")
                val webView = (view as WebView)
                // Passing true also drops cached files on disk, so the page is fetched again
                // instead of reusing what an earlier pop left behind.
                webView.clearCache(true)
                webView.clearFormData()
                webView.loadUrl(tempLoadUrl)
                return 1
            }
            else ->
            {
                val tempLoadUrl = bean.loadUrl
                logDebug("doFillData -> 组件webView 加载 url :$tempLoadUrl")
                val webView = (view as WebView)
                webView.clearCache(true)
                webView.clearFormData()
                webView.loadUrl(tempLoadUrl)
                return 1
            }
        }
    }

    /**
     * The pop window is looked up again from the manager by the bean rather than kept in a field.
     * showPopWindow therefore receives whatever the manager maps to this bean at the moment the
     * page finished.
     */
    internal  fun doOnWebViewLoadSuccess(basePopWindowBean: BasePopWindowBean,basePopupWindowCreator: BasePopupWindowCreator?)
    {
        //重新获取
        val popWindowByBaseItem = basePopWindowManager.getPopWindowByBaseItem(basePopWindowBean, "doOnWebViewLoadSuccess")
        logDebug("WebViewPopupWindowCreator -> MyPopWindow getContentView，准备显示弹窗哦basePopWindowBean.popCode: ${basePopWindowBean.popCode} " +
                "basePopWindowBean.showAtWhichPage: ${basePopWindowBean.showAtWhichPage} " +
                "basePopWindowBean.gravity: ${basePopWindowBean.gravity} ")
        logDebug("MyPopWindow->doOnWebViewLoadSuccess ->进入 load success 的状态中," + basePopWindowBean.popCode + " ")
        showPopWindow(popWindowByBaseItem,basePopWindowBean,basePopupWindowCreator)
    }

    /**
     * Reverses getWhichModel: "WebViewPopupWindowCreator_abc" becomes "abc". replace removes every
     * occurrence of the prefix, not only a leading one, and a string without the prefix comes back
     * as it was.
     */
    private fun getJsModelKey(whichModel: String): String
    {
        logDebug("WebViewPopupWindowCreator - getJsModelKey -> whichModel : $whichModel")
        var tempWhichModel = whichModel;
        tempWhichModel = tempWhichModel.replace("WebViewPopupWindowCreator_", "")
        return tempWhichModel
    }


    /**
     * After six seconds on the main dispatcher, feeds a fixed vueLoadUrlSuccess message into
     * NewUrlLoadInterceptImpl as if the Vue page had sent it. The bean's popData is the data
     * supplier and "{}" is the success reply.
     */
    private fun testJsCode(view:View,basePopWindowBean: BasePopWindowBean )
    {
        logDebug("WebViewPopupWindowCreator-testJsCode - > testJsCode enter js test Code ")
        val url = "{\"api\":\"vueLoadUrlSuccess\",\"data\":{\"name\":\"getData\",\"path\":\"/getData\",\"query\":{}}}"
        CoroutineScope(SupervisorJob().plus(Dispatchers.Main)).launch {
            //模拟js delay test
            delay(6000)
            logDebug("WebViewPopupWindowCreator-testJsCode - > testJsCode 6 秒后  to 测试 ")
            NewUrlLoadInterceptImpl().interceptJsCmdFromVue(url, model,
                { basePopWindowBean.popData }
            ) { "{}" }
        }

    }

    /**
     * Returns the content view's width and height for the bean's gravity. It also writes position,
     * page and refresh fields back into the bean, so the manager sees those values when it places
     * the pop. The second parameter is not read.
     */
    override fun createLocationByGravity( basePopWindowBean: BasePopWindowBean,basePopupWindowCreator:BasePopupWindowCreator?): ViewGroup.LayoutParams {
        var tempWidth = 0
        var tempHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // Only centered pops keep the background color already set on the bean; every other
        // gravity, including unknown ones, switches to transparent.
        if (basePopWindowBean.gravity != Gravity.CENTER)
        {
            basePopWindowBean.popBackgroundColorInt = ColorUtils.getColor(BaseUiColors.base_ui_transparent)
        }
        when (basePopWindowBean.gravity) {
            Gravity.CENTER ->
            {
                tempWidth = screenWidth
                // showAtWhichPage is forced to "all" unless the bean asks to keep its own value
                // through useDiyshowAtWhichPage.
                if (!basePopWindowBean.useDiyshowAtWhichPage)
                {
                    basePopWindowBean.showAtWhichPage = "all"
                }
            }
            Gravity.TOP ->
            {
                tempWidth = screenWidth
                basePopWindowBean.xCoordinate = 0
                // A zero or negative y offset counts as unset and becomes 60dp (30dp twice); a
                // positive offset from the bean is kept.
                if (basePopWindowBean.yCoordinate <= 0)
                {
                    basePopWindowBean.yCoordinate =
                        (dimenValue30 * 2)
                }
                if (!basePopWindowBean.useDiyshowAtWhichPage)
                {
                    basePopWindowBean.showAtWhichPage = "all"
                }
            }
            Gravity.BOTTOM ->
            {

                tempWidth = screenWidth
                basePopWindowBean.xCoordinate = 0
                // The default bottom offset is 55dp minus 5dp, that is 50dp, or 150 px at density
                // 3.
                if (basePopWindowBean.yCoordinate <= 0)
                {
                    basePopWindowBean.yCoordinate =
                        (dimenValue55
                                -dimenValue5)
                }
                if (!basePopWindowBean.useDiyshowAtWhichPage)
                {
                    basePopWindowBean.showAtWhichPage = "all"
                }
            }
            // The gravity flags are separate bits, so this sum equals LEFT or BOTTOM. Only that
            // exact value matches; a START-based gravity falls through to else.
            Gravity.LEFT + Gravity.BOTTOM ->
            {
                // A 1080 px wide screen at density 3 gives width 270 + 60 = 330, height 270, x 15
                // and y 495. These are fixed, so any coordinates already in the bean are
                // overwritten.
                tempWidth = screenWidth / 4 + dimenValue5 * 4
                tempHeight = screenWidth / 4
                basePopWindowBean.xCoordinate = dimenValue5
                basePopWindowBean.yCoordinate =
                    dimenValue55 * 3
                // 目前先这么设计吧
                basePopWindowBean.popNeedRefreshWhenShowAgain = true
            }
            // Gives a square a quarter of the screen width, e.g. 270 x 270 px at 1080 px. It uses
            // the same 5dp x offset and 165dp y offset as the left corner, without the refresh
            // flag.
            Gravity.RIGHT + Gravity.BOTTOM ->
            {
                tempWidth = screenWidth / 4
                tempHeight = screenWidth / 4
                basePopWindowBean.xCoordinate = dimenValue5
                basePopWindowBean.yCoordinate =
                    dimenValue55 * 3
            }
           else ->
           {
               // Any other gravity yields width 0 and height 0.
               tempHeight = 0
           }
        }

        logDebug("WebViewPopupWindowCreator -> getContentView : tempWidth ：$tempWidth")
        logDebug("WebViewPopupWindowCreator -> getContentView : tempHeight ：$tempHeight")
        return ViewGroup.LayoutParams(tempWidth,tempHeight)
    }


    /**
     * Returns 1 after a first load and 0 after a reload. It returns -1 when contentView is null,
     * or when another pop type has no helper; otherwise a helper's own result is passed back.
     */
    override fun fillData(
        data: BasePopWindowBean,
        contentView: View?,
        basePopupWindowCreator: BasePopupWindowCreator?,
        isReload: Boolean
    ): Int {
        val popType = data.popType
        // For the register offer pop, popData is parsed as RegisterOfferBean and whatever loadUrl
        // that JSON carries is loaded, for any popType. A null parse result falls back to a
        // default bean.
        if (data.popCode == PopCode.POP_CODE_REGISTER_OFFER_CENTER_FOR_ANDROID)
        {
            if (contentView != null)
            {
                val bean = GsonUtils.fromJson(data.popData, RegisterOfferBean::class.java) ?: RegisterOfferBean()
                return doFillData(popType, contentView, bean)
            }
        }
        else
        {
            when(popType)
            {
                1,2 -> {
                    if (contentView != null)
                    {
                        if(!isReload)
                        {
                            // For other web pops, the parsed bean only carries the URL. Its
                            // loadUrl is replaced with WEB_SERVICE_URL + "/d-comp/" plus the
                            // country code added by UrlParamBuilder, so a URL inside popData is
                            // not used.
                            val bean = GsonUtils.fromJson(data.popData, BaseBusinessPopDataBean::class.java) ?: BaseBusinessPopDataBean()
                            bean.loadUrl = UrlParamBuilder("${com.lanlerio.ilot.businessinterface.BuildConfig.WEB_SERVICE_URL}/d-comp/").apply { addCountry(CountryCurrency.countryCode, "country") }.build()
                            return doFillData(popType, contentView, bean)
                        }
                        else
                        {

                            logDebug("WebViewPopupWindowCreator -> fillData  走的是重新加载哦： webView.reload，不需要再次等待")
                            // The reload path reuses the existing web view and loads the same
                            // d-comp URL directly, without parsing popData, and returns 0 instead
                            // of 1.
                            val webView = (contentView as WebView)
                            webView.clearCache(true)
                            webView.clearFormData()
                            val newUrl = UrlParamBuilder("${com.lanlerio.ilot.businessinterface.BuildConfig.WEB_SERVICE_URL}/d-comp/").apply { addCountry(CountryCurrency.countryCode, "country") }.build()
                            logDebug("WebViewPopupWindowCreator -> fillData  走的是重新加载哦： webView.reload，url 地址:" + newUrl + "，popCode :" + data.popCode + " ")
                            webView.loadUrl(newUrl)
                            return 0
                        }
                    }
                }
                else ->
                {
                    // Non-web pop types are delegated when a helper is set; without one, the
                    // result is -1.
                    return viewPopupWindowCreatorHelper?.fillData(data, contentView, basePopupWindowCreator, isReload)?:-1
                }
            }
        }
        return -1
    }

    /**
     * Web pop types get a DClientWebView obtained from DClientWebViewHelper under the manager's
     * key for this bean. Other types come from viewPopupWindowCreatorHelper or, without it, are
     * the manager's tokenView itself.
     */
    override fun getContentView(basePopWindowBean: BasePopWindowBean,basePopupWindowCreator: BasePopupWindowCreator?): View?
    {
        val key = basePopWindowManager.getKey(basePopWindowBean,false)
        // model must be assigned before createJsApi runs below, because IJsApiImpl takes its value
        // when the bridge object is created.
        model = getWhichModel(basePopWindowBean, this)
        LogUtil.debug("WebViewPopupWindowCreator-testJsCode, popType ： ${basePopWindowBean.popType} ")
        LogUtil.debug("WebViewPopupWindowCreator-testJsCode, key ： ${key} ")
        when(basePopWindowBean.popType)
        {
            1,2 ->
            {
                val webViewHelper = DClientWebViewHelper.instance
                // tokenView must already be set on the manager; the !! throws NullPointerException
                // otherwise.
                val context = basePopWindowManager.tokenView!!.context
                val contentViewColor = getContentViewColor()
                // Builds the JS bridge object that answers the Vue page's calls
                val createJsApi: (DClientWebView) -> Any = {
                    IJsApiImpl(it, model).apply {
                        // Each message from the page is parsed as a JsMessage and answered through
                        // interceptJsCmdFromVue. One supplier returns the bean's popData; the
                        // other marks loadSuccessByWebView and replies "success". The reply goes
                        // back as JSON with isResponseFlag set. When data or model is null, the
                        // message returns with only the flag changed.
                        addJsCallBackForVue { data, model, callback ->
                            val jsMessage = GsonUtils.fromJson(data, JsMessage::class.java)
                            val newUrlLoadIntercept = NewUrlLoadInterceptImpl()
                            if (data != null && model != null)
                            {
                                val result =
                                    newUrlLoadIntercept.interceptJsCmdFromVue(data, model, {
                                        logDebug("MyPoPWindow popCode : ${basePopWindowBean.popCode} Vue_Js  调用了 获取 弹窗的 data 数据: ${basePopWindowBean.popData} " )
                                        basePopWindowBean.popData
                                    },{
                                        basePopWindowBean.loadSuccessByWebView = true
                                        "success"
                                    })
                                jsMessage?.data = result
                            }
                            jsMessage?.isResponseFlag = true
                            val callBackInfo = GsonUtils.toJson(jsMessage)
                            logDebug("WebViewPopupWindowCreator - > getContentView 返回 给 js 的 消息是 toJson : $callBackInfo")
                            callBackInfo
                        }
                    }
                }
                val contentView = DClientWebViewHelper.initWebView(webViewHelper.obtainBean(key, context, -1, true), contentViewColor).apply {
                    addJavascriptObject(createJsApi(this), null)
                    LogUtil.debug("WebViewPopupWindowCreator-testJsCode - > getContentView success")
                    // Sizing happens here, before any page loads, so the bean's coordinates and
                    // showAtWhichPage are already set when onPageFinished shows the pop.
                    layoutParams = createLocationByGravity(basePopWindowBean)
                    setIdWebView(object : IDWebView {
                        override fun onCreateWindow(
                            view: WebView?,
                            isDialog: Boolean,
                            isUserGesture: Boolean,
                            resultMsg: Message?
                        ): Boolean {
                            logDebug("MyPopWindow->onCreateWindow ${basePopWindowBean.popCode} ")
                            // Returns true for every request to open a new window and only logs
                            // it.
                            return true
                        }

                        override fun onPageError(view: WebView?, error: Exception?, url: String?) {
                            LogUtil.debug("MyPopWindow->onPageError ${basePopWindowBean.popCode} ")
                            LogUtil.debug("dismissPop -> web view onPageError : ${view?.url}")
                            LogUtil.debug("dismissPop -> web view onPageError : ${error?.message}")
                            error?.printStackTrace()
                            // Errors on URLs containing "firebase" or "googleapis" never close the
                            // pop. SSL errors also keep it open in non-release builds; they are
                            // matched case-sensitively by the exact message "onReceivedSslError".
                            // Any other error, or an SSL error in a release build, dismisses the
                            // pop.
                            val isThirdPartyConfigError = (url?.contains("firebase") == true || url?.contains("googleapis") == true)
                            val isSslProtocolError = error?.message.equals("onReceivedSslError", false)
                            var canClose = true
                            if (isSslProtocolError && !BuildConfig.isReleaseBuildType) {
                                canClose = false
                            }
                            if (isThirdPartyConfigError) {
                                canClose = false
                            }
                            if (canClose) {
                                LogUtil.warn("dismissPop -> web view onPageError : do close pop")
                                basePopWindowManager.dismissPop(
                                    basePopWindowBean,
                                    false,
                                    "onPageError",
                                    false,
                                    true
                                )
                            }

                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            logDebug("MyPopWindow->onPageFinished ${basePopWindowBean.popCode}")
                            // Runs on every onPageFinished callback, so a reload started through
                            // fillData also leads to showPopWindow again.
                            doOnWebViewLoadSuccess(basePopWindowBean,basePopupWindowCreator)
                        }

                        override fun onPageStart(view: WebView?, url: String?, favicon: Bitmap?) {
                        }

                        override fun onProgressChanged(progress: Int, view: WebView?) {
                        }

                        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                        }

                        override fun onReceivedTitle(view: WebView?, title: String?) {
                        }

                        override fun shouldInterceptRequest(view: WebView?, url: String?) {
                        }

                        override fun onCloseWindow(view: WebView?) {
                            logDebug("MyPopWindow->onCloseWindow ${basePopWindowBean.popCode} ")
                        }

                    })
                }
                return contentView
            }
            else ->
            {
                // Copied into a local so the null check and the call use the same value even if
                // the property is reassigned in between.
                val viewPopupWindowCreatorHelper = viewPopupWindowCreatorHelper
                if (viewPopupWindowCreatorHelper!= null)
                {
                    return viewPopupWindowCreatorHelper?.getContentView(basePopWindowBean, this)
                }
                else
                {
                    return basePopWindowManager.tokenView
                }
            }
        }
    }

    /**
     * For example, a key "abc" gives "WebViewPopupWindowCreator_abc", which getPopDataKey turns
     * back into "abc".
     */
    override fun getWhichModel(basePopWindowBean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator?): String
    {
        return "WebViewPopupWindowCreator_" + basePopWindowManager.getKey(basePopWindowBean)
    }

    private fun getContentViewColor(): Int {
        return ColorUtils.getColor(BaseUiColors.base_ui_transparent)
    }

    override fun getPopDataKey(data: String?, basePopupWindowCreator: BasePopupWindowCreator?): String {
        // Null or empty data returns an empty string without reaching getJsModelKey.
        if (data == null || data.isEmpty()) return ""
        return getJsModelKey(data)
    }
}
