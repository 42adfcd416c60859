/*
 * Sets up a sample screen. initView configures the bound WebView and the cookie policy, shows a
 * text popup and an image popup anchored to the root view, styles gradient views through
 * GradientUtil, and logs a day difference computed from two fixed timestamps. Web callbacks go to
 * the nested WebClient and ChromeClient, which pass every event on to the platform defaults. Taps
 * on the sample text go through ClickDispatcher to the companion's handleClick, while a tap on the
 * image shows a toast and opens CommonJsWebActivity. GradientUtil.radii is shared state that this
 * screen fills in only when it is still null.
 */
package com.lanlerio.ilot.android.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.mivoria.app.R
import com.mivoria.app.databinding.ActivityTestBinding
import com.me.base.ui.databinding.BaseUiPopupImageBinding
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.Logger2
import com.me.base.util.ui.ColorUtils
import com.me.base.util.ui.UiUtils
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.actvity.BaseMainColorActivity
import com.me.ui.util.GradientUtil
import com.me.ui.util.ToastUtil
import com.me.ui.util.loadUrl
import com.me.ui.widget.popupwindow.PopupWindowFactory
import com.me.ui.widget.popupwindow.PopupWindowManager
import app.resources.BaseUiDimens
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("CustomSplashScreen")
class TestActivity : BaseMainColorActivity<BaseViewModel, ActivityTestBinding>(true) {

    /**
     * Manager that shows the two sample popups from initView.
     */
    var testWindow = PopupWindowManager()

    /**
     * Inflates the image popup's content as a binding.
     */
    var testWindowHelper = PopupWindowFactory()

    /**
     * Context.getColor(int), called several times below, needs API 23, which is why this method
     * requires M.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("ResourceType")
    override fun initView(savedInstanceState: Bundle?) {

        if (Logger2.isDebug && !TextUtils.isEmpty("api service is ")) {
            Log.d("LanleRio", "api service is ")
        }

        // Both clients are attached before the settings are changed, so every later page load
        // reports through them.
        mDatabind.mTestWebview.webChromeClient = ChromeClient()
        mDatabind.mTestWebview.webViewClient = WebClient()

        val webSettings: WebSettings = mDatabind.mTestWebview.settings


        webSettings.javaScriptEnabled = true

        webSettings.useWideViewPort = true

        webSettings.loadWithOverviewMode = true

        webSettings.setSupportZoom(true)

        webSettings.builtInZoomControls = true

        webSettings.blockNetworkImage = true

        webSettings.allowFileAccess = true

        webSettings.saveFormData = true

        webSettings.setGeolocationEnabled(true)

        webSettings.domStorageEnabled = true

        webSettings.javaScriptCanOpenWindowsAutomatically = true

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        // This assignment replaces the NARROW_COLUMNS value just set, so the WebView ends up with
        // SINGLE_COLUMN.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // 允许混合内容（http 与 https）
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

            // Runs only on API levels above LOLLIPOP, that is 22 and up; with ALWAYS_ALLOW, an
            // https page may also load http subresources.
            mDatabind.mTestWebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        }

        // Overrides the earlier true, so the final setting lets network images load.
        mDatabind.mTestWebview.settings.blockNetworkImage = false


        // CookieManager is a process-wide singleton, so these cookie settings reach every WebView
        // in the app, not only this one.
        val cookieManager = CookieManager.getInstance()

        // 也可以设置成false
        cookieManager.setAcceptCookie(true)

        // 允许第三方 Cookie
        cookieManager.setAcceptThirdPartyCookies(mDatabind.mTestWebview, true)


        val textView = TextView(this)
        textView.text = "你好啊，我是Pop哦"
        textView.setTextColor(getColor(R.color.base_ui_white_30))

        // Type 0 is the case the companion's handleClick documents, so a tap shows its toast.
        textView.setOnClickListener(ClickDispatcher(this, 0))


        // The cast must match the layout passed in, or a ClassCastException is thrown here.
        val inflateBinding = testWindowHelper.inflateBinding(this, R.layout.base_ui_popup_image) as BaseUiPopupImageBinding

        // The image address is a setting (BuildConfig.TEST_IMAGE_URL), the former fixed address its default.
        inflateBinding.popupImage.loadUrl(BuildConfig.TEST_IMAGE_URL)

        inflateBinding.popupImage.setOnClickListener {

            ToastUtil.showToast(this, "我要跳转了哦")

            CommonJsWebActivity.start(this, "https://www.baidu.com/", "TestActivity")
        }

        // The samples show in the activity's popup windows (testWindow); their close icons dismiss them.
        mDatabind.root.post {
            // Posting defers this until the root is attached, so the popups have a window to
            // anchor to; the cast needs the root layout to be a LinearLayout.
            val anchor = mDatabind.root as LinearLayout
            testWindow.showComponentPopWindowWithClose("TestActivity.text", this, anchor, 0, 0, Gravity.TOP, textView, fullPopWindow = false) {}
            testWindow.showComponentPopWindowWithClose("TestActivity.image", this, anchor, 0, 0, Gravity.BOTTOM, inflateBinding.root, fullPopWindow = false) {}
        }


        // 尚未设置默认圆角时初始化
        if (GradientUtil.radii == null) {
            // Pixel value of the 10dp dimension; it is used for all eight radius entries below.
            val defaultRadius = UiUtils.getDimen(BaseUiDimens.base_ui_dp_10)
            val radiusMessage = "$defaultRadius -- defaultRadii"
            if (Logger2.isDebug && !TextUtils.isEmpty(radiusMessage)) {
                Log.d("LanleRio", radiusMessage)
            }
            GradientUtil.radii = floatArrayOf(defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius)
        }
        // The local names don't match their resources: base_ui_colorPrimary_test holds colorAccent
        // and base_ui_colorAccent_test holds dark_orange_red.
        val base_ui_colorPrimary_test = getColor(R.color.base_ui_colorAccent)
        val base_ui_colorAccent_test = getColor(R.color.base_ui_dark_orange_red)
        val base_ui_status_bar_color_test = getColor(R.color.base_ui_green_text_selected)
        val base_ui_green_dark = getColor(R.color.base_ui_green_dark)

        // Only the third and fourth entries are non-zero; both take the 12dp dimension in pixels.
        val cornerRadii = floatArrayOf(0.0f, 0.0f, UiUtils.getDimen(R.dimen.base_ui_dp_12), UiUtils.getDimen(R.dimen.base_ui_dp_12),
            0.0f, 0.0f, 0.0f, 0.0f
        )

        // Inflated with no parent and not attached, so the view styled below is not added to this
        // screen's layout here.
        val layoutInflater = layoutInflater.inflate(R.layout.activity_add_view, null, false)

        val gradient_test = layoutInflater.findViewById<TextView>(R.id.btn_gradient)

        val colors = intArrayOf(
            base_ui_colorPrimary_test,
            base_ui_status_bar_color_test,
            base_ui_colorAccent_test
        )

        // 引用资源下边框线
        val color_resources_for_bottom_strock = intArrayOf(
            R.color.base_ui_colorAccent,
            R.color.base_ui_dark_orange_red,
            R.color.base_ui_green_text_selected
        )

        // Resource IDs aren't color values, so each ID is resolved to its color int at the same
        // index.
        val strokes = IntArray(color_resources_for_bottom_strock.size)
        for (i in color_resources_for_bottom_strock.indices) {
            strokes[i] = ColorUtils.getColor(color_resources_for_bottom_strock[i])  // 动态获取颜色值
        }

        // The stroke width is 1dp converted to whole pixels.
        GradientUtil.applyStrokedGradient(strokes, cornerRadii, gradient_test, UiUtils.getDimenInt(R.dimen.base_ui_dp_1), ColorUtils.getColor(R.color.base_ui_green_dark))

        GradientUtil.applyGradient(colors, cornerRadii, mDatabind.btnGradient)

        // TimeUnit.DAYS.convert below truncates toward zero, so for example a gap of 47 hours
        // (169,200,000 ms) gives 1 day, not 2.
        val startTimeMilliseconds = DateFormatHelper.parseDate("2024-04-10T05:34:19.000+0000", "yyyy-MM-dd")
        val endTimeMilliseconds = DateFormatHelper.parseDate("2024-04-12T02:31:20.707+0000", "yyyy-MM-dd")

        // 计算时间差
        val difference = endTimeMilliseconds - startTimeMilliseconds

        // 转换毫秒差为天数
        val diffDaysTimeZoneSSSone = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)

        // Starts as false and stays false if any parse or format step below throws.
        var isSameDay = false
        try {
            val sdf = DateFormatHelper.getFormat("yyyy-MM-dd")
            val firstParseFormat = DateFormatHelper.getFormat("yyyy-MM-dd")
            // A failed parse is logged and yields null instead of ending the block.
            val firstDate: Date? = try {
                firstParseFormat.parse("2024-04-10T05:34:19.000+0000")
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            val firstDay = sdf.format(firstDate)
            val otherSdf = DateFormatHelper.getFormat("yyyy-MM-dd")
            val secondParseFormat = DateFormatHelper.getFormat("yyyy-MM-dd")
            var secondDate: Date? = null
            try {
                secondDate = secondParseFormat.parse("2024-04-12T02:31:20.707+0000")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Compares the two formatted day strings, ignoring case; if both parse to their
            // leading dates, 2024-04-10 and 2024-04-12 differ, giving false.
            isSameDay = firstDay.equals(otherSdf.format(secondDate), ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val diffMessage = "diffDaysTimeZoneSSS -> $diffDaysTimeZoneSSSone, isSameDay $isSameDay"
        if (Logger2.isDebug && !TextUtils.isEmpty(diffMessage)) {
            Log.d("LanleRio", diffMessage)
        }

    }


    /**
     * Every override only calls super, so page loads, errors and SSL problems get the default
     * WebViewClient handling, which includes cancelling the load on an SSL error.
     */
    class WebClient : WebViewClient() {
        /**
         * The String variant is the callback older API levels use; the request variant below is
         * used from API 24, and both return the default of letting the WebView load the URL
         * itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Passes progress updates to the default WebChromeClient unchanged.
     */
    class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * handleClick is static so it can be called with the activity passed in explicitly.
     */
    companion object {
        /** Tap on the sample text view (ClickDispatcher type 0). */
        @JvmStatic
        fun handleClick(activity: TestActivity, view: View) {
            ToastUtil.showToast(activity, "您点击了我哦")
        }
    }
}
