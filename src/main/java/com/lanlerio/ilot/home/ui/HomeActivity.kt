/*
 * Runs the app's main screen: a bottom navigation bar drives a ViewPager2 of tab fragments, a
 * separate web view container can cover tab 0 with a page loaded by URL, and a bottom sheet shows
 * login and register pages. initView restores the saved cart, registers a network receiver, starts
 * the socket and remote config, sizes the pop window layout and requests banner and plugin data.
 * onTabSelected is where tab taps, loadTab, the back key and many event-bus codes end up, and it
 * shares curTabPageIndex, hasLoadWebUrl and currentLoadUrl with loadUrl and finishWebView.
 * doPOSTINGEvent turns event codes sent by web pages into cart edits, tab changes and page loads,
 * while createObserver passes LiveData changes to HomeActObserverHelper. onDestroy undoes the
 * receiver, page callback, socket, touch listeners and timers that the earlier steps set up.
 */
package com.lanlerio.ilot.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.resources.BaseUiDimens
import app.resources.BaseUiDrawable
import app.currency.CountryCurrency
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.firebase.RemoteConfigUtil
import com.lanlerio.ilot.businessinterface.helper.js.WebViewPreLoadHelper
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.pluginmanager.BannerPopWindowManager
import com.lanlerio.ilot.businessinterface.popwindow.IlotPopWindowManager
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.WebViewPopWindowManager
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.GetShoppingCartBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartBeanForJs
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.ShoppingCardViewModel
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketInstance
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketManager
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.lanlerio.ilot.home.databinding.HomeActivityMainBinding
import com.lanlerio.ilot.home.viewmodel.HomeActViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import com.me.base.BuildConfig
import com.me.base.bean.EventBusBaseBean
import com.me.base.network.http.retrofittwo.manager.NetState
import com.me.base.network.http.retrofittwo.manager.NetworkStateManager
import com.me.base.network.http.retrofittwo.manager.NetworkStateReceive
import com.me.base.util.system.AppHolder
import com.me.base.util.system.GeoAgeGate
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.util.system.UrlParamBuilder
import com.me.base.util.ui.ScreenUtils
import com.me.base.util.ui.TouchEventDispatcher
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.ui.actvity.BaseMainHeadColorActivity
import com.me.ui.adapter.MyFragmentStateAdapter
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.SpUtilHelper
import com.me.ui.util.TimeRecord
import com.mivoria.app.plugins.signinbouns.view.BonusView
import com.me.ui.util.ToastUtil
import com.me.ui.widget.BottomNavigationBar
import com.me.ui.widget.popupwindow.newpop.IPopWindowCreator
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import eventbus.EventBusHelper
import app.json.GsonUtils
import jsonutil.JsonFieldHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.review.ReviewFlowListener
import routes.LoginRoutes
import java.util.Locale

/**
 * Implements OnTabCheckListener so that taps on the bottom bar arrive at onTabSelected;
 * setOnTabCheckListener in init registers this activity as that listener.
 */
class HomeActivity : BaseMainHeadColorActivity<HomeActViewModel, HomeActivityMainBinding>(false, true),
    BottomNavigationBar.OnTabCheckListener {

    /**
     * Assigned through ViewModelProvider in initView; onNetworkStateChanged, onRestart, onDestroy
     * and the observers all rely on that assignment having happened, since reading a lateinit
     * before it throws.
     */
    lateinit var bannerPopWindowManagerViewModel: BannerPopWindowManager

    /**
     * Assigned in initView before the cart is restored; createObserver, onResume, onPause and the
     * cart event codes read it, so they depend on initView having run first.
     */
    lateinit var shoppingCardViewModel: ShoppingCardViewModel

    /**
     * Created in initView, where its coordinateHelper receives the screen size and the corner,
     * center and top/bottom pop sizes in pixels.
     */
    lateinit var popupWindowManager: IlotPopWindowManager

    /**
     * Holds the time of the last back press that showed the exit toast; onBackPressed compares the
     * current time against it.
     */
    var exitAppHelper: TimeRecord = TimeRecord()

    /**
     * Index of the selected tab, written by onTabSelected and by the pager callback; onResume uses
     * it to index navView.tabs, so it must stay below the tab count.
     */
    var curTabPageIndex: Int = 0

    /**
     * Stays true until the first onResume clears it and returns early, so the refresh work at the
     * end of onResume is skipped once, right after initView.
     */
    private var isFirstLoad = true

    /**
     * Last URL opened through event code 113; a repeat of the same URL is dropped, and every
     * onResume after the first one empties it so the URL can open again.
     */
    var currentNewTabUrl: String = ""

    var homeActHelper: HomeActHelper = HomeActHelper()

    var homeActEventBusHelper: HomeActEventBusHelper = HomeActEventBusHelper()

    var homeActObserverHelper: HomeActObserverHelper = HomeActObserverHelper()

    /**
     * Keeps curTabPageIndex equal to the pager page when the page changes; init registers it and
     * onDestroy unregisters it.
     */
    var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@HomeActivity.curTabPageIndex = position
            val msg = "mainViewPager -> position : $position "
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("AppLog", msg)
            }

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

    }

    override fun headEvents(which: Int) {

    }

    /**
     * The order of steps matters: webViewPopWindowManager must exist before init(), which calls
     * setCurrentPage on it, and shoppingCardViewModel is only assigned after init() has already
     * run the first onTabSelected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // When the flag is off the manager is never set here, and every `?.` call on it in this
        // class is skipped; onResume uses `!!` only under the same flag.
        if (GlobalConfig.loadPopWindowWithWebView) {
            webViewPopWindowManager = WebViewPopWindowManager.INSTANCE
            webViewPopWindowManager!!.init()
        }

        init()

        GlobalConfig.initBarHeight()


        headHepler?.goBackButton?.visibility = View.GONE

        headHepler?.actionButton?.visibility = View.GONE

        // The receiver is kept in NetworkStateManager so that onDestroy can unregister the same
        // instance it registered here.
        NetworkStateManager.networkStateReceive = NetworkStateReceive()
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(NetworkStateManager.networkStateReceive, intentFilter)

        shoppingCardViewModel = ViewModelProvider(this).get(ShoppingCardViewModel::class.java)

        // restore the locally saved shopping cart
        val viewModel = shoppingCardViewModel
        // A missing or empty saved value becomes "[]", so fromJsonArray returns an empty list and
        // doAddToLocal receives zero items instead of failing to parse.
        val infoDefault = SpUtilHelper.getInfoDefault("shoppingCart_json")
        val cartJson = if (infoDefault.isNullOrEmpty()) "[]" else infoDefault
        val localCart = GsonUtils.fromJsonArray(GetShoppingCartBean::class.java, cartJson)
        val cartMsg = "loadLocalShoppingCartData -> fromJson " + localCart.size
        if (Logger2.debugEnabled && !TextUtils.isEmpty(cartMsg)) {
            Log.d("AppLog", cartMsg)
        }
        viewModel.doAddToLocal(localCart, false)
        shoppingCardViewModel.queryCoupon("initView")


        // The socket connects on the IO scope; the same call runs again from onNetworkStateChanged
        // each time the network comes back.
        initWebSocket()

        // Remote config starts one second after launch, on the IO scope, so it does not compete
        // with the first layout.
        initRemoteConfig()

        // Posts doPreloadUrl to the nav view with a 500 ms delay; see preLoadWebUrl.
        preLoadWebUrl()

        popupWindowManager = IlotPopWindowManager()
        val popLayoutHelper = popupWindowManager.coordinateHelper
        popLayoutHelper.screenHeight = ScreenUtils.getScreenHeight()
        popLayoutHelper.screenWidth = ScreenUtils.getScreenWidth()
        popLayoutHelper.cornerContentSize =
            ScreenUtils.getDimenPixelSize(BaseUiDimens.base_ui_dp_55)
        popLayoutHelper.cornerMargin = ScreenUtils.getDimenPixelSize(BaseUiDimens.base_ui_dp_30)
        popLayoutHelper.cornerX = ScreenUtils.getDimenPixelSize(BaseUiDimens.base_ui_dp_15)
        // The centered pop is as wide as the screen minus a margin on each side; for example, a
        // 1080 px screen with a 90 px cornerMargin gives 1080 - 2 * 90 = 900 px, which also
        // becomes topBottomWidth.
        popLayoutHelper.activityContentSize =
            popLayoutHelper.screenWidth - popLayoutHelper.cornerMargin * 2
        popLayoutHelper.topBottomWidth = popLayoutHelper.activityContentSize

        popLayoutHelper.topBottomHeight =
            ScreenUtils.getDimenPixelSize(BaseUiDimens.base_ui_dp_65)

        LogUtil.debug("IlotPopWindowDataHelper -> defaultDimen : " + popLayoutHelper.cornerContentSize)
        LogUtil.debug("IlotPopWindowDataHelper -> centerDefaultDimen : " + popLayoutHelper.activityContentSize)
        LogUtil.debug("IlotPopWindowDataHelper -> defaultToastWidthDimen : " + popLayoutHelper.topBottomWidth)
        LogUtil.debug("IlotPopWindowDataHelper -> defaultToastHeightDimen : " + popLayoutHelper.topBottomHeight)


        bannerPopWindowManagerViewModel =
            ViewModelProvider(this).get(BannerPopWindowManager::class.java)
        // Pop requests begin scoped to the first tab's text, which getFirstTabName reads from
        // index 0.
        bannerPopWindowManagerViewModel.whichPage = getFirstTabName()

        fetchDownloadPlugin()

        // The bottom sheet has to exist before any openBottomSheet call, such as the login sheet
        // that onTabSelected or event 111 can open.
        homeActHelper.createBottomSheet(this)


        mViewModel.callTrigger()

        complianceCheck()
    }


    /**
     * The underage dialog is skipped only in a release build that is in review mode, where
     * initCountry receives the fixed country code instead; every other build shows the dialog.
     */
    private fun complianceCheck() {
        val get = GlobalConfig
        val msg = "initReviewMode -> reviewMode 222: " + get.isReviewMode
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }

        if (BuildConfig.isReleaseBuildType) {
            if (get.isReviewMode) {
                GeoAgeGate.initCountry(this, "ng".lowercase(Locale.ROOT))
            } else {
                GeoAgeGate.showUnderageDialog(this)
            }

            return
        }

        GeoAgeGate.showUnderageDialog(this)
    }

    /**
     * Requires navItems to hold a value, because `!!` throws otherwise; the preloaded pages are
     * placed into the home web view container by its id.
     */
    private fun doPreloadUrl() {
        WebViewPreLoadHelper.doPreloadUrl(
            mViewModel.navItems.value!!,
            this, mDatabind.mHomeWebViewContainer.id
        )
    }

    /**
     * With dismissDialogOnly set, only the bottom sheet is closed. Otherwise the container is
     * hidden, the page receives "appDeactivated", loading stops, history is cleared and the page
     * is blanked only when closeWebView is true; onResume passes false to keep the page.
     * doReloadPrepareUrl skips resetting the pop page.
     */
    fun finishWebView(
        closeWebView: Boolean = true,
        dismissDialogOnly: Boolean = false,
        doReloadPrepareUrl: Boolean = false,
        fromWhichMethod: String = ""
    ) {
        val msg = "call finish webView container requestPackageCompFreeBet , fromWhichMethod : $fromWhichMethod"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }

        // The nav bar is shown again on every path, including the dismiss-only one.
        HomeActHelper.setNavViewVisible(true, mDatabind)

        if (dismissDialogOnly) {
            homeActHelper.bottomSheet.dialog?.dismiss()
        } else {
            homeActHelper.bottomSheet.dialog?.dismiss()

            val step = "onTabSelected - > mHomeWebViewContainer gone finishWebView 3 step,  dismissDialogOnly : " +
                    "$dismissDialogOnly , fromWhichMethod : $fromWhichMethod"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(step)) {
                Log.d("AppLog", step)
            }

            HomeActHelper.showOrHideWebViewContainer(this, false, "finishWebView_$fromWhichMethod")

            val homeWebView = HomeActHelper.getHomeWebView(mDatabind)
            if (homeWebView != null) {
                HomeActHelper.callWebViewHandler("appDeactivated", "", mDatabind)
                homeWebView.stopLoading()
                homeWebView.clearHistory()
                if (closeWebView) {
                    homeWebView.loadUrl("about:blank")
                }
            }

            // Clearing this flag lets the next loadUrl go past its hasLoadWebUrl guard and load a
            // page into the container again.
            hasLoadWebUrl = false

            if (!doReloadPrepareUrl) {
                webViewPopWindowManager?.setCurrentPage(
                    mViewModel.getTabText(curTabPageIndex),
                    true,
                    "finishWebView"
                )
            }
        }
    }

    /**
     * Runs at startup and again from updateTabs, so the nav view's tab, icon, title, badge and dot
     * lists and its child views are emptied first; without that, a second run would append a
     * second set of tabs.
     */
    private fun init() {
        val navView = mDatabind.navView
        navView.tabItems.clear()
        navView.tabViews.clear()
        navView.iconViews.clear()
        navView.titleViews.clear()
        navView.badgeViews.clear()
        navView.dotViews.clear()
        navView.removeAllViews()
        // Requires navItems to hold a value, because `!!` throws on null.
        mViewModel.navItems.value!!.forEach {
            mDatabind.navView.addTab(it)
        }
        mDatabind.navView.setOnTabCheckListener(this)


        LogUtil.debug("remoteConfigTest - >curPage $curTabPageIndex")
        LogUtil.debug("remoteConfigTest - > mViewModel.fragmentList" + mViewModel.fragments.size)

        webViewPopWindowManager
            ?.setCurrentPage(mViewModel.getTabText(curTabPageIndex), false, "init")

        mDatabind.navView.setCurrentItem(curTabPageIndex)
        // A new adapter is built over mViewModel.fragments on every run, so a rebuilt fragment
        // list from updateTabs replaces the old pages.
        mDatabind.mainViewPager.adapter =
            MyFragmentStateAdapter(
                supportFragmentManager,
                lifecycle, mViewModel.fragments
            )


        val page1 = mDatabind.mainViewPager.adapter as MyFragmentStateAdapter
        LogUtil.debug("remoteConfigTest -> mDatabind.mainViewPager.adapter size : ${page1.itemCount}")


        // keep the pages alive and disable swiping
        mDatabind.mainViewPager.offscreenPageLimit = 5
        // With swiping turned off, pages change only through setCurrentItem in onTabSelected,
        // which keeps the pager and the nav bar in step.
        mDatabind.mainViewPager.isUserInputEnabled = false
        mDatabind.mainViewPager.registerOnPageChangeCallback(mOnPageChangeCallback)


        LogUtil.debug("showOrHideWebViewContainer-> call onTabSelected from init-init ")
        // On the first run curTabPageIndex is still 0, so when tab 0 needs no login this takes
        // onTabSelected's same-tab path, which posts the code 10 refresh event and returns early.
        onTabSelected(null, this.curTabPageIndex, null)
        BottomNavigationBar.setCenterTabText(mDatabind.navView, "0")

        mDatabind.mRaiseRewardContainer.setOnClickListener {
            invokeRaiseRewardClick(this, it)
        }
    }

    /**
     * navItems is cleared through `?.`, which allows null, but init then uses `!!`, so initTabs
     * must leave a value in navItems.
     */
    fun updateTabs() {
        val viewModel = mViewModel
        viewModel.fragments.clear()
        viewModel.navItems.value?.clear()
        viewModel.initTabs()
        init()
    }


    private fun initRemoteConfig() {
        coroutineScopeIO.launch {
            delay(1000)
            val fireUtil = RemoteConfigUtil()
            fireUtil.init(this@HomeActivity)
        }
    }

    private fun initWebSocket() {
        coroutineScopeIO.launch {
            WebSocketInstance.getInstance().connect()
        }

    }

    /**
     * When the network comes back the socket reconnects. When it drops, pending pop requests are
     * cancelled, event 149 is posted and the socket disconnects, the same teardown that onDestroy
     * performs.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)

        val msg: String = "mNetworkStateCallback-> HomeActivity  网络状态发生变化了哦"

        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }

        if (netState.enabled) {
            initWebSocket()
        } else {
            bannerPopWindowManagerViewModel.cancelPopRequests("onNetworkStateChanged", true)

            WebSocketManager.instance
            EventBusHelper.getDefault().post(EventBusBaseBean(149, "WebSocketManager", ""))

            WebSocketInstance.getInstance().disconnect()
        }
    }


    /**
     * The raw URL last placed in the container, without the parameters loadUrl adds; onTabSelected
     * passes it back to loadUrl when tab 0 is shown again.
     */
    var currentLoadUrl: String? = null
    /**
     * True once loadUrl has started a page in the container, and it makes later loadUrl calls
     * return early. finishWebView, onPullToRefresh, the autoClear branch of onTabSelected and a
     * failed second attach set it back to false.
     */
    var hasLoadWebUrl = false

    /**
     * casino and games_no_footer are matched by name and both switch to tab index 1. New-tab items
     * open a new CommonJsWebActivity. Otherwise search opens an activity, Login and Register open
     * the bottom sheet, and every other item goes into the home container, because isNewTab is
     * false in that branch.
     */
    fun loadTab(homeTabItemEnum: HomeTabItemEnum) {
        if (homeTabItemEnum.name == HomeTabItemEnum.casino.name) {
            val msg = "showOrHideWebViewContainer-> call onTabSelected from loadTab-casino "
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("AppLog", msg)
            }
            onTabSelected(null, 1, null)
            return
        }
        if (homeTabItemEnum.name == HomeTabItemEnum.games_no_footer.name) {
            val msg = "showOrHideWebViewContainer-> call onTabSelected from loadTab-games_no_footer "
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("AppLog", msg)
            }
            onTabSelected(null, 1, null)
            return
        }
        if (homeTabItemEnum.isNewTab) {
            loadUrlWithNewTab(homeTabItemEnum.gotoUrl.toString(), "loadTab_homeTabItemEnum")

            webViewPopWindowManager?.setCurrentPage(homeTabItemEnum.name, false, "loadTab")

        } else {
            val ordinal = homeTabItemEnum.ordinal
            if (ordinal == HomeTabItemEnum.search.ordinal) {
                CommonJsWebActivity.start(this, homeTabItemEnum.gotoUrl.toString(), "HomeAct-loadTab-")
            } else if (ordinal == HomeTabItemEnum.Login.ordinal) {
                homeActHelper.openBottomSheet(
                    HomeTabItemEnum.Login.gotoUrl.toString(),
                    true, this@HomeActivity,
                    mDatabind
                )
            } else if (ordinal == HomeTabItemEnum.Register.ordinal) {
                homeActHelper.openBottomSheet(
                    HomeTabItemEnum.Register.gotoUrl.toString(),
                    true, this@HomeActivity,
                    mDatabind
                )
            } else {
                loadUrl(
                    homeTabItemEnum.gotoUrl, homeTabItemEnum.isNewTab,
                    tabName = homeTabItemEnum.name, whoCallMe = "loadTab"
                )
            }
        }
    }

    // mIsNewTab opens the url in a new CommonJsWebActivity, addIsFromHome opens it in the bottom sheet,
    // otherwise the url is loaded into the home web view container
    fun loadUrl(
        loadUrl: String?,
        mIsNewTab: Boolean,
        addIsFromHome: Boolean = false,
        isByNewTabEvent: Boolean = false,
        checkReLoadByCondition: Boolean = true,
        tabName: String = "",
        whoCallMe: String,
    ) {
        // Only an empty string stops the call here, before any flag or view is touched.
        if (loadUrl.toString().isEmpty()) {
            return
        }

        if (addIsFromHome) {
            homeActHelper.openBottomSheet(loadUrl!!, false, this, mDatabind)
        } else if (mIsNewTab) {
            CommonJsWebActivity.start(this, loadUrl.toString(), "HomeActHelper - loadUrl-$whoCallMe")
        } else {
            val whoCallInfo = "loadUrl_$whoCallMe"

            val msg = "checkWebViewContainerHasShow -> whoCallMe : $whoCallInfo "

            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("AppLog", msg)
            }

            // The container is loaded only when it is hidden and hasLoadWebUrl is false; a call in
            // either of the other states just logs and leaves the current page in place.
            if (mDatabind.mHomeWebViewContainer.visibility == View.VISIBLE) {
                val tempMsg = "homeActHelper -> homeActHelper 已经 加载 sports 或者 live 的页面 无需再次加载，: $whoCallMe"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(tempMsg)) {
                    Log.d("AppLog", tempMsg)
                }
            } else if (hasLoadWebUrl) {
                val temMsg = "homeActHelper -> hasLoadWebUrl -> $hasLoadWebUrl, 已经加载了 sports 或者 live 的页面"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(temMsg)) {
                    Log.w("AppLog", temMsg)
                }
            } else {
                LogUtil.debug("homeActHelper -> hasLoadWebUrl showOrHideWebViewContainer : 加载 sports 或者 live 的页面 : $whoCallMe url : $loadUrl")

                webViewPopWindowManager?.setCurrentPage(tabName, false, "loadTab")

                // The flag is set before the web view is built, so any loadUrl that arrives
                // meanwhile stops at the guard above.
                hasLoadWebUrl = true

                val helper = DClientWebViewHelper.instance
                val primaryColor = getAppPrimaryColor()
                val url = loadUrl!!
                val containerId = mDatabind.mHomeWebViewContainer.id
                val urlLoadIntercept = HomeUrlLoadInterceptor()
                val jsCall: (DClientWebView) -> Any = HomeJsApiFactory

                // The web view comes from DClientWebViewHelper for the container id and may
                // already be attached to a parent, which is why addView below first checks
                // webView.parent.
                val webView = DClientWebViewHelper.preLoadWebUrl(
                    helper, "common_webview_dclient", AppHolder.getApplication(),
                    primaryColor, containerId, url
                )
                // A URL-load interceptor is added on every load, while the JavaScript object below
                // is added only while the helper's hasAddJsObject flag is false.
                webView.addNewUrlLoadIntercept(urlLoadIntercept)
                val jsObject = jsCall(webView)
                // the js object is only registered once per helper
                if (!helper.hasAddJsObject) {
                    webView.addJavascriptObject(jsObject, null)
                    helper.hasAddJsObject = true
                }
                // The tag and currentLoadUrl keep the raw URL; only finalUrl carries the from-home
                // and country parameters.
                webView.tag = url

                val urlParamBuilder = UrlParamBuilder(url)
                // the same common parameters as the bottom sheet: from=home and the country
                urlParamBuilder.addFromHome()
                urlParamBuilder.addCountry(CountryCurrency.countryCode, "country")
                val finalUrl = urlParamBuilder.build()
                LogUtil.debug("homeActHelper -> loadUrl :准备加载，loadUrl: $finalUrl ")

                // isNavWebViewUseJsCall is turned off for this one loadUrl call and its earlier
                // value is put back right after, whatever it was.
                val navWebViewUseJsCall = webView.isNavWebViewUseJsCall
                LogUtil.debug("homeActHelper -> loadUrl :准备加载，navWebViewUseJsCall 11: $navWebViewUseJsCall ")
                webView.isNavWebViewUseJsCall = false
                LogUtil.debug("homeActHelper -> loadUrl :准备加载，navWebViewUseJsCall 22 : ${webView.isNavWebViewUseJsCall} ")
                webView.loadUrl(finalUrl!!)
                webView.isNavWebViewUseJsCall = navWebViewUseJsCall
                LogUtil.debug("homeActHelper -> loadUrl :准备加载，navWebViewUseJsCall 33 : ${webView.isNavWebViewUseJsCall} ")

                // If attaching throws, the view is detached from whatever parent holds it and
                // attached once more; if that also throws, hasLoadWebUrl goes back to false so a
                // later call can try again, and currentLoadUrl is left unchanged.
                try {
                    if (webView.parent == null) {
                        mDatabind.mHomeWebViewContainer.addView(webView)
                    }
                    currentLoadUrl = url
                    LogUtil.debug("homeActHelper -> loadUrl : 加载 sports 或者 live 的页面 成功，url: $url ")
                    HomeActHelper.showOrHideWebViewContainer(this, true, "loadUrl")
                } catch (e: Exception) {
                    val retryMsg = "homeActHelper -> loadUrl : 加载 sports 或者 live 的页面 异常了，准备重新加载 "
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(retryMsg)) {
                        Log.d("AppLog", retryMsg)
                    }

                    val parent = webView.parent
                    if (parent != null) {
                        (parent as ViewGroup).removeView(webView)
                    }

                    try {
                        mDatabind.mHomeWebViewContainer.addView(webView)
                        currentLoadUrl = url
                        HomeActHelper.showOrHideWebViewContainer(this, true, "loadUrl_Exception")
                        hasLoadWebUrl = true
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                        hasLoadWebUrl = false
                        val failMsg = "homeActHelper -> loadUrl : 加载 sports 或者 live 的页面 异常了，不在进行第三次加载了 "
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(failMsg)) {
                            Log.d("AppLog", failMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is checked here, so the same URL opens again on each call; only event code 113 drops
     * repeats.
     */
    fun loadUrlWithNewTab(url: String, whoCallMe: String) {
        val msg: String = "loadUrlWithNewTab -> whoCallMe : $whoCallMe, url : $url"

        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.w("AppLog", msg)
        }

        CommonJsWebActivity.start(this, url, "HomeAct->loadUrlWithNewTab")
    }


    /**
     * Order of checks: a shown container is closed through finishWebView, which blanks the page;
     * then the web fragment returned for -1 goes back if it has history; only after that does the
     * double press to exit apply.
     */
    override fun onBackPressed() {


        if (mDatabind.mHomeWebViewContainer.isShown) {
            finishWebView(fromWhichMethod = "onBackPressed")
        } else {
            val fragment = HomeActHelper.getCommonJsWebFragment(-1, mDatabind)
            if (fragment != null && fragment.canGoBack()) {
                try {
                    fragment.webViewGoBack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // a second back press within 1750 ms exits the app
                val currentTimeMillis = System.currentTimeMillis()
                val canExitApp: Boolean
                // Worked example: with timestamp 10000, a press at 11200 gives a gap of 1200 ≤
                // 1750 and exits, while a press at 12000 gives 2000 > 1750, shows the toast and
                // restarts the window from 12000.
                if (currentTimeMillis - exitAppHelper.timestamp > 1750L) {
                    ToastUtil.showToast(
                        AppHolder.getApplication(),
                        "Click again to exit the app"
                    )
                    exitAppHelper.timestamp = currentTimeMillis
                    canExitApp = false
                } else {
                    canExitApp = true
                }
                if (canExitApp) {
                    super.onBackPressed()
                }
            }
        }

    }

    /**
     * Global listeners are asked in list order, and the first one that returns true consumes the
     * event, so the activity's own dispatch and its views never see it; onDestroy clears this
     * list.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        var dispatchTouchEvent = false
        for (i in 0..<TouchEventDispatcher.instance.listeners.size) {
            if (TouchEventDispatcher.instance.listeners[i].onTouchEvent(ev)) {
                dispatchTouchEvent = true
                break
            }
        }
        return if (dispatchTouchEvent) true else super.dispatchTouchEvent(ev)
    }

    /**
     * Undoes what initView and init set up: the pager callback, the network receiver, the socket,
     * the global touch listeners, pending pop requests, web pops and the banner timer, which is
     * cancelled and nulled before the super call.
     */
    override fun onDestroy() {
        mDatabind.mainViewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        NetworkStateManager.networkStateReceive?.let {
            unregisterReceiver(it)
        }

        WebSocketManager.instance
        EventBusHelper.getDefault().post(EventBusBaseBean(149, "WebSocketManager", ""))
        WebSocketInstance.getInstance().disconnect()
        TouchEventDispatcher.instance.listeners.clear()

        bannerPopWindowManagerViewModel.cancelPopRequests("onDestroy", true)
        webViewPopWindowManager?.finishPopByActFinish(this)

        val timerHolder = bannerPopWindowManagerViewModel.timerHolder
        timerHolder.task?.cancel()
        timerHolder.timer?.cancel()
        timerHolder.timer = null
        timerHolder.task = null
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from the stopped state asks for pop window messages again; the first start
        // does not go through here.
        bannerPopWindowManagerViewModel.requestPopWindowMessages()
    }


    /**
     * Every observer is tied to this activity's lifecycle and passes the change to
     * HomeActObserverHelper, except the sign-in and win-lottery observers, which build their pops
     * here.
     */
    @SuppressLint("NewApi")
    override fun createObserver() {
        val observerHelper = homeActObserverHelper

        shoppingCardViewModel.cartItems.observe(this) {
            observerHelper.onShoppingCartChanged(this, it)
        }
        shoppingCardViewModel.mBetConfig.observe(this) {
            observerHelper.onBetConfigChanged(this, it)
        }
        shoppingCardViewModel.couponBean.observe(this) {
            observerHelper.onCouponChanged(this, it)
        }
        mViewModel.tabsUpdateLiveData.observe(this) {
            observerHelper.onTabsUpdated(this, it)
        }
        bannerPopWindowManagerViewModel.loadingChange.dismissDialog.observeInActivity(this) {
            observerHelper.onDismissLoading(this, it)
        }
        bannerPopWindowManagerViewModel.bannerPopWindows.observe(this) {
            observerHelper.onPluginListChanged(this, it)
        }
        bannerPopWindowManagerViewModel.popWindowLiveData.observe(this) {
            observerHelper.onPopMessageChanged(this, it)
        }
        bannerPopWindowManagerViewModel.freeBetPopWindows.observe(this) {
            observerHelper.onFreeBetChanged(this, it)
        }
        // A "SignInDialog" message opens the sign-in calendar (the sign-in bonus plugin).
        bannerPopWindowManagerViewModel.signInDialogLiveData.observe(this) {
            BonusView.showSignInPop(this)
        }
        // red-envelope reminders from user_inbox become lines of the home header's red-packet ticker
        bannerPopWindowManagerViewModel.userInBoxLiveData.observe(this) {
            observerHelper.onRedPackageMessages(this, it)
        }
        // award pushes (batched 30 s) show one win pop each, in turn; its "view bets" goes to my bets
        bannerPopWindowManagerViewModel.winLotteryLiveData.observe(this) { list ->
            list.forEach {
                // Each win message becomes its own centered pop of type 3, and its listener opens
                // my bets for this activity.
                val winPop = BasePopWindowBean()
                winPop.popType = 3
                winPop.popCode = "WinLottery" + it.msgIds // the pop queue drops a code it already holds
                winPop.gravity = Gravity.CENTER
                winPop.popData = it.message ?: ""
                winPop.iPopListener = GotoMyBetsPopListener(this@HomeActivity)
                addWinLotteryPopMessage(winPop)
            }
        }

    }

    /**
     * Requests the bet config and the cart from the server; onResume calls it on every resume and
     * onPullToRefresh on each refresh.
     */
    fun doRequest() {
        shoppingCardViewModel.doRequestBetConfig()
        shoppingCardViewModel.doGetShoppingCart()
    }

    /**
     * Resets the pop manager and hasLoadWebUrl, shows the nav bar and posts the code 10 home
     * refresh after 500 ms. It then requests pops, bet config, cart, coupons and plugins again,
     * and preloads pages only when isPreLoadUrl is true. Code 105 also resets the pop page, and
     * code 120 preloads only on tab 0.
     */
    private fun onPullToRefresh(isPreLoadUrl: Boolean = true, clearWebViewAndTitle: Boolean = false) {
        webViewPopWindowManager?.clear(false)
        hasLoadWebUrl = false

        if (clearWebViewAndTitle) {
            webViewPopWindowManager?.setCurrentPage(
                mViewModel.getTabText(this.curTabPageIndex),
                true,
                "onPullToRefresh"
            )
        }

        HomeActHelper.setNavViewVisible(true, mDatabind)

        coroutineScopeIO.launch {
            delay(500)
            EventBusHelper.getDefault().post(EventBusBaseBean(10, "首页刷新", null))
        }

        bannerPopWindowManagerViewModel.requestPopWindowMessages()

        doRequest()
        shoppingCardViewModel.queryCoupon("onPullToRefresh")


        fetchDownloadPlugin(true, false)
        if (isPreLoadUrl) {
            doPreloadUrl()
        }

    }

    fun getFirstTabName(): String {
        return mViewModel.getTabText(0)
    }

    /**
     * An index past the tab list is logged and ignored. Picking the same tab again refreshes tab 0
     * or reloads the cart on tab 2 and returns before the shared tail, so header, activation and
     * pop page are left unchanged.
     */
    override fun onTabSelected(view: View?, position: Int, fromWhere: String?) {
        if (position >= mDatabind.navView.tabs.size) {
            Log.e(
                "AppLog", "[ERROR]HomeActivity." +
                        "onTabSelected--> position >= data.size()"
            )
            return
        }

        val myTab = mDatabind.navView.tabs[position]


        // Moving to any tab other than 0 hides a shown container, because the container only ever
        // covers tab 0.
        if (mDatabind.mHomeWebViewContainer.isShown && position != 0) {
            val step = "onTabSelected - > mHomeWebViewContainer gone position : $position, " +
                    "1 step, selectEvent :$fromWhere "
            if (Logger2.debugEnabled && !TextUtils.isEmpty(step)) {
                Log.d("AppLog", step)
            }

            HomeActHelper.showOrHideWebViewContainer(this, false, "onTabSelected")
        }

        // Returning to tab 0 with a page loaded: without autoClear the container is shown again
        // and loadUrl is called with currentLoadUrl; with autoClear the page is dropped unless
        // fromWhere is "HomeActivity0".
        if (position == 0 && hasLoadWebUrl) {
            if (!DClientWebViewHelper.instance.autoClear) {

                HomeActHelper.showOrHideWebViewContainer(this, true, "onTabSelected-show1")
                loadUrl(currentLoadUrl, false, whoCallMe = "onTabSelected")
            } else {
                val step = "onTabSelected - > mHomeWebViewContainer gone position : $position, " +
                        "2 step,  hasLoadWebUrl : $hasLoadWebUrl, selectEvent :$fromWhere "
                if (Logger2.debugEnabled && !TextUtils.isEmpty(step)) {
                    Log.d("AppLog", step)
                }

                val step2 = "onTabSelected - > showOrHideWebViewContainer simpleName : HomeActivity0, selectEvent : $fromWhere "
                if (Logger2.debugEnabled && !TextUtils.isEmpty(step2)) {
                    Log.d("AppLog", step2)
                }

                if ("HomeActivity0" != fromWhere) {
                    hasLoadWebUrl = false
                    HomeActHelper.showOrHideWebViewContainer(this, false, "onTabSelected-Hide2")
                }

            }
        }

        // With autoClear and useJsCall both on, a non-empty fromWhere and nothing loaded, tab 0
        // preloads its pages; taps from the nav bar pass a null fromWhere and skip this.
        if (position == 0) {
            if (DClientWebViewHelper.instance.autoClear && DClientWebViewHelper.instance.useJsCall
                && !fromWhere.isNullOrEmpty()
            ) {
                val step = "onTabSelected - > showOrHideWebViewContainer  进入了预加载的页面, selectEvent : $fromWhere "
                if (Logger2.debugEnabled && !TextUtils.isEmpty(step)) {
                    Log.d("AppLog", step)
                }

                if (!hasLoadWebUrl) {
                    doPreloadUrl()
                }
            }
        }

        val isLogin = UserSession.isLoggedIn()
        // A tab that needs login while logged out opens the login sheet and selects the previous
        // tab on the bar again; curTabPageIndex does not change, but the tail below still runs,
        // and setCurrentPage there receives the old tab's text.
        if (myTab.needLogin && !isLogin) {
            val loginUrl = LoginRoutes.LOGIN
            homeActHelper.openBottomSheet(
                loginUrl,
                false,
                this@HomeActivity,
                mDatabind
            )
            mDatabind.navView.setItemSelected(this.curTabPageIndex)
        } else {
            if (this.curTabPageIndex == position) {
                if (this.curTabPageIndex == 0) {
                    EventBusHelper.getDefault().post(
                        EventBusBaseBean(
                            10,
                            "首页刷新", null
                        )
                    )
                }
                if (this.curTabPageIndex == 2) {
                    shoppingCardViewModel.doGetShoppingCart()
                }
                return
            }

            this.curTabPageIndex = position

            mDatabind.navView.setCurrentItem(position)
            // The pager switch is posted, so it runs after this call returns and reads
            // curTabPageIndex at that moment.
            mDatabind.mainViewPager.post { mDatabind.mainViewPager.setCurrentItem(this.curTabPageIndex, false) }

            val mHeadTitle: String? = myTab.title
            if (mHeadTitle != null) {
                val head = "setHeadTitle $mHeadTitle"

                if (Logger2.debugEnabled && !TextUtils.isEmpty(head)) {
                    Log.d("AppLog", head)
                }

                headHepler?.headerTitle?.text = mHeadTitle

            }
        }


        hideOrShowHead()
        HomeActHelper.notifyAppActivated(position, mDatabind, fromWhere)


        if (position == 0) {
            // The raise-reward bar is recalculated only for tab 0; on every other tab it is hidden
            // on the main scope.
            homeActObserverHelper.raiseRewardHelper.calculateRaiseReward(shoppingCardViewModel)
        } else {
            coroutineScopeMain.launch {
                mDatabind.mRaiseRewardContainer.setVisibleOrGone(false)
            }
        }

        webViewPopWindowManager?.setCurrentPage(
            mViewModel.getTabText(this.curTabPageIndex),
            true,
            "onTabSelected"
        )

    }

    /**
     * Hides the header on every call; nothing in this class makes it visible again.
     */
    private fun hideOrShowHead() {
        headHepler?.header?.visibility = View.GONE
    }

    /**
     * Lets other code set or clear the flag that makes the next onResume return early.
     */
    fun setFirstLoad(isFirstLoad: Boolean) {
        this.isFirstLoad = isFirstLoad
    }

    /**
     * Sends four requests: the plugin download list, banner plugins, bet delivery and the packaged
     * free bet. isReceive becomes the free-bet request's immediate flag, while checkDelivery is
     * not read in this body.
     */
    fun fetchDownloadPlugin(
        checkDelivery: Boolean = false,
        isReceive: Boolean = false
    ) {
        val tempMsg = "BannerPluginsManager -> fetchDownloadPlugin 调用了哦"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(tempMsg)) {
            Log.d("AppLog", tempMsg)
        }
        bannerPopWindowManagerViewModel.requestPluginDownloadList(false)
        bannerPopWindowManagerViewModel.requestBannerPlugins()
        bannerPopWindowManagerViewModel.requestBetDelivery()
        bannerPopWindowManagerViewModel.requestPackageCompFreeBet(
            whoCallMe = "fetchDownloadPlugin",
            callByMyself = true,
            immediate = isReceive
        )
    }

    /**
     * setCurrentPage runs before super.onResume. Every resume marks the cart model active, points
     * web pops at the root view, requests bet config and cart, and restores the header title. Only
     * resumes after the first clear the container under autoClear, reload or preload the tab,
     * reset currentNewTabUrl and decide about pops.
     */
    override fun onResume() {

        val pageName = mViewModel.getTabText(this.curTabPageIndex)
        webViewPopWindowManager
            ?.setCurrentPage(pageName, false, "onResume")

        super.onResume()

        HomeActHelper.notifyAppActivated(curTabPageIndex, mDatabind, "")
        shoppingCardViewModel.homeActIsActive = true

        val enterMsg = "remoteConfigTest --> enter onResume"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(enterMsg)) {
            Log.d("AppLog", enterMsg)
        }
        if (GlobalConfig.loadPopWindowWithWebView) {
            webViewPopWindowManager!!.tokenView = mDatabind.root
        }

        doRequest()


        // Indexes the tab list directly, so curTabPageIndex must be a valid tab index here.
        val mHeadTitle: String? = mDatabind.navView.tabs[this.curTabPageIndex].title
        if (mHeadTitle != null) {
            headHepler?.headerTitle?.text = mHeadTitle

        }

        hideOrShowHead()

        // the first onResume comes right after initView and needs no refresh
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }

        if (DClientWebViewHelper.instance.autoClear) {

            // closeWebView false keeps the page loaded while hiding the container and resetting
            // hasLoadWebUrl, and doReloadPrepareUrl stops finishWebView from resetting the pop
            // page.
            finishWebView(
                false,
                doReloadPrepareUrl = true,
                fromWhichMethod = "onResume"
            )

            val fragment1 = HomeActHelper.getCommonJsWebFragment(
                this.curTabPageIndex,
                mDatabind
            )

            // When the current tab has no web fragment the tabs are preloaded; otherwise that
            // fragment reloads.
            if (fragment1 == null) {
                doPreloadUrl()
            } else {
                fragment1.doReloadForce()
            }

        }
        HomeActHelper.setNavViewVisible(true, mDatabind)
        currentNewTabUrl = ""

        // Null when there is no web pop manager, in which case nothing happens; true shows the
        // waiting pops for the current tab; false asks for new pop data through
        // fetchDownloadPlugin.
        val hasPopWindow = webViewPopWindowManager?.checkHasNeedShowPop()

        if (hasPopWindow != null) {
            if (hasPopWindow) {
                webViewPopWindowManager
                    ?.showOrHideByPageChanged(mViewModel.getTabText(this.curTabPageIndex))
            } else {
                val msg = "BasePopWindowManager->checkHasNeedShowPop（MyPopWindow)  没有需要弹窗的数据，那么走请求的接口  "

                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("AppLog", msg)
                }

                fetchDownloadPlugin()
            }
        }

    }

    fun isFirstLoad(): Boolean {
        return isFirstLoad
    }

    /**
     * Pairs with onResume, so the cart model sees the activity as active only between resume and
     * pause.
     */
    override fun onPause() {
        super.onPause()

        shoppingCardViewModel.homeActIsActive = false
    }

    /**
     * Posting on the nav view runs the preload on the main thread 500 ms after initView;
     * doPreloadUrl still needs navItems to hold a value at that point.
     */
    private fun preLoadWebUrl() {
        val delayTimeMillis = 500L
        mDatabind.navView.postDelayed(
            { doPreloadUrl() },
            delayTimeMillis
        )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Only the first HomeFragment in the fragment list receives the changed match ids; if there is
     * none, nothing happens.
     */
    fun onWebSocketDataChanged(matchIdList: List<String>, reloadType: Int) {

        mViewModel.fragments.find { fragment: Fragment? -> fragment is HomeFragment }
            ?.let { (it as HomeFragment).onWebSocketDataChanged(matchIdList, reloadType) }
    }

    /**
     * The raise-reward progress bar is green in normal bet mode and purple in simulate mode; the
     * drawable is swapped on the main scope.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun betModeOnChanged() {
        coroutineScopeMain.launch {
            if (!CompetitionConfig.isSimulateBetMode()) {
                mDatabind.progressBarBetRaise.progressDrawable =
                    resources.getDrawable(BaseUiDrawable.base_ui_progress_green)
            } else {
                mDatabind.progressBarBetRaise.progressDrawable =
                    resources.getDrawable(BaseUiDrawable.base_ui_progress_purple)
            }
        }
    }

    /**
     * Each code is handled in its own branch. Branches that touch views, tabs or the bottom sheet
     * run inside coroutineScopeMain.launch, and the rest run on the calling thread. A `data as
     * String` or `as Int` cast throws when the payload has another type.
     */
    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        // 134 rebuilds the tab list and pager from the view model on the main scope.
        if (eventBusBean.code == 134) {
            coroutineScopeMain.launch { updateTabs() }
        } else if (eventBusBean.code == 114) {
            bannerPopWindowManagerViewModel.requestPopWindowMessages()

        } else if (eventBusBean.code == 143) {
            // 143 casts the payload on the calling thread, so a payload that is not a String
            // throws before the share job is launched.
            val shareJson = eventBusBean.data as String
            coroutineScopeMain.launch {
                ShareFromJsAction(shareJson, this@HomeActivity).execute()
            }
        } else if (eventBusBean.code == 133) {
            // 133 hands its list to the observer helper's timer, which resets its last time and
            // then runs the sign-in bonus pop with a 1500 ms value.
            val data = eventBusBean.data as ArrayList<*>

            val delayHelper = homeActObserverHelper.uiUtil
            delayHelper.resetLastTime()
            delayHelper.tryExecute(1500L) {
                homeActObserverHelper.showSignInBonusPopWindow(this, data)
            }
        } else if (eventBusBean.code == 140) {
            // 140 loads the URL into the home container, subject to loadUrl's visible and
            // hasLoadWebUrl guards, and then shows the nav bar.
            val data = eventBusBean.data as String
            val msg = " MAIN HOME_EVENT_CODE_MAIN_VUE - data.gotoUrl $data"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("AppLog", msg)
            }

            coroutineScopeMain.launch {
                loadUrl(data, false, whoCallMe = "doPOSTINGEvent")
                HomeActHelper.setNavViewVisible(true, mDatabind)
            }
        } else if (eventBusBean.code == 141) {
            // 141 closes a web pop by tag name; when the creator or its key is null, nothing is
            // closed.
            val tagName = eventBusBean.whichModel

            coroutineScopeMain.launch {

                val data: IPopWindowCreator? = webViewPopWindowManager?.getBasePopupWindowCreator()
                val msg = "BasePopWindowManager -> close from js call"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("AppLog", msg)
                }


                val popDataKey = data?.getPopDataKey(tagName, null)

                if (popDataKey != null) {
                    webViewPopWindowManager?.closePopByLocation(
                        popDataKey,
                        "HomeActivity-EVENT_CODE_CLOSE_POP_VUE",
                        false
                    )
                }
            }
        } else if (eventBusBean.code == 107) {
            val whichModel = eventBusBean.whichModel

            coroutineScopeMain.launch {
                // js asks to close the page it runs in
                FinishPageFromJsAction(whichModel, this@HomeActivity).execute()
            }
        } else if (eventBusBean.code == 109) {
            // 109 is handled only when whichModel is "HomeActivity", and then dismisses the bottom
            // sheet only if the user is logged in.
            if (eventBusBean.whichModel == "HomeActivity") {
                coroutineScopeMain.launch {


                    if (UserSession.isLoggedIn()) {
                        homeActHelper.bottomSheet.dialog?.dismiss()
                    }

                }
            }
        } else if (eventBusBean.code == 128) {
            eventBusBean.whichModel
            // the cash-out count from the page is the nav badge
            val t1 = eventBusBean.data as Int
            coroutineScopeMain.launch { updateNavBadge(t1, this@HomeActivity) }
        } else if (eventBusBean.code == 129) {
            eventBusBean.whichModel

            // 129 turns on the nav view's red dot.
            coroutineScopeMain.launch {
                mDatabind.navView.setRedDotVisible(true)

            }
        } else if (eventBusBean.code == 111) {

            // 111 opens the login sheet on the calling thread, while 147 opens the same kind of
            // sheet through the main scope.
            homeActHelper.openBottomSheet(
                HomeTabItemEnum.Login.gotoUrl.toString(), false,
                this@HomeActivity, mDatabind
            )
        } else if (eventBusBean.code == 124) {
            coroutineScopeMain.launch {

                homeActEventBusHelper.doLoginEvent(this@HomeActivity)
            }
        } else if (eventBusBean.code == 110) {
            // 110 runs the logout handling on the main scope now, and the delayed part through a
            // fresh DoubleTimerHelper with a 400 ms value.
            coroutineScopeMain.launch {
                homeActEventBusHelper.doLoginOutEvent(eventBusBean, this@HomeActivity)
            }
            val doubleTimerHelper = DoubleTimerHelper()
            doubleTimerHelper.resetLastTime()
            doubleTimerHelper.tryExecute(400L) { homeActEventBusHelper.doLoginOutDelayed(this) }
        } else if (eventBusBean.code == 113) {
            // 113 example: with currentNewTabUrl "A", another "A" is dropped unless it is the one
            // champion URL, while "B" opens and becomes the current value. An empty URL does
            // nothing and leaves the current value as it is.
            val gotoUrl = eventBusBean.data as String
            val whoCallMe = eventBusBean.whichModel

            val msg = "homeAct - > HOME_EVENT_CODE_LOAD_NEW_TAB -> data $gotoUrl, whichModel : $whoCallMe"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("AppLog", msg)
            }

            val tempMsg = "homeAct - > HOME_EVENT_CODE_LOAD_NEW_TAB -> currentNewTabUrl $currentNewTabUrl"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(tempMsg)) {
                Log.d("AppLog", tempMsg)
            }

            if (gotoUrl.isNotEmpty()) {
                // the same url is only opened again for the champion page
                if (currentNewTabUrl == gotoUrl) {
                    if (gotoUrl != "https://www.betting-site.example/champion/?tourInfoId=EPL") {
                        return
                    }
                }
                currentNewTabUrl = gotoUrl
                coroutineScopeMain.launch {
                    loadUrlWithNewTab(gotoUrl, whoCallMe)
                }
            }

        } else if (eventBusBean.code == 105) {
            // 105 is a full refresh that also resets the pop page for the current tab.
            onPullToRefresh(clearWebViewAndTitle = true)

        } else if (eventBusBean.code == 142) {
            val gotoUrl = eventBusBean.data as String

            try {
                val msg = "NewUrlLoadInterceptImpl -> WebViewUtil.initConfig url-->startActivity()"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("AppLog", msg)
                }

                // The view intent starts from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK; a URL that no app can handle throws, and that exception
                // is caught and logged.
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(gotoUrl))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppHolder.getApplication().applicationContext.startActivity(intent)
            } catch (e: Exception) {

                e.printStackTrace()

                val msg = "WebViewUtil.initConfig catch--> $e"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("AppLog", msg)
                }

            }

        } else if (eventBusBean.code == 120) {
            // 120 refreshes too, but preloads pages only when tab 0 is selected.
            onPullToRefresh(curTabPageIndex == 0)
        } else if (eventBusBean.code == 115) {
            coroutineScopeMain.launch {
                LogUtil.debug("doPOSTINGEvent -> ${eventBusBean.data}")
                StatusToastAction(eventBusBean).execute()
            }
        } else if (eventBusBean.code == 116) {
            coroutineScopeMain.launch {
                GotoHomeFromJsAction(eventBusBean, this@HomeActivity).execute()
            }
        } else if (eventBusBean.code == 144) {
            // 144 switches to tab 0 on the main scope with whichModel as fromWhere, then checks
            // hasLoadWebUrl on the IO scope; if nothing is loaded it waits 350 ms and hands the
            // URL to loadUrl on the main scope. A null payload does nothing.
            val tab = eventBusBean.whichModel
            val data = eventBusBean.data
            if (data != null) {
                val url = data as String
                val tempMsg = "doPOSTINGEvent -> curTabPageIndex : $curTabPageIndex, " +
                        "curTabPageIndex 即将变更为0，whichModel: $tab"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(tempMsg)) {
                    Log.d("AppLog", tempMsg)
                }

                coroutineScopeIO.launch {
                    coroutineScopeMain.launch {
                        onTabSelected(null, 0, tab)
                    }
                    if (hasLoadWebUrl) {
                        return@launch
                    }
                    val loadMsg = "hasLoadWebUrl -> HOME_EVENT_GOTO_SPORTS_FROM_JS $hasLoadWebUrl" +
                            ", 准备加载 sports 或者 live 的页面"
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(loadMsg)) {
                        Log.d("AppLog", loadMsg)
                    }
                    delay(350)
                    coroutineScopeMain.launch {
                        loadUrl(url, false, whoCallMe = "doPOSTINGEvent")
                    }
                }
            }
        } else if (eventBusBean.code == 117) {
            val data = eventBusBean.data

            coroutineScopeMain.launch {
                // 117 passes its payload to NavViewVisibilityAction, with an empty string when the
                // payload is null.
                NavViewVisibilityAction(data ?: "", this@HomeActivity).execute()
            }
        } else if (eventBusBean.code == 121) {
            try {
                // 121 adds the bets in the JSON array to the cart; a payload that is not a String
                // or fails to parse is caught and printed, and the cart is left unchanged.
                CompetitionConfig.clearAddToShoppingCartIsFromWho()

                val prepareBetData = eventBusBean.data as String

                val getBetBean = GsonUtils.fromJsonArray(
                    ShoppingCartBeanForJs::class.java,
                    prepareBetData
                )
                shoppingCardViewModel.addToShoppingCartFromJs(getBetBean)

                shoppingCardViewModel.notifyShoppingCartChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (eventBusBean.code == 127) {
            // 127 replaces the cart: it is emptied before parsing, so a payload that fails to
            // parse leaves it empty.
            CompetitionConfig.clearAddToShoppingCartIsFromWho()
            shoppingCardViewModel.removeAllFromShoppingCart(false)
            try {

                val prepareBetData = eventBusBean.data as String

                val getBetBean = GsonUtils.fromJsonArray(
                    ShoppingCartBeanForJs::class.java, prepareBetData
                )
                shoppingCardViewModel.addToShoppingCartFromJs(getBetBean)

                shoppingCardViewModel.notifyShoppingCartChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (eventBusBean.code == 122) {
            try {
                // 122 parses an array of strings and removes the matching entries from the cart.
                CompetitionConfig.clearAddToShoppingCartIsFromWho()
                val noBetData = eventBusBean.data as String
                val getRemoveBet = GsonUtils.fromJsonArray(String::class.java, noBetData)
                shoppingCardViewModel.removeFromJs(getRemoveBet)

                shoppingCardViewModel.notifyShoppingCartChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (eventBusBean.code == 123) {
            // 123 empties the cart with the flag set to true, while 127 passes false.
            CompetitionConfig.clearAddToShoppingCartIsFromWho()
            shoppingCardViewModel.removeAllFromShoppingCart(true)
        } else if (eventBusBean.code == 126) {
            try {
                // 126 edits existing cart entries from a JSON array of bets.
                CompetitionConfig.clearAddToShoppingCartIsFromWho()
                val noBetData = eventBusBean.data as String
                val getBetBean1 = GsonUtils.fromJsonArray(
                    ShoppingCartBeanForJs::class.java,
                    noBetData
                )
                shoppingCardViewModel.editFromJs(getBetBean1)

                shoppingCardViewModel.notifyShoppingCartChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (eventBusBean.code == 131) {
            coroutineScopeMain.launch {
                // 131 selects a tab by name; when findTabIndex returns a negative index the event
                // is ignored. 139 below does the same and also shows the nav bar.
                val tabs = mViewModel.navItems.value!!
                val tabName = eventBusBean.data as String
                val index = HomeActHelper.findTabIndex(tabName, tabs)
                if (index >= 0) {
                    val msg = "showOrHideWebViewContainer-> call onTabSelected from HOME_EVENT_CODE_GOTO_HOME_TAB-tab "
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                        Log.d("AppLog", msg)
                    }
                    onTabSelected(null, index, null)
                }
            }
        } else if (eventBusBean.code == 139) {
            coroutineScopeMain.launch {
                val tabs = mViewModel.navItems.value!!
                val tabName = eventBusBean.data as String
                val index = HomeActHelper.findTabIndex(tabName, tabs)
                if (index >= 0) {
                    val msg = "showOrHideWebViewContainer-> call onTabSelected from EVENT_CODE_GOTO_HOME_TAB_VUE-tab "
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                        Log.d("AppLog", msg)
                    }
                    onTabSelected(null, index, null)
                }
                HomeActHelper.setNavViewVisible(true, mDatabind)
            }
        } else if (eventBusBean.code == 136) {
            coroutineScopeMain.launch {
                // 136 clears the total-odds tag and hides the raise-reward bar.
                mDatabind.txtTotalOdd.tag = ""
                mDatabind.mRaiseRewardContainer.setVisibleOrGone(false)
            }
        } else if (eventBusBean.code == 138) {
            // 138 recalculates the raise reward only while tab 0 is selected.
            if (curTabPageIndex == 0) {
                homeActObserverHelper.raiseRewardHelper.calculateRaiseReward(shoppingCardViewModel)
            }
        } else if (eventBusBean.code == 137) {
            val eventBusHelper = homeActEventBusHelper
            coroutineScopeMain.launch {
                eventBusHelper.showRaiseReward(eventBusBean, this@HomeActivity)

            }

        } else if (eventBusBean.code == 145) {
            // 145 reads packageName, with "" by default, and componentParam, with an empty JSON
            // object by default, from the payload and asks for that single package's free-bet
            // data.
            val componentPackage = eventBusBean.data as String
            val packageName = JsonFieldHelper.get(componentPackage, "packageName", "", 4)
            val paramJson = JsonFieldHelper.get(componentPackage, "componentParam", JSONObject(), 5).toString()

            val tabTypes = ArrayList<String>()
            tabTypes.add(packageName)
            bannerPopWindowManagerViewModel.requestPackageCompFreeBet(
                tabTypes, "EVENT_REQUEST_PACKAGE_COMP",
                false,
                paramJsonString = paramJson
            )

        } else if (eventBusBean.code == 147) {
            coroutineScopeMain.launch {
                val url = LoginRoutes.LOGIN
                homeActHelper.openBottomSheet(
                    url, false, this@HomeActivity, mDatabind
                )
            }
        } else if (eventBusBean.code == 148) {
            coroutineScopeMain.launch {
                // The Play in-app review flow is requested; its result goes back to the page.
                val reviewManager = ReviewManagerFactory.create(this@HomeActivity)
                val requestFlow = reviewManager.requestReviewFlow()
                requestFlow.addOnCompleteListener(
                    ReviewFlowListener(
                        reviewManager,
                        this@HomeActivity,
                        ReviewFlowResultCallback(this@HomeActivity)
                    ))

            }
        } else if (eventBusBean.code == DClientWebViewHelper.WebViewEventCode.onPageFinished.code) {
            // The page-finished code from the web view helper clears web history through the
            // event-bus helper on the main scope.
            coroutineScopeMain.launch {
                homeActEventBusHelper.doClearWebHistoryEvent(this@HomeActivity)
            }

        }
    }

    companion object {
        /** The raise-reward bar's click (app.events.ClickDispatcher kind 1). */
        @JvmStatic
        fun invokeRaiseRewardClick(activity: HomeActivity, view: View?) {
            // Goes through onTabSelected to tab index 2, so a click while tab 2 is already
            // selected only reloads the cart.
            activity.onTabSelected(null, 2, null)
        }
    }
}
