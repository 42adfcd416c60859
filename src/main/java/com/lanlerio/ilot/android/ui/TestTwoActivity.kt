/*
 * Loads a fixed page in the bound WebView, then after 5000 ms runs a dispatcher task that calls
 * onInitWebView. That method runs four scripts in order against the loaded page. Three of them log
 * to the page console, two of which read the first iframe element. The delay is a fixed time and
 * does not depend on the page finishing its load.
 */
package com.lanlerio.ilot.android.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.mivoria.app.databinding.ActivityTestDwebviewBinding
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.actvity.BaseMainColorActivity

@SuppressLint("CustomSplashScreen")
class TestTwoActivity : BaseMainColorActivity<BaseViewModel, ActivityTestDwebviewBinding>(true) {

    override fun initView(savedInstanceState: Bundle?) {

        if (Logger2.isDebug && !TextUtils.isEmpty("api service is ")) {
            Log.d("LanleRio", "api service is ")
        }

        mDatabind.mTestWebview.loadUrl("https://cn.bing.com/")

        // The task runs on the WebView's handler, and its type 0 matches onInitWebView.
        mDatabind.mTestWebview.postDelayed(TaskDispatcher(this, 0), 5000)

    }

    companion object {
        /** Runs the scripts in the page (TaskDispatcher type 0, posted 5 s after initView). */
        @JvmStatic
        fun onInitWebView(activity: TestTwoActivity) {
            val mDatabind = activity.mDatabind

            mDatabind.mTestWebview.evaluateJavascript("console.log(\"Hello Runoob!\");")

            // If the page has no iframe, the [0] lookup is undefined and reading src raises an
            // error inside the page's script context only.
            mDatabind.mTestWebview.evaluateJavascript("console.log(window.document.getElementsByTagName('iframe')[0].src);")

            mDatabind.mTestWebview.evaluateJavascript("console.log(\"=========================\");")

            mDatabind.mTestWebview.evaluateJavascript("document.getElementsByTagName('iframe')[0]")

        }
    }
}
