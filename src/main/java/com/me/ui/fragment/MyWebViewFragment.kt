/*
 * Shows the base class's DClientWebView inside a pull-to-refresh layout and decides when it loads.
 * The first onResume while the fragment is added runs doInitWebView. That method lets refresh work
 * only while the page sits at its top, sets a refresh listener that reloads with JS-call
 * navigation briefly off, and then either re-attaches a view tagged as already loaded or loads the
 * URL. After that, hasInitLoad turns later resumes into a reload when commonWebView is set. The
 * IDWebView listener stops the refresh indicator when a page finishes, fails, closes or reaches
 * 100 percent.
 */
package com.me.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import base.R
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseDBWebFragment
import com.me.base.ui.databinding.BaseUiFragmentWebviewBinding
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.IDWebView
import com.me.ui.util.DoubleTimerHelper
import eventbus.EventBusHelper
import kotlinx.coroutines.launch
import app.resources.BaseUiColors

abstract class MyWebViewFragment(
    private val isSuperClass: Boolean = false,
    override var needEventBus: Boolean = false,
    var webViewCanSupportPullToRefresh: Boolean = true
) : BaseDBWebFragment<BaseViewModel, BaseUiFragmentWebviewBinding>(false, false, isSuperClass = isSuperClass) {
    /**
     * 是否是Resume
     */
    var isOnResume = false
    /**
     * Set when doInitWebView completes; onResume reads it to choose between first-time setup and a
     * plain reload.
     */
    var hasInitLoad = false
    /**
     * Defaults to -1; only the value 2 makes a pull refresh also post an EventBusBaseBean with
     * code 120.
     */
    open var fragmentIndex = -1
    var forceLoadTimes = 0
    //子类覆写，是否通过 resume 加载
    abstract fun whiteListUrlNotReLoadOnResume(url:String):Boolean

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
          }

    /**
     * Runs once per fragment, guarded by hasInitLoad in onResume; webView is read once, and every
     * listener below uses that same instance.
     */
    private fun doInitWebView() {
        val instance = webView
        mDatabind.refreshLayout.setEnableRefresh(webViewCanSupportPullToRefresh)
        if (webViewCanSupportPullToRefresh) {
            // Refresh follows the flag only while the reported scroll offset is 0. Example: an
            // offset of 0 enables it, while 40 disables it, so a drag scrolls the page instead.
            instance.setOnScrollListener { scrollX: Int->
                if (scrollX == 0){
                    val log = "setOnScrollListener : scrollY -> $scrollX , 打开 true"
                    if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                        Log.d("AppTag", log)
                    }
                    mDatabind.refreshLayout.setEnableRefresh(webViewCanSupportPullToRefresh)
                }else{
                    val log = "setOnScrollListener : scrollY -> $scrollX , 关闭 false"
                    if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                        Log.d("AppTag", log)
                    }
                    mDatabind.refreshLayout.setEnableRefresh(false)
                }
            }
        }
        mDatabind.root.setOnTouchListener {v: View, event: MotionEvent ->
            return@setOnTouchListener dispatchPullToRefreshEvent(event)
        }
        // JS-call navigation is turned off only around loadUrlWithSystemTime. Afterwards it is set
        // from the helper's useJsCall value, not from its previous state.
        mDatabind.refreshLayout.setOnRefreshListener {
            instance.setNavWebViewUseJsCall(false)
            loadUrlWithSystemTime(true)
            instance.setNavWebViewUseJsCall(DClientWebViewHelper.instance.useJsCall)
            if (fragmentIndex == 2) {
                EventBusHelper.getInstance().post(EventBusBaseBean(120, "", null))
            }
        }
        //init 才会走这里
        val preload = instance.getTag(R.id.base_tag_id_webview_has_load) as Boolean?
        if (preload ?: false) {
            if (Logger2.isDebug && !TextUtils.isEmpty("preLoadWebUrl -> 检测到已经加载过了，因此直接显示既可")) {
                Log.d("AppTag", "preLoadWebUrl -> 检测到已经加载过了，因此直接显示既可")
            }
            // Reached only when the has-load tag is true; a missing tag counts as false. A view
            // that already has a parent is left as it is. Otherwise the view gets the JS object
            // and is added to the container.
            if (!checkHasParent(instance)) {
                //重新添加到 Layout
                if (Logger2.isDebug && !TextUtils.isEmpty("preLoadWebUrl -> 正在添加到 Layout 中")) {
                    Log.d("AppTag", "preLoadWebUrl -> 正在添加到 Layout 中")
                }
                instance.addJavascriptObject(getJsCall(instance), "")
                getWebViewContainer().addView(instance)
                // With commonWebView the page loads again. Without it, the has-load tag is reset
                // to false, so a later doInitWebView on this view takes the load branch.
                if (DClientWebViewHelper.instance.commonWebView) {
                    //加载网页
                    loadUrl(true,
                        true,
                        "doInitWebView",
                        getWebViewContainer(),
                        checkUrlHasFromParam()
                    )
                } else {
                    //清空预加载状态
                    instance.setTag(R.id.base_tag_id_webview_has_load, false)
                }
            }

        } else {
            if (Logger2.isDebug && !TextUtils.isEmpty("preLoadWebUrl -> 准备Load")) {
                Log.d("AppTag", "preLoadWebUrl -> 准备Load")
            }
            loadUrl(
                true, true, "doInitWebView", getWebViewContainer(), checkUrlHasFromParam()
            )
        }
        // Set even when nothing was loaded because the view already had a parent, so later resumes
        // go to the reload path.
        hasInitLoad = true

    }

    private fun checkHasAddToLayout(instance: DClientWebView) {
        if (instance.parent == null) {
            if (Logger2.isDebug && !TextUtils.isEmpty("checkHasAddToLayout -> WebUrl  二次添加")) {
                Log.d("AppTag", "checkHasAddToLayout -> WebUrl  二次添加")
            }
            getWebViewContainer().addView(instance)
        }
    }

    /**
     * Adds the view only when it has no parent, since Android throws if a view that already has a
     * parent is added to another ViewGroup.
     */
    fun checkWebViewHasAdd() {
        val instance = webView
        if (instance.parent == null) {
            getWebViewContainer().addView(instance)
        }
    }

    /**
     * 添加 WebView
     */

    fun addWebView() {
        // Uses the same parent check, but acts only under commonWebView and while the fragment is
        // added and visible; otherwise the call does nothing.
        if (DClientWebViewHelper.instance.commonWebView) {
            if (isAdded && isVisible) {
                val instance = webView
                if (instance.parent == null) {
                    getWebViewContainer().addView(instance)
                }
            }
        }
    }


    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        super.doPOSTINGEvent(eventBusBean)
    }

    /**
     * Returns the container's first child as a DClientWebView. It returns null when the container
     * is empty or when that child is another view type, because the failed cast is caught.
     */
    fun getWebViewByContainer(): DClientWebView? {
        try {
            if (getWebViewContainer() != null) {
                val childAt = getWebViewContainer().getChildAt(0)
                childAt?.let {
                    return childAt as DClientWebView
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将手势传递给 dsBridge
     */
    private fun dispatchPullToRefreshEvent(event: MotionEvent): Boolean {
        // Only the first child of the container is checked; with no children the event is left
        // unconsumed and false is returned.
        val mLayout: ViewGroup = getWebViewContainer()
        val childCount = mLayout.childCount
        if (childCount > 0) {
            val childAt = mLayout.getChildAt(0)
            val scrollY = childAt.scrollY
            if (webViewCanSupportPullToRefresh) {
                // If the page is scrolled down, refresh is disabled and the event goes to the
                // child's onTouchEvent, whose result is returned. At scrollY 0, refresh is
                // restored and false is returned.
                if (scrollY > 0) {
                    val log = "setOnScrollListener -> onTouchEvent -> 关闭下拉刷新 ， childCount ： $childCount"
                    if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                        Log.d("AppTag", log)
                    }
                    mDatabind.refreshLayout.setEnableRefresh(false)
                    return childAt.onTouchEvent(event)
                } else {
                    val log = "setOnScrollListener -> onTouchEvent -> 打开下拉刷新 , childCount : $childCount"
                    if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                        Log.d("AppTag", log)
                    }
                    mDatabind.refreshLayout.setEnableRefresh(webViewCanSupportPullToRefresh)
                }
            }
        }
        return false
    }

    override fun getAppPrimaryColor(): Int {
        return BaseUiColors.base_ui_colorPrimary_100
    }

    override fun getJsCall(webView: DClientWebView): Any {
        return ""
    }

    override fun getWebViewContainer(): ViewGroup {
        return mDatabind.mWebViewContainer
    }

    override fun urlNeedCache(): Boolean {
        return true
    }

    override fun isSuperClass(): Boolean {
        return isSuperClass
    }

    /**
     * On the first resume, setup runs only if the fragment is added; a resume before that leaves
     * hasInitLoad false and tries again next time. Later resumes reload through
     * loadUrlWithSystemTime, but only under commonWebView.
     */
    override fun onResume() {
        super.onResume()
        if (!hasInitLoad) {
            if (isAdded) {
                doInitWebView()
            }
        } else {
            if (DClientWebViewHelper.instance.commonWebView) {
                loadUrlWithSystemTime(true)
            }
        }
    }

    /**
     * Page finish, page error, window close and progress 100 each call finishRefresh to stop the
     * pull-to-refresh indicator. The other callbacks do nothing, and onCreateWindow returns false.
     */
    override fun createIDWebViewListener(): IDWebView? {
        return object : IDWebView {

            override fun onCloseWindow(view: WebView?) {
                finishRefresh()
            }

            override fun onPageError(view: WebView?, e: Exception?, url: String?) {
                finishRefresh()
            }

            override fun onPageStart(view: WebView?, url: String?, favicon: Bitmap?) {

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                finishRefresh()
                val log = "real load url -> onPageFinished ，url is $url"
                if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                    Log.d("AppTag", log)
                }
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?) {}//拦截协议
            override fun onReceivedTitle(view: WebView?, title: String?) {}
            override fun onReceivedIcon(view: WebView?, bitmap: Bitmap?) {}
            override fun onProgressChanged(newProgress: Int, view: WebView?) {
                if (newProgress == 100) {
                    finishRefresh()
                }
            }

            override fun onCreateWindow(
                view: WebView?, isDialog: Boolean,
                isUserGesture: Boolean, resultMsg: Message?
            ): Boolean {
                return false
            }
        }
    }

    /**
     * Under commonWebView, this reloads on the main coroutine scope with the same JS-call toggle
     * as pull refresh. On failure, while forceLoadTimes is below 3, it calls doReloadForce again
     * and then increments the count; a successful reload resets the count to 0.
     */
    fun doReloadForce() {
        DoubleTimerHelper().tryExecute(100){
            coroutineScopeMain.launch {
                if (DClientWebViewHelper.instance.commonWebView) {
                    try {
                        val instance = webView
                        instance.setNavWebViewUseJsCall(false)
                        //强制重新加载网页
                        //刷新网页
                        loadUrlWithSystemTime(true )
                        instance.setNavWebViewUseJsCall(DClientWebViewHelper.instance.useJsCall)
                        forceLoadTimes = 0
                    }catch (e:Exception){
                        e.printStackTrace()
                        if (forceLoadTimes < 3) {
                            doReloadForce()
                            forceLoadTimes++
                        }
                    }

                }
            }
        }
    }

    /**
     * Any exception while finishing the refresh is caught and dropped, so the listener callbacks
     * that call this cannot throw from here.
     */
    fun finishRefresh() {
        try {
            mDatabind.refreshLayout.finishRefresh()
        } catch (e: Exception) {
        }
    }


}
