/*
 * Hands out DClientWebView instances by string key. Each one is cached in a soft-referenced bean,
 * so asking again for the same key returns the same view until the garbage collector clears it.
 * obtainBean first looks in the cache; on a miss it takes a view from recycledViews or builds a
 * new one, then sizes it, sets the JS-call flag and URL parser, and stores it. initWebView then
 * applies one-time settings, guarded by the bean's hasInit flag. preLoadWebUrl chains these two
 * calls. When preloading is on, it then either swaps the base context of a preloaded view or
 * detaches a shared view from a stale container through clearParentLayout.
 */
package com.me.base.webview

import android.content.Context
import android.content.ContextWrapper
import android.content.MutableContextWrapper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout

import com.me.base.R
import com.me.base.util.system.AppHolder
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Holds the cache and the flags that obtainBean and preLoadWebUrl read; the flags are plain vars,
 * so callers must set them before requesting views for them to take effect.
 */
class DClientWebViewHelper {

    /**
     * 操作通道标记位
     */
    var useJsCall: Boolean = true

    var reuseEnabled: Boolean = true
    /**
     * Pool that obtainBean polls before building a view; polling removes the entry, and an entry
     * whose soft referent was already cleared yields null, so a new view is built instead.
     */
    val recycledViews: ConcurrentLinkedQueue<SoftReference<DClientWebView>> = ConcurrentLinkedQueue()

    /**
     * WebView预加载标记位
     */
    var preloadEnabled: Boolean = false

    /**
     * 允许全局复用一BridgeWebView
     */
    var commonWebView: Boolean = false

    /**
     * Maps a key to the bean for its view. Values are SoftReferences, so an entry can start
     * returning null under memory pressure, and obtainBean then builds a replacement under the
     * same key. This is a plain HashMap, unlike the concurrent recycledViews queue.
     */
    val beanCache: HashMap<String, SoftReference<DClientBean>> = HashMap()


    var autoClear = false

    // set once the home page's JS object is on the shared web view
    var hasAddJsObject = false

    /**
     * Handed to each view when useJsCall is on, both at creation and on every cache hit, so a
     * parser assigned later reaches cached views the next time they are obtained.
     */
    var urlParser: DWebView.UrlParser? = null

    init {
        val msg = "mWebViewMap 初始化成功"
        if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
    }


    /**
     * Pairs a view with whether initWebView has already configured it; hasInit is mutable so that
     * configuration runs once per view.
     */
    data class DClientBean(val dClientWebView: DClientWebView, var hasInit: Boolean)


    /**
     * Returns the cached bean for key while its soft referent is alive, otherwise creates and
     * caches a new one. A webHeight of zero or less, such as the default -1, fills the parent's
     * height; a positive value fixes the height in pixels, e.g. 600 gives MATCH_PARENT by 600.
     * fromPopowindow keeps the entry under key even when commonWebView is set.
     */
    fun obtainBean(key: String, context: Context, webHeight: Int = -1,
                           fromPopowindow: Boolean): DClientBean {
        val any: DClientBean? = beanCache[key]?.get()
        if (any != null) {
            val hashcode = any.dClientWebView.getTag(R.id.tag_id_webview_hashcode)
            val msg = "DClientWebViewHelper - > " + "old WeBView_mWebViewMap size : " +
                    "${beanCache.size},hashCode : $hashcode, key : $key";
            if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("LanleRio", msg)
            }
            //需要更新
            if (useJsCall) {
                any.dClientWebView.setUrlParser(urlParser)
            }
            return any
        }
        var msg = "DClientWebViewHelper - > create new web view $key";
        if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
        /**
         * A recycled view wins over a fresh one. With preloading on, a new view is built on a
         * MutableContextWrapper around the application, so preLoadWebUrl can later swap its base
         * context; otherwise it uses the caller's context directly.
         */
        val dClientWebView: DClientWebView = (recycledViews.poll()?.get()) ?: if (preloadEnabled) {
            DClientWebView(MutableContextWrapper(AppHolder.getApplication()))
        } else {
            DClientWebView(context)
        }
        if (webHeight <= 0) {
            dClientWebView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        } else {
            dClientWebView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    webHeight
                )
        }

        val carrier = DClientBean(dClientWebView, false)
        // a new view carries no JS object yet, so the home page's object must be added again
        hasAddJsObject = false
        dClientWebView.setNavWebViewUseJsCall(useJsCall)
        if (useJsCall) {
            dClientWebView.setUrlParser(urlParser)
        }
        val softReference = SoftReference(carrier)
        /**
         * Popup views always keep their own key. Other views are stored under one fixed key when
         * commonWebView is set, and a later lookup only finds them if that fixed key is passed, as
         * preLoadWebUrl does.
         */
        if (fromPopowindow) {
            beanCache[key] = softReference
        } else {
            if (commonWebView) {
                beanCache["common_webview_dclient"] = softReference
            } else {
                beanCache[key] = softReference
            }
        }
        val hashCode = dClientWebView.hashCode()
        /**
         * The hash code is kept as a tag so the cache-hit log can show which view instance was
         * returned.
         */
        dClientWebView.setTag(R.id.tag_id_webview_hashcode, hashCode)
        msg = "new WeBView_mWebViewMap size : ${beanCache.size},hashCode : $hashCode"
        if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
        return carrier
    }



    companion object {

        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DClientWebViewHelper()
        }

        @JvmStatic
        fun initWebView(dClientBean: DClientBean, background: Int): DClientWebView {
            if (dClientBean.hasInit) {
                //防止过多次初始化
                val msg = "_initWebView -> 已经初始化了，不需要再次初始化"
                if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
                return  dClientBean.dClientWebView
            }
            dClientBean.dClientWebView.setDWebViewContentsDebuggingEnabled(false)
            dClientBean.dClientWebView.setIdWebView(WebViewEventBridge())

            if (background >= 0) {
                dClientBean.dClientWebView.setBackgroundColor(background)
            }
            dClientBean.dClientWebView.settings.useWideViewPort = true
            dClientBean.dClientWebView.settings.loadWithOverviewMode = true
            dClientBean.dClientWebView.isHorizontalScrollBarEnabled = false
            dClientBean.dClientWebView.isVerticalScrollBarEnabled = false
            dClientBean.hasInit = true
            return dClientBean.dClientWebView
        }

         /**
          * Obtains a view, under the fixed common key when commonWebView is set, and initializes
          * it. Then, unless already is true or preloading is off, it adjusts the view. A
          * non-shared view has its MutableContextWrapper rebound to the caller's context. A shared
          * view is instead detached from its old container if clearParentLayout decides it should
          * be.
          */
         fun preLoadWebUrl(
            instance: DClientWebViewHelper,
            key: String, context: Context, background: Int,
            clearWebViewParentLayout: Int?,
            webUrl: String?, already: Boolean = false
        ): DClientWebView {
           val dClientBean = instance.obtainBean(
               if (instance.commonWebView) "common_webview_dclient" else key, context,
               fromPopowindow = false)
           val webView = initWebView(dClientBean, background)

           if (!already && instance.preloadEnabled) {
               if (!instance.commonWebView) {
                   val msg = "preLoadWebUrl -> call bindingContext"
                   if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                       Log.d("LanleRio", msg)
                   }
                   val dClientWebView: DClientWebView? = dClientBean.dClientWebView
                   if (dClientWebView != null) {
                       //不为空
                       val preContext: Context? = dClientWebView.getContext()
                       if (preContext is ContextWrapper) {
                           //是同一个
                           if (preContext == context) {
                               val msg = "preLoadWebUrl -> 这是同一个上下文哦，不需要替换"
                               if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                                   Log.d("LanleRio", msg)
                               }
                           }
                           // The base context is replaced even when it already equals context; the
                           // equality check above only logs.
                           val contextWrapper = dClientWebView.getContext() as MutableContextWrapper
                           contextWrapper.baseContext = context
                       }
                   }
               } else {
                   clearParentLayout(
                       dClientBean.dClientWebView,
                       clearWebViewParentLayout,
                       webUrl
                   )
               }
           }
           return webView
       }

        /**
         * @param clearWebViewParentLayout 父容器id
         * @param webUrl 加载的url
         */
        fun clearParentLayout(
            clearWebView: DClientWebView?,
            clearWebViewParentLayout: Int?, webUrl: String?
        ) {
            var needClear: Boolean
            // A null view, or one with no parent, is left as it is.
            if (clearWebView == null ) {
               return
            }
            clearWebView?.let {
                if (clearWebView.parent == null) {
                    return
                }
                val mWebViewParent: ViewParent? = clearWebView.getParent()
                val parentLayout: ViewGroup = mWebViewParent as ViewGroup
                val parentLayoutId = parentLayout.id
                // The view's untyped tag is read as the URL last loaded into it; a non-null tag is
                // cast to String.
                val urlTag = clearWebView.getTag()
                var webUrlLoaded = ""

                if (urlTag != null) {
                    webUrlLoaded = urlTag as String
                }
                LogUtil.debug("clearWebViewParentLayout ->  WebUrl : tagUrl $webUrlLoaded")
                LogUtil.debug("clearWebViewParentLayout ->  WebUrl : webUrl $webUrl")

                LogUtil.debug(
                    "clearWebViewParentLayout ->  WebUrl : id $parentLayoutId," +
                            " containerId $clearWebViewParentLayout"
                )

                // Clears when no container id is given or the parent is a different container, or
                // one no longer on screen (a closed page's container with the same id). In the same
                // container, it clears only if webUrl differs from the String tag, which counts as
                // "" when absent. A null webUrl never equals it, so it always clears.
                needClear =
                    if (clearWebViewParentLayout == null || parentLayoutId != clearWebViewParentLayout
                        || !parentLayout.isAttachedToWindow) {
                        true
                    } else {
                        !(webUrl.equals(webUrlLoaded, ignoreCase = false))
                    }
                LogUtil.debug(
                    "clearWebViewParentLayout -> 判断是否需要移除 WebUrl : needClearForce " +
                            "$needClear"
                )
                if (!needClear) {
                    return
                }
                // Loading stops first, then any pending removal transition is ended so the view is
                // truly detached; removeAllViews also empties the container of every other child.
                clearWebView.stopLoading()
                parentLayout.endViewTransition(clearWebView)
                parentLayout.removeView(clearWebView)
                parentLayout.removeAllViews()
            }
        }



    }


    enum class WebViewEventCode(val code: Int) {
        onProgressChanged(1),
        onPageStart(2),
        onPageFinished(3),
        onPageError(4),
        onReceivedTitle(5),
        onReceivedIcon(6),
        onCreateWindow(7),
        onCloseWindow(8),
        shouldInterceptRequest(9),
    }

}
