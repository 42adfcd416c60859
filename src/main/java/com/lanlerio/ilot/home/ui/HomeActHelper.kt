/*
 * Hosts helpers for HomeActivity's main screen: a bottom-sheet dialog that loads URLs into its
 * embedded web view, a registration-bonus popup scheduled through a delay timer, and static
 * lookups over the activity binding. The companion functions find fragments through the main
 * ViewPager's MyFragmentStateAdapter. They reach the home web view as the first child of
 * mHomeWebViewContainer, and only while that container is shown. loadBottomSheetUrl builds the
 * sheet on demand through createBottomSheet; when the sheet is dismissed, WebViewReadyCallback
 * restores the nav bar and re-adds the current tab's web view.
 */
package com.lanlerio.ilot.home.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.currency.CountryCurrency
import app.resources.BaseUiId
import app.resources.BaseUiLayout
import app.resources.BaseUiStyle
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.IJsApiImpl
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.PopCode
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.register.RegisterOfferBean
import com.lanlerio.ilot.home.databinding.HomeActivityMainBinding
import com.lanlerio.ilot.home.ui.head.HomeHeadFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.me.base.util.system.LogConfig
import com.me.base.util.system.UrlParamBuilder
import com.me.base.util.ui.ScreenUtils
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView
import com.me.ui.adapter.MyFragmentStateAdapter
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.SpUtilHelper
import com.me.ui.widget.BottomNavigationBar
import com.me.ui.widget.WebBottomDialog
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager
import app.json.GsonUtils
import app.popup.PopWindowData

class HomeActHelper {
    /**
     * A single WebBottomDialog per helper; createBottomSheet fills its dialog field, and later
     * loads reuse it.
     */
    val bottomSheet: WebBottomDialog = WebBottomDialog()
    /**
     * Timer that postpones the registration-bonus popup; showRegistrationBonusPopWindow calls
     * resetLastTime on it before each tryExecute.
     */
    val delayedTask = DoubleTimerHelper()


    /**
     * Builds a new BottomSheetDialog with a transparent window, the shared bottom-dialog layout
     * and no cancel on outside taps. It stores the dialog in bottomSheet so loadBottomSheetUrl can
     * find the web view inside it.
     */
    fun createBottomSheet(context: Context) {
        val sheetDialog = BottomSheetDialog(
            context,
            BaseUiStyle.base_ui_Theme_BottomSheetStyle
        )
        bottomSheet.dialog=sheetDialog
        sheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        sheetDialog.setCanceledOnTouchOutside(false)
        sheetDialog.setContentView(BaseUiLayout.base_ui_bottom_dialog)
        val behavior: BottomSheetBehavior<FrameLayout> = sheetDialog.behavior
        // Peek height is 85% of the screen height, truncated to an Int: for a 2000 px screen, 2000
        // * 0.85 gives 1700 px.
        val height = (ScreenUtils.getScreenHeight() * 0.85).toInt()
        val wrapString = "sheet dialog height is $height"
        if (LogConfig.isDebug && !TextUtils.isEmpty(wrapString)) {
            Log.d("AppLog", wrapString)
        }
        behavior.peekHeight = height
    }


    /**
     * Loads url into the bottom sheet's web view and builds the sheet first if it is missing. When
     * the commonWebView flag of DClientWebViewHelper is set, the current tab's CommonJsWebFragment
     * first clears its web view, and WebViewReadyCallback re-adds it after the sheet is dismissed.
     * Before use, the URL gets the from-home parameter through addFromHome and the country code
     * under the "country" key.
     */
    fun loadBottomSheetUrl(
        url: String, clearHistory: Boolean = false,
        showDialog: Boolean = true, context: Context, databind: HomeActivityMainBinding
    ) {
        if (DClientWebViewHelper.instance.commonWebView) {
            val jsWebFragment =
                HomeActHelper.getCommonJsWebFragment(-1, databind)
            jsWebFragment?.clearWebView()
        }
        var jsWebView: DClientWebView? = null
        if (bottomSheet.dialog != null) {
            jsWebView =
                bottomSheet.dialog!!.findViewById<DClientWebView>(BaseUiId.bottom_dialog_webview)
        }
        // Covers both a missing dialog and a dialog without the web view; the lookup is repeated
        // on the newly built dialog.
        if (null == jsWebView) {
            createBottomSheet(context)
            jsWebView =
                bottomSheet.dialog?.findViewById<DClientWebView>(BaseUiId.bottom_dialog_webview)
        }
        var uri = UrlParamBuilder(url)
        uri.addFromHome()
        uri.addCountry(CountryCurrency.countryCode, "country")
        val buildUrl = uri.build()
        var wrapUrl = "buildUrl : $buildUrl"
        wrapUrl = "HomeActivity -> $wrapUrl"
        if (LogConfig.isDebug && !TextUtils.isEmpty(wrapUrl)) {
            Log.d("AppLog", wrapUrl)
        }
        // History is cleared only on request, so repeated loads otherwise keep back navigation
        // inside the sheet.
        if (clearHistory) {
            jsWebView?.clearHistory()
            jsWebView?.removeJavascriptObject("")
        }
        // With showDialog false, the URL is built but nothing is shown. Showing requires a web
        // view, asserted with !!, and binds a JS API labelled HomeActivity to it.
        if (showDialog) {
            bottomSheet.show(buildUrl, IJsApiImpl(jsWebView!!, "HomeActivity"), false, WebViewReadyCallback(this,databind))
        }
    }

    /**
     * Shorthand for loadBottomSheetUrl that always shows the sheet.
     */
    fun openBottomSheet(url: String, clearHistory: Boolean, context: Context, databind: HomeActivityMainBinding) =
        loadBottomSheetUrl(url, clearHistory, true, context, databind)

    /**
     * For users who are not logged in, schedules the registration-bonus popup at most once while
     * the RegistrationBonus preference stays true. The preference is saved right after scheduling,
     * not when the popup appears. The function returns at once when
     * GlobalConfig.loadPopWindowWithWebView is set.
     */
    fun showRegistrationBonusPopWindow(
        activity: HomeActivity,
        afterPopWindowRoot: RelativeLayout
    ) {
        if (GlobalConfig.loadPopWindowWithWebView) return
        if (GlobalConfig.loadPopWindowWithWebView) {
            val userSession = UserSession.isLoggedIn()
            if (!userSession) {
                val basePopWindowBean = BasePopWindowBean()
                basePopWindowBean.gravity = Gravity.CENTER
                val registerOfferBean = RegisterOfferBean()
                basePopWindowBean.popCode = PopCode.POP_CODE_REGISTER_OFFER_CENTER_FOR_ANDROID
                val popData: String =
                    GsonUtils.toJson(registerOfferBean)
                basePopWindowBean.popData = popData
                basePopWindowBean.popType = 1
                val webViewPopWindowManager: BasePopWindowManager? = activity.webViewPopWindowManager
                webViewPopWindowManager?.addPopMessage(basePopWindowBean)
            }
        } else {
            val userSession = UserSession.isLoggedIn()
            if (!userSession && !SpUtilHelper.getBoolean("RegistrationBonus")) {
                val screenWidth = ScreenUtils.getRealScreenWidth()
                // The popup size comes from the real screen width w: it is w - 60 wide and w + 100
                // high, so a width of 1080 gives 1020 by 1180.
                val popData = PopWindowData(
                    "https://s.sample.example/component/img/sign-in-ad-" + CountryCurrency.countryCode + ".png",
                    "https://www.sample.example/signInGift", "RegistrationBonus",
                    "activity", data = null, contentViewWidth = screenWidth - 60,
                    contentViewHeight = screenWidth + 100, windowFocusable = true,
                    windowOutSideClick = true, closeIconIsCenter = true
                )
                delayedTask.resetLastTime()
                // Runs RegistrationBonusPopWindowAction after a 1500 ms delay and passes it
                // afterPopWindowRoot along with the popup data.
                delayedTask.tryExecute(
                    1500L, RegistrationBonusPopWindowAction(
                        activity, popData,
                        afterPopWindowRoot
                    )
                )
                SpUtilHelper.saveBoolean("RegistrationBonus", true)
            }
        }

    }


    companion object{
        /**
         * Calls the JS method appActivated with activatedMessage in the web content of tab index;
         * a null or empty message becomes an empty string. For tab 0, the call goes through the
         * home web view bridge, and only while mHomeWebViewContainer is shown. For any other
         * index, the call goes to that position's CommonJsWebFragment, if it holds one, and index
         * is then stored as the fragment's fragmentIndex. A negative index resolves to the
         * ViewPager's current item.
         */
        fun notifyAppActivated(
            index: Int, mDatabind: HomeActivityMainBinding,
            activatedMessage: String?
        ) {
            var jsMessage = activatedMessage
            if (jsMessage == null || jsMessage.isEmpty()) {
                jsMessage = ""
            }
            when (index) {
                2 -> {
                    val tab2Fragment =
                        getCommonJsWebFragment(index, mDatabind)
                    if (tab2Fragment != null) {
                        tab2Fragment.callJs("appActivated", "" + jsMessage)
                    }
                    val activityFragment = getCommonJsWebFragment(index, mDatabind)
                    activityFragment?.fragmentIndex = index
                }

                0 -> if (mDatabind.mHomeWebViewContainer.isShown) {
                    callWebViewHandler(
                        "appActivated",
                        "" + jsMessage,
                        mDatabind
                    )
                }

                else -> {
                    val tab1Fragment =
                        getCommonJsWebFragment(index, mDatabind)
                    if (tab1Fragment != null) {
                        tab1Fragment.callJs("appActivated", "" + jsMessage)
                    }
                    val activityFragment =
                        getCommonJsWebFragment(index, mDatabind)
                    activityFragment?.fragmentIndex = index
                }
            }
        }

        /**
         * Sends method with a single string argument to the home web view's bridge and reports the
         * result to CallHandlerResultLogger. It does nothing when getHomeWebView returns null,
         * which happens when the container is hidden or empty.
         */
        fun callWebViewHandler(method: String, jsMessage: String, mDatabind: HomeActivityMainBinding) {
            val homeWebview = getHomeWebView(mDatabind)
            if (null != homeWebview) {
                homeWebview.callHandler(method, arrayOf(jsMessage), CallHandlerResultLogger())
            }
        }

        fun findTabIndex(extra: String?, tabs: MutableList<BottomNavigationBar.Tab>): Int {
            // extra must not be null, which is asserted with !!; an empty extra returns -1 without
            // scanning.
            if (extra!!.isEmpty()) return -1
            // Scans from the last tab back, so duplicate extra matches the highest index.
            // Returns -1 when nothing matches.
            for (i in tabs.size - 1 downTo 0) {
                val tab = tabs[i]
                if (extra == tab.extra) {
                    return i
                }
            }
            return -1
        }

        fun setNavViewVisible(visible: Boolean, mDatabind: HomeActivityMainBinding) {
            setVisibleOrGone(mDatabind.navView, visible)
        }

        /**
         * Shows or hides the home web view container; whoCallMe only labels the debug log. Hiding
         * also checks the fragment from getCurrentFragment: when it is a HomeFragment, its
         * HomeHeadFragment refreshes coupon data with the clearAndRefreshCouponData key. Any
         * exception from that refresh is printed rather than passed to the caller.
         */
        fun showOrHideWebViewContainer(
            homeActivity: HomeActivity,
            show: Boolean, whoCallMe: String
        ) {
            var wrapLog = "show : $show, " + "whoCallMe : $whoCallMe "
            wrapLog = "showOrHideWebViewContainer -> $wrapLog"
            if (LogConfig.isDebug) {
                if (!TextUtils.isEmpty(wrapLog)) {
                    Log.d("AppLog", wrapLog)
                }
            }
            if (show) {
                homeActivity.mDatabind.mHomeWebViewContainer.visibility = View.VISIBLE
            } else {
                homeActivity.mDatabind.mHomeWebViewContainer.visibility = View.GONE
                val homeActHelper = homeActivity.homeActHelper
                val mDatabind = homeActivity.mDatabind
                val currentFragment = getCurrentFragment(
                    mDatabind
                )
                if (currentFragment is HomeFragment) {
                    try {
                        val homeHeadFragment: HomeHeadFragment? = currentFragment.homeHeadFragment
                        homeHeadFragment?.refreshCoupon("clearAndRefreshCouponData")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Returns the first child of mHomeWebViewContainer as a DWebView. It returns null when the
         * container is not shown, since isShown also needs every ancestor visible, or when the
         * container has no children. The first child must be a DWebView for the cast to succeed.
         */
        fun getHomeWebView(mDatabind: HomeActivityMainBinding): DWebView? {

            val isShown = mDatabind.mHomeWebViewContainer.isShown
            if (isShown) {
                val homeWebview =
                    mDatabind.mHomeWebViewContainer.getChildAt(0)
                if (null != homeWebview) {
                    return homeWebview as DWebView
                }
            }
            return null
        }

        /**
         * Looks up position 0 of the main ViewPager's adapter, which must be a
         * MyFragmentStateAdapter, and returns the fragment at that position.
         */
        fun getCurrentFragment(mDatabind: HomeActivityMainBinding): Fragment? {
            val fragmentStateAdapter =
                mDatabind.mainViewPager.adapter as MyFragmentStateAdapter
            val currentItem = mDatabind.mainViewPager.currentItem
            val index = 0
            val wrapString  = "getCurrentFragment : $index"
            if (LogConfig.isDebug && !TextUtils.isEmpty(wrapString))
                Log.d("AppLog", wrapString)
            return fragmentStateAdapter.getFragmentAt(index)

        }

        /**
         * Uses position index, or the ViewPager's current item when index is negative, and returns
         * the fragment there only if it is a CommonJsWebFragment, otherwise null. For example,
         * index -1 with current item 2 looks up position 2.
         */
        fun getCommonJsWebFragment(
            index: Int,
            mDatabind: HomeActivityMainBinding
        ): CommonJsWebFragment? {
            val fragmentStateAdapter =
                mDatabind.mainViewPager.adapter as MyFragmentStateAdapter
            val currentItem = mDatabind.mainViewPager.currentItem
            val i: Int = if (index < 0) currentItem else index
            val wrapString = "getCurrentFragment : $i"
            if (LogConfig.isDebug && !TextUtils.isEmpty(wrapString)) Log.d("AppLog", wrapString)
            val item = fragmentStateAdapter.getFragmentAt(i)
            return if (item is CommonJsWebFragment) {
                item
            } else null
        }

    }

}
