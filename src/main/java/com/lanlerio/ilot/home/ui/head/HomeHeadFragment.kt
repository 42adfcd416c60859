/*
 * Runs the home screen header: banner carousel, main function row, quick-start row, quick-bet
 * strip with four navigation buttons, login and balance area, and a red-packet text ticker.
 * initView wires each section once. lazyLoadData calls doRequest, which asks the view model for
 * banners, promotions, hot competitions, balance and top ads, and createObserver turns each
 * LiveData result into view state. Event-bus codes reaching doPOSTINGEvent refresh the user area,
 * reload data, open URLs or tabs, or request dynamic components. The quick-bet strip and its
 * buttons stay in step because showNavigation maps an item index to a bet type, then calls
 * showOrHideView to highlight a single button.
 */
package com.lanlerio.ilot.home.ui.head

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.redpackage.RedPackageWsParamBean
import com.lanlerio.ilot.businessinterface.websocket.bean.UserInBoxCPBean
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketInstance
import com.lanlerio.ilot.home.R
import com.lanlerio.ilot.home.bean.HomeTabItem
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.lanlerio.ilot.home.databinding.HomeFragmentHeadBinding
import com.lanlerio.ilot.home.globalconfig.HomeTabConfig
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.viewmodel.HomeActViewModel
import com.lanlerio.ilot.home.viewmodel.homehead.HomeHeadViewModel
import com.google.gson.Gson
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseFragment
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.ScreenUtils
import com.me.base.util.ui.TimerLooperHelper
import com.me.base.util.ui.ViewPager2Helper
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.util.ui.setVisibleOrInvisible
import com.me.base.widget.common.MyHorizontalScrollView
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.GradientUtil
import com.me.ui.util.SpUtilHelper
import com.me.ui.util.TextSwitcherViewFactory
import app.currency.CountryCurrency
import app.json.GsonUtils
import kotlinx.coroutines.launch
import bet.model.QuickBetConfig
import redirect.LoginRedirect
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * mViewModel and mDatabind are not declared here; they come from BaseFragment, and every method
 * below reads the header views through mDatabind.
 */
class HomeHeadFragment : BaseFragment<HomeHeadViewModel, HomeFragmentHeadBinding>(false, true) {
    /**
     * True only while the banner's scroll state is 1, which is ViewPager2's dragging state.
     * onPageScrolled uses it so wrap-around jumps happen for user drags and not for timer-driven
     * paging.
     */
    var bannerIsScrollByUser: Boolean = false
    /**
     * Set in initView by casting the host activity. All navigation goes through it with safe
     * calls, so tab and URL requests are silently skipped while it is null.
     */
    var homeActivity: HomeActivity? = null
    /**
     * Built in initMainItem. Observers reach it with ?., so data arriving before it exists is
     * dropped rather than queued.
     */
    var mHomeMainItemAdapter: HomeBottomTabAdapter? = null
    /**
     * Built in initHighQuickBet. It is filled by the homeHeadItems observer and redrawn on each
     * websocket message.
     */
    var mHomeQuickBetAdapter: HomeQuickBetAdapter? = null
    /**
     * Shared by two observers, promotionItemsLive and quickBetItemsLive. Each clears it before
     * adding, so whichever emits last decides the row's contents.
     */
    var mHomeQuickStartAdapter: HomeQuickStartAdapter? = null
    /**
     * Assigned in initBanner. If the bannersLive observer delivers a non-empty list before that,
     * the lateinit access throws.
     */
    lateinit var bannerAdapter: BannerRecyclerAdapter

    //红包
    var redPacketHelper: RedPacketHelper? = null
    /**
     * Captured once from the quick-bet scroll view during setup. After that it is only logged.
     */
    var quickBetItemScrollX: Int = 0

    /**
     * Throttle shared by the cart-change refresh (event 130) and refreshCoupon. Each call passes
     * tryExecute an interval and a block. refreshCoupon first calls resetLastTime, so a recent
     * cart refresh does not hold it back.
     */
    var uiDoubleTimerHelper = DoubleTimerHelper()

    /**
     * Sets up the banner adapter, its click routing, and a page callback that handles drag
     * wrap-around and keeps requesting the auto-loop timer.
     */
    private fun initBanner() {
        bannerAdapter = BannerRecyclerAdapter()
        bannerAdapter.setMOnItemClickListener(
            object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The clicked position indexes the adapter's items directly. The picUrl field
                    // serves as the click target.
                    val bannerBean = bannerAdapter.items[position]
                    val loadUrl = bannerBean.picUrl
                    val msg = "initBanner - > loadUrl : " + loadUrl
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
                    if (loadUrl.startsWith("dyn-comp://")) {
                        val indexOfUtl = loadUrl.indexOf("://") + 3
                        val indexOfKey = loadUrl.indexOf("?")
                        val string: String =
                            if (indexOfKey < 0) loadUrl.substring(indexOfUtl) else
                                loadUrl.substring(indexOfUtl, indexOfKey)

                        val msg2 = "NewUrlLoadInterceptImpl -> subSequence  string -> $string"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg2)) Log.d("AppLog", msg2)

                        //跳转到 对应组件中哦
                        val compList: ArrayList<String> = ArrayList()
                        compList.add(string)
                        // The single name goes to the view model in a one-item list, tagged with
                        // the caller, the same way event 101 and event 146 request components.
                        mViewModel.requestPackageComp("onItemClick", compList)
                    } else {
                        //跳转
                        homeActivity?.loadUrlWithNewTab(bannerBean.picUrl, "initBanner")
                    }
                }
            })
        mDatabind.homeHeadBanner.adapter = bannerAdapter
        mDatabind.homeHeadBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Any state other than dragging (idle or settling) clears the flag. Auto-paging is
                // therefore never treated as a user drag.
                bannerIsScrollByUser = state == 1
                if (bannerIsScrollByUser) {
                    // Auto-looping stops the moment the user starts dragging, so the timer does
                    // not fight the finger.
                    TimerLooperHelper.stopLooper(mDatabind.homeHeadBanner)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val itemCount = mDatabind.homeHeadBanner.adapter?.itemCount
                if (itemCount != null) {
                    // Wrap-around only happens during a drag, when the pager rests exactly on an
                    // edge page (offset 0). For example, with 5 items, resting on position 4 jumps
                    // to page 0, and resting on position 0 jumps to page 4.
                    if ((itemCount - 1) == position && positionOffsetPixels == 0
                        && bannerIsScrollByUser
                    ) mDatabind.homeHeadBanner.setCurrentItem(0)
                    else if (position == 0 && positionOffsetPixels == 0 && bannerIsScrollByUser)
                        mDatabind.homeHeadBanner.setCurrentItem(itemCount - 1)
                }
                //开启轮播
                ViewPager2Helper.loopViewPagerUseTimer(mDatabind.homeHeadBanner)
            }
        })
    }

    /**
     * 初始化快捷下注 item
     */
    private fun initHighQuickBet() {
        // Built from requireActivity(), so this method must run while the fragment is attached.
        mHomeQuickBetAdapter = HomeQuickBetAdapter(requireActivity())
        mDatabind.containerQuickBet.setItemMarginRight(R.dimen.base_ui_dp_12)
        mDatabind.containerQuickBet.setAdapter(mHomeQuickBetAdapter)
        // A tapped item is scrolled so its x position sits at the strip's left edge. The
        // navigation highlight then follows the tapped index.
        mDatabind.containerQuickBet.setItemClickListener { _, index, _, itemX, _ ->
            if (Logger2.debugEnabled && !TextUtils.isEmpty("滑动哦")) Log.d("AppLog", "滑动哦")
            mDatabind.hScrollViewQuickBet.smoothScrollTo(itemX, 0)
            showNavigation(index)
        }

        //获取其原始位置偏移量
        quickBetItemScrollX = mDatabind.hScrollViewQuickBet.scrollX

        val msg = "scrollX is $quickBetItemScrollX"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)

        // The scroll view reports the index of the item now under the scroll position, and
        // showNavigation moves the highlight to match. The end-of-scroll callback is left empty.
        mDatabind.hScrollViewQuickBet.setOnScrollByUserListener(object : MyHorizontalScrollView.OnScrollByUserListener {
            override fun onScrollIndexChanged(scrollX: Int, itemIndex: Int) {
                val msg = "scrollX is $scrollX, item 变化的索引是 $itemIndex"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
                showNavigation(itemIndex)
            }

            override fun onUserScrollEnd() {
            }
        })

        //滚动到开头
        mDatabind.layoutQuickBetNav.layoutQuickBetVirtual.setOnClickListener {
            // The tapped button itself is passed in, and its id is what showOrHideView uses to
            // pick the highlighted section.
            showOrHideView(it)
            mDatabind.hScrollViewQuickBet.smoothScrollTo(0, 0)
        }

        //长赔 滚动到指定位置
        mDatabind.layoutQuickBetNav.layoutQuickBetHighLight.setOnClickListener {
            showOrHideView(it)
            // The highlight section's start index is taken to be the number of featured-games
            // items. For example, 3 featured games means the strip scrolls to item 3. The featured
            // list and its value must both be non-null here, or the !! throws.
            mDatabind.hScrollViewQuickBet.scrollToItemStart(
                mViewModel.quickBetViewModel.getFeaturedGamesLiveData()!!.value!!.size,
                mDatabind.containerQuickBet.marginRight
            )
        }
        //59 滚动到指定位置
        mDatabind.layoutQuickBetNav.layoutQuickBetFiveNine.setOnClickListener {
            showOrHideView(it)
            // The target is the first item whose bet type is 3. Each item is found by
            // round-tripping it through JSON into QuickBetConfig. When no item has type 3,
            // indexOfFirst yields -1 and that index is passed on.
            mDatabind.hScrollViewQuickBet.scrollToItemStart(
                mViewModel.quickBetViewModel.homeHeadItems.value!!.indexOfFirst {
                    GsonUtils.fromJson(GsonUtils.toJson(it), QuickBetConfig::class.java)?.mQucikBetType == 3
                },
                mDatabind.containerQuickBet.marginRight
            )
        }
        //精彩 滚动到指定位置
        mDatabind.layoutQuickBetNav.layoutQuickBetGifts.setOnClickListener {
            showOrHideView(it)
            // The gifts section starts at getItemCount(). The coupon auto-selection in the
            // homeHeadItems observer scrolls to the same index.
            mDatabind.hScrollViewQuickBet.scrollToItemStart(
                mViewModel.quickBetViewModel.getItemCount(),
                mDatabind.containerQuickBet.marginRight
            )
        }
    }

    /**
     * 初始化功能栏item
     */
    private fun initMainItem() {
        // Items get 10dp margins on both sides. A tap scrolls the tapped item's x position to the
        // row's left edge and has no other effect here.
        mHomeMainItemAdapter = HomeBottomTabAdapter(activity)

        mDatabind.horizontalScrollViewItemContainerMain.setItemMarginLeft(
            R.dimen.base_ui_dp_10
        )
        mDatabind.horizontalScrollViewItemContainerMain.setItemMarginRight(
            R.dimen.base_ui_dp_10
        )

        mDatabind.horizontalScrollViewItemContainerMain.setAdapter(mHomeMainItemAdapter)
        mDatabind.horizontalScrollViewItemContainerMain.setItemClickListener { _, _, _, itemX, _ ->
            if (Logger2.debugEnabled && !TextUtils.isEmpty("滑动哦")) Log.d("AppLog", "滑动哦")
            mDatabind.horizontalScrollViewMain.smoothScrollTo(itemX, 0)
        }
    }

    /**
     * 初始化快速开始item
     */
    private fun initQuickStartItem() {
        // This has the same tap-to-scroll pattern as the main row, with only a right margin. The
        // row's contents come from the promotion and quick-bet observers.
        mHomeQuickStartAdapter = HomeQuickStartAdapter(activity)
        mDatabind.containerQuickStart.setItemMarginRight(
            R.dimen.base_ui_dp_6
        )
        mDatabind.containerQuickStart.setAdapter(mHomeQuickStartAdapter)
        mDatabind.containerQuickStart.setItemClickListener { _, _, _, itemX, _ ->
            if (Logger2.debugEnabled && !TextUtils.isEmpty("滑动哦")) Log.d("AppLog", "滑动哦")
            mDatabind.horizontalScrollViewQuickStart.smoothScrollTo(itemX, 0)
        }
    }

    /**
     * Both the login area and the register button change meaning with the login state. Each tap
     * re-checks UserSession instead of caching the state.
     */
    private fun initUserInfo() {

        // Logged out, this opens the login tab. Logged in, every country branch opens the
        // invitation page in a new tab.
        mDatabind.layoutLogin.setOnClickListener {
            if (!UserSession.isLoggedIn()) {
                //主动跳转
                homeActivity?.loadTab(HomeTabItemEnum.Login)
            } else {
                if (CountryCurrency.isNigeria()) {
                    homeActivity?.loadUrlWithNewTab(
                        "https://www.lottery-site.example/invitedActivity",
                        "initUserInfo"
                    )
                } else if (CountryCurrency.isGhana()) {
                    homeActivity?.loadUrlWithNewTab(
                        "https://www.lottery-site.example/invitedActivity",
                        "initUserInfo"
                    )

                } else {
                    homeActivity?.loadUrlWithNewTab(
                        "https://www.lottery-site.example/invitedActivity",
                        "initUserInfo"
                    )
                }
            }
        }
        // Logged out, this opens the register tab. Logged in, the button shows the balance (set by
        // refrashUserInfo) and selects tab index 4.
        mDatabind.register.setOnClickListener {
            if (!UserSession.isLoggedIn()) {
                homeActivity?.loadTab(HomeTabItemEnum.Register)
            } else {
                homeActivity?.onTabSelected(null, 4, null)
            }
        }
        mDatabind.headSearch.setOnClickListener {
            homeActivity?.loadTab(HomeTabItemEnum.azMenu)
        }

        // Fills in the texts right away so the header matches the current session before any
        // balance update arrives.
        refrashUserInfo()
    }

    /**
     * Runs on the main coroutine scope. The isAdded check keeps getString and view access from
     * running once the fragment is detached. The balance is read from storage, not from the
     * network, so the balanceLive observer writes it before calling here.
     */
    private fun refrashUserInfo() {
        if (Logger2.debugEnabled && !TextUtils.isEmpty("refrashUserInfo")) Log.d("AppLog", "refrashUserInfo")
        coroutineScopeMain.launch {
            if (isAdded) {
                val loginer = UserSession.isLoggedIn()
                // Only Ghana and Kenya hide the login area when logged in. Elsewhere it stays
                // visible in both states, and its text changes to the bonus line.
                if (CountryCurrency.isGhana() || CountryCurrency.isKenya()) {
                    mDatabind.layoutLogin.setVisibleOrGone(!loginer)
                }
                if (loginer) {
                    val userInfo = SpUtilHelper.getInfo("balance", true)
                    val str = "refrashUserInfo JsHelper - > 金额 info :  $userInfo"
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(str)) Log.d("AppLog", str)
                    val money = NumberUtil.formatMoney(userInfo)
                    val home_t = getString(R.string.home_money_format)
                    val home_ng_money = getString(R.string.home_ng_money)
                    // The money string resource contains a naira sign, which is swapped for the
                    // current country's currency symbol before formatting.
                    val home_ng_money_money = home_ng_money.replace("₦", CountryCurrency.currencySymbol())

                    // The home_money_format resource receives the symbol first and then the
                    // formatted amount.
                    val newMoney = String.format(home_t, home_ng_money_money, money)
                    mDatabind.register.text = newMoney
                    mDatabind.register.setBackgroundResource(R.drawable.base_ui_rect_bg_white_stroken_5)

                    val home_money_format_add = getString(R.string.home_money_format_add)
                    // The bonus amount shown depends on the country: Nigeria 500, Ghana 5, Kenya
                    // empty, anything else 500. It is then formatted with the same symbol into
                    // LoginOrUserInfo.
                    var moneyAdd = ""
                    if (CountryCurrency.isNigeria()) {
                        moneyAdd = "500"
                    } else if (CountryCurrency.isGhana()) {
                        moneyAdd = "5"
                    } else if (CountryCurrency.isKenya()) {
                        moneyAdd = ""
                    } else {
                        moneyAdd = "500"
                    }
                    moneyAdd = String.format(
                        home_money_format_add,
                        home_ng_money_money,
                        moneyAdd
                    )

                    mDatabind.LoginOrUserInfo.text = moneyAdd

                } else {
                    // Logged out, the static register and login texts come back and the register
                    // background is cleared to color 0 (transparent).
                    mDatabind.register.setText(R.string.home_text_register)
                    mDatabind.LoginOrUserInfo.setText(R.string.home_text_login)
                    mDatabind.register.setBackgroundColor(0)
                }
            }
        }
    }

    /**
     * 动态控制底部小箭头控件
     *
     * @param position 当前选中快捷 item 的位置
     */
    private fun showNavigation(position: Int) {
        val betModeTypeByScrollItemIndex = mViewModel.quickBetViewModel.homeHeadItems.value?.let { betList ->
            if (betList.isNotEmpty()) {
                val betListSize = betList.size
                if (position >= betListSize) {
                    val json = GsonUtils.toJson(betList[betListSize - 1])
                    val mQucikBetType =
                        GsonUtils.fromJson(json, QuickBetConfig::class.java)!!.mQucikBetType
                    val msg =
                        "showNavigation - > size : $betListSize, scrollItemIndex : $position, ,return mQucikBetType : $mQucikBetType ; toJson : $json"
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)

                    if (mQucikBetType == 0) 1 else mQucikBetType
                } else {
                    val json = GsonUtils.toJson(betList[position])
                    val mQucikBetType =
                        GsonUtils.fromJson(json, QuickBetConfig::class.java)!!.mQucikBetType
                    val msg =
                        "showNavigation - >  size : $betListSize, scrollItemIndex : $position, ,return mQucikBetType : $mQucikBetType ; toJson : $json"
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.w("AppLog", msg)
                    if (mQucikBetType == 0) 1 else mQucikBetType
                }
            } else {
                0
            }
        } ?: 0
        val msg2 = "showNavigation - > betModeTypeByScrollItemIndex : $betModeTypeByScrollItemIndex，itemIndex : $position "
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg2)) Log.d("AppLog", msg2)

        // Bet types map to buttons as follows: 1 is highlight, 2 is virtual, 3 is five-nine, and 4
        // or 5 is gifts. Any other value changes nothing.
        when (betModeTypeByScrollItemIndex) {
            //热门赛程
            1 -> {
                showOrHideView(mDatabind.layoutQuickBetNav.layoutQuickBetHighLight)
            }
            //个人推广
            2 -> {
                showOrHideView(mDatabind.layoutQuickBetNav.layoutQuickBetVirtual)
            }
            //5、9 特殊赛程
            3 -> {
                showOrHideView(mDatabind.layoutQuickBetNav.layoutQuickBetFiveNine)
            }
            //优惠券类型
            4, 5 -> {
                showOrHideView(mDatabind.layoutQuickBetNav.layoutQuickBetGifts)
            }

        }

    }

    /**
     * 切换快捷下注导航的选中状态（箭头与背景）
     */
    fun showOrHideView(view: View) {

        val navigation = mDatabind.layoutQuickBetNav

        if (view.id == R.id.layout_quick_bet_high_light) {
            navigation.homeHeadHighLightArrow.setVisibleOrInvisible(true)
            navigation.homeHeadVirtualArrow.setVisibleOrInvisible(false)
            navigation.homeHeadFiveNineArrow.setVisibleOrInvisible(false)
            navigation.homeHeadGiftsArrow.setVisibleOrInvisible(false)
            (navigation.layoutQuickBetHighLight).setBackgroundResource(R.drawable.base_ui_rect_bg_green_circle)
            (navigation.layoutQuickBetVirtual).setBackgroundResource(
                R.drawable.base_ui_rect_bg_light_black
            )
            (navigation.layoutQuickBetFiveNine).setBackgroundResource(R.drawable.base_ui_rect_bg_light_black)
            (navigation.layoutQuickBetGifts).setBackgroundResource(
                R.drawable.base_ui_rect_bg_light_black
            )
        } else if (view.id == R.id.layout_quick_bet_virtual) {

            navigation.homeHeadHighLightArrow.setVisibleOrInvisible(false)
            navigation.homeHeadVirtualArrow.setVisibleOrInvisible(true)
            navigation.homeHeadFiveNineArrow.setVisibleOrInvisible(false)
            navigation.homeHeadGiftsArrow.setVisibleOrInvisible(false)

            (navigation.layoutQuickBetHighLight).setBackgroundResource(
                R.drawable.base_ui_rect_bg_light_black
            )
            (navigation.layoutQuickBetVirtual).setBackgroundResource(R.drawable.base_ui_rect_bg_green_circle)
            (navigation.layoutQuickBetFiveNine).setBackgroundResource(R.drawable.base_ui_rect_bg_light_black)
            (navigation.layoutQuickBetGifts).setBackgroundResource(
                R.drawable.base_ui_rect_bg_light_black
            )
        } else if (view.id == R.id.layout_quick_bet_five_nine) {

            navigation.homeHeadHighLightArrow.setVisibleOrInvisible(false)
            navigation.homeHeadVirtualArrow.setVisibleOrInvisible(false)
            navigation.homeHeadFiveNineArrow.setVisibleOrInvisible(true)
            navigation.homeHeadGiftsArrow.setVisibleOrInvisible(false)

            (navigation.layoutQuickBetHighLight).setBackgroundResource(
                R.drawable.base_ui_rect_bg_light_black
            )
            (navigation.layoutQuickBetVirtual).setBackgroundResource(R.drawable.base_ui_rect_bg_light_black)
            (navigation.layoutQuickBetFiveNine).setBackgroundResource(
                R.drawable.base_ui_rect_bg_green_circle
            )
            (navigation.layoutQuickBetGifts).setBackgroundResource(R.drawable.base_ui_rect_bg_light_black)
        } else if (view.id == R.id.layout_quick_bet_gifts) {
            navigation.homeHeadHighLightArrow.setVisibleOrInvisible(false)
            navigation.homeHeadVirtualArrow.setVisibleOrInvisible(false)
            navigation.homeHeadFiveNineArrow.setVisibleOrInvisible(false)
            navigation.homeHeadGiftsArrow.setVisibleOrInvisible(true)

            (navigation.layoutQuickBetHighLight).setBackgroundResource(
                R.drawable.base_ui_rect_bg_light_black
            )
            (navigation.layoutQuickBetVirtual).setBackgroundResource(R.drawable.base_ui_rect_bg_light_black)
            (navigation.layoutQuickBetFiveNine).setBackgroundResource(R.drawable.base_ui_rect_bg_light_black)
            (navigation.layoutQuickBetGifts).setBackgroundResource(
                R.drawable.base_ui_rect_bg_green_circle
            )
        }
    }

    /** ---------------------- 观察者回调和事件总线处理 ---------------------- **/
    @SuppressLint("ResourceType")
    override fun createObserver() {

        // Clearing and then adding replaces the row's contents rather than appending to them.
        mViewModel.homeTabEnumsLive.observe(viewLifecycleOwner) { list ->
            mHomeMainItemAdapter?.clearData()
            mHomeMainItemAdapter?.addData(list)
        }

        //首页背景banner图
        mViewModel.bannersLive.observe(viewLifecycleOwner) { bannerList ->
            if (bannerList.size > 0) {
                mDatabind.layoutBanner.setVisibleOrGone(true)
                mDatabind.horizontalScrollViewMain.setBackgroundResource(R.drawable.base_ui_home_head_bg_green_no)
                //刷新数据
                bannerAdapter.replaceData(bannerList)
            } else {
                mDatabind.layoutBanner.setVisibleOrGone(false)
                mDatabind.horizontalScrollViewMain.setBackgroundResource(R.drawable.base_ui_home_head_bg_green_left)
            }
        }
        // Popup data goes to the activity's popup manager. Empty lists are ignored, and nothing is
        // kept here.
        mViewModel.popWindowsLive.observe(viewLifecycleOwner) { popList ->
            if (popList.isNotEmpty()) {
                val msg = "packageCompList -> 收到了 弹窗的消息哦"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
                homeActivity?.webViewPopWindowManager?.addPopMessageList(popList)
            }
        }
        //首页红包top广告 List<BannerBean>
        mViewModel.topAdsLive.observe(viewLifecycleOwner) { topAdList ->
            if (topAdList.isNotEmpty()) {
                mDatabind.layoutRedPacket.setVisibleOrGone(true)
                redPacketHelper = RedPacketHelper()
                val helper = redPacketHelper!!

                //设置set宽度值
                helper.redPacketCountA = ScreenUtils.getDimenPixelSize(R.dimen.base_ui_dp_30)
                helper.redPacketCountB = ScreenUtils.getDimenPixelSize(R.dimen.base_ui_dp_25)

                //设置包装背景
                GradientUtil.setStrokedGradientBackground(
                    mDatabind.layoutRedPacket,
                    R.color.base_ui_orange_bg,
                    R.dimen.base_ui_dp_20,
                    R.dimen.base_ui_dp_1,
                    R.color.base_ui_orange_stroke
                )
                //设置GO按钮背景
                GradientUtil.setStrokedGradientBackground(
                    mDatabind.textGo,
                    R.color.base_ui_orange_text,
                    R.dimen.base_ui_dp_20,
                    R.dimen.base_ui_dp_1,
                    R.color.base_ui_orange_text
                )

                val textSwitcherHelper = helper.shareHelper
                //首次设置轮播的文字列表
                if (mDatabind.txtSwitcherRedPacket.getTag(R.id.base_ui_tag_id_textswitcher) == null) {
                    val texts: MutableList<String> = ArrayList()
                    texts.addAll(helper.shareTexts)
                    if (texts.isNotEmpty() && texts.isNotEmpty()) {
                        mDatabind.txtSwitcherRedPacket.setTag(R.id.base_ui_tag_id_textswitcher, texts)
                    }
                }

                //设置广告轮询显示试图填充
                if (mDatabind.txtSwitcherRedPacket.childCount < 2) {
                    mDatabind.txtSwitcherRedPacket.setFactory(
                        TextSwitcherViewFactory(
                            mDatabind.txtSwitcherRedPacket,
                            R.dimen.base_ui_sp_7,
                            19,
                            R.color.base_ui_orange_text_deep,
                            textSwitcherHelper
                        )
                    )
                }
                // each switch sets the red packet icon and "Claim" for a name, "Go" for a share text
                val redNames = Ref.ObjectRef<List<String>>()
                // The holder is passed instead of the bare list, so any code holding it can swap
                // in a new list. It starts empty when the tag has not been set.
                redNames.element =
                    (mDatabind.txtSwitcherRedPacket.getTag(R.id.base_ui_tag_id_textswitcher) as List<String>?) ?: emptyList()
                // This start passes no remove filter, unlike the one in notifyRedPackageMsg, so
                // the initial lines all keep looping.
                textSwitcherHelper.startLooper(
                    mDatabind.txtSwitcherRedPacket, null,
                    RedPacketSwitcherUpdater(redNames, helper, this@HomeHeadFragment)
                )

                //添加 领取红包跳转事件。
                mDatabind.textGo.setOnClickListener(HomeHeadChatRoomClickListener(this@HomeHeadFragment))
                // The whole red-packet row and its Go button each get their own listener class,
                // and both receive this fragment.
                mDatabind.layoutRedPacket.setOnClickListener(HomeHeadChatRoomClickListenerAlt(this@HomeHeadFragment))

                // The flag is set only after all the views and listeners are in place. The else
                // branch resets it to false.
                GlobalConfig.hadResPackage = true
            } else {
                mDatabind.layoutRedPacket.setVisibleOrGone(false)
                GlobalConfig.hadResPackage = false
            }
        }

        // An empty list hides the quick-start row and shows the padding text in its place. The
        // adapter is cleared either way.
        mViewModel.promotionItemsLive.observe(viewLifecycleOwner) { datas ->
            mHomeQuickStartAdapter?.clearData()
            if (datas.size <= 0) {
                mDatabind.horizontalScrollViewQuickStart.setVisibleOrGone(false)
                mDatabind.paddingTextView.setVisibleOrGone(true)
            } else {
                mDatabind.horizontalScrollViewQuickStart.setVisibleOrGone(true)
                mDatabind.paddingTextView.setVisibleOrGone(false)
                mHomeQuickStartAdapter?.addData(datas)
            }
        }

        // This uses the same adapter and the same empty handling as the promotion observer above,
        // so the two feeds overwrite each other.
        mViewModel.quickBetItemsLive.observe(viewLifecycleOwner) { datas ->
            mHomeQuickStartAdapter?.clearData()
            if (datas.size <= 0) {
                mDatabind.horizontalScrollViewQuickStart.setVisibleOrGone(false)
                mDatabind.paddingTextView.setVisibleOrGone(true)
            } else {
                mDatabind.horizontalScrollViewQuickStart.setVisibleOrGone(true)
                mDatabind.paddingTextView.setVisibleOrGone(false)
                mHomeQuickStartAdapter?.addData(datas)
            }
        }

        //快捷下注的数据观察者
        mViewModel.quickBetViewModel.homeHeadItems.observe(viewLifecycleOwner) { datas ->
            //----------------------------5、9切换器 ----------------
            val fiveNineList =
                mViewModel.quickBetViewModel.getLiveDataByName(mViewModel.quickBetViewModel.fiveNineKey).value
            // A missing list counts as zero, which hides the five-nine button.
            val fiveNineSize: Int = if (fiveNineList != null) fiveNineList.size else 0
            //设置专属切换器
            mDatabind.layoutQuickBetNav.headLayoutFiveNine.setVisibleOrGone(fiveNineSize > 0)

            //----------------------------热门 ----------------
            val competitionList =
                mViewModel.quickBetViewModel.getHighLightLiveData("homeHeadQuickBetItems")!!.value
            val hotCompetitionSize: Int = if (competitionList != null) competitionList.size else 0
            val hasHighLight = hotCompetitionSize > 0
            if (!hasHighLight) {
                Log.e("AppLog", "HighLightData is null , 隐藏 HighLight  View")
            }
            mDatabind.layoutQuickBetNav.headLayoutHighlight.setVisibleOrGone(hasHighLight)

            //----------------------------个人推广 ----------------
            if (mViewModel.quickBetViewModel == null) {
                val msg = ""
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
            }
            // The featured-games list decides the virtual button. Its size is reused below for the
            // afternoon default.
            val promotionList =
                mViewModel.quickBetViewModel.getFeaturedGamesLiveData()!!.value
            val promotionSize: Int =
                if (promotionList != null) promotionList.size else 0
            mDatabind.layoutQuickBetNav.headLayoutVirtual.setVisibleOrGone(promotionSize > 0)

            //----------------------------精彩 ----------------
            val quickBetViewModel = mViewModel.quickBetViewModel
            // Gifts count as follows. When coupons and gifts both exist, existing type-4 entries
            // are removed from the gift list in place and the coupons are put at its front. The
            // gift list is then counted. For example, gifts [g1, x(type 4)] with coupons [c1, c2]
            // becomes [c1, c2, g1], which gives a size of 3. Without coupons, only gifts are
            // counted.
            var favoriteLive: LiveData<out List<QuickBetConfig>> = quickBetViewModel.getCouponLiveData()!!
            val shareFriendLive: LiveData<out List<QuickBetConfig>> =
                quickBetViewModel.getLiveDataByName(quickBetViewModel.giftsKey)
            if (!favoriteLive.value.isNullOrEmpty()) {
                //优惠券与好友列表都存在时，把优惠券放在好友列表前面
                if (!shareFriendLive.value.isNullOrEmpty()) {
                    val couponList = favoriteLive.value
                    if (couponList != null) {
                        val giftList = shareFriendLive.value as MutableList<QuickBetConfig>?
                        giftList?.removeAll { it.mQucikBetType == 4 }
                        giftList?.addAll(0, couponList)
                    }
                    favoriteLive = shareFriendLive
                }
            } else {
                favoriteLive = shareFriendLive
            }
            // Coupons alone (with an empty gift list) still show the gifts button, because
            // favoriteLive keeps the coupon LiveData in that case.
            val favoriteSize = favoriteLive.value?.size ?: 0
            mDatabind.layoutQuickBetNav.headLayoutGifts.setVisibleOrGone(favoriteSize > 0)

            //-------------------------------- 相关打印日志log -----------------
            val msg =
                "fiveNineSize : $fiveNineSize , hotCompetitionSize : $hotCompetitionSize, promotionSize :  $promotionSize"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)

            // An empty or null item list does not clear the adapter, so the previous items stay on
            // screen.
            mHomeQuickBetAdapter?.let {
                if (datas != null && datas.size > 0) {
                    it.setItems(datas)
                } else if (Logger2.debugEnabled && !TextUtils.isEmpty("Add items is null")) {
                    Log.w("AppLog", "Add items is null")
                }
            }

            //自动切换器基于 时间的显示逻辑处理。
            val curHourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val couponSize = mViewModel.quickBetViewModel.getCouponLiveData()!!.value?.size
            // Coupons take priority. After a 32 ms post, the gifts button is selected and the
            // strip scrolls to getItemCount(), the index the gifts button itself uses.
            if (couponSize != null && couponSize > 0) {
                val couponMsg = "homeHeadViewModelHelper -> 存在优惠券"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(couponMsg)) Log.w("AppLog", couponMsg)
                // The delayed post runs after this observer returns and after setItems above, not
                // inside this pass.
                mDatabind.container.postDelayed({
                    //默认选中
                    showOrHideView(mDatabind.layoutQuickBetNav.layoutQuickBetGifts)
                    //定位到优惠券位
                    mDatabind.hScrollViewQuickBet.scrollToItemStart(
                        mViewModel.quickBetViewModel.getItemCount(),
                        mDatabind.containerQuickBet.marginRight
                    )
                }, 32L)
            }
            //12点之后且有个人推广时，优先展示个人推广
            else {
                Log.e("AppLog", "homeHeadViewModelHelper -> 不存在优惠券")
                // With no coupons, from 12:00 onward and with at least one featured game, the
                // virtual button is selected and the strip goes back to the start. For example,
                // hour 13 with promotionSize 2 takes this branch, while hour 9 falls through to
                // showNavigation(0).
                if (curHourOfDay >= 12 && promotionSize > 0) {
                    mDatabind.container.postDelayed({
                        coroutineScopeMain.launch {
                            showOrHideView(mDatabind.layoutQuickBetNav.layoutQuickBetVirtual)
                            mDatabind.hScrollViewQuickBet.smoothScrollTo(0, 0)
                        }
                    }, 32L)
                } else {
                    //默认选中
                    showNavigation(0)
                    mDatabind.container.postDelayed({
                        coroutineScopeMain.launch {
                            mDatabind.hScrollViewQuickBet.smoothScrollTo(0, 0)
                        }
                    }, 32L)
                }
            }
        }
        //全局订阅 金额的变化
        mViewModel.balanceLive.observe(this) { userBalanceData ->

            val amountStr = NumberUtil.addStrings(
                userBalanceData.withdrawableBalance,
                userBalanceData.rbalance
            ).toString()
            LogUtil.debug("userBalanceData 用户的金额  是 $amountStr")

            //当前金额
            userBalanceData.totalBalance =
                NumberUtil.addStrings(
                    userBalanceData.balance,
                    userBalanceData.bonusBalance
                ).toString()

            val json = Gson().toJson(userBalanceData)
            LogUtil.debug("userBalanceData toJson  是 $json")
            // Both values are saved before refrashUserInfo runs, because that method reads
            // "balance" back from storage to draw the header.
            SpUtilHelper.saveInfo("balance", amountStr, true)
            SpUtilHelper.saveInfo("balance_bean", json, true)
            refrashUserInfo()
            LogUtil.debug("refrashUserInfo -> userBalanceData")
        }

        // Every websocket message redraws the whole quick-bet strip. The message content itself is
        // not read here.
        mViewModel.loadingChange.webSocketMessage.observeInFragment(this@HomeHeadFragment) {
            val msg = "showRiseOrDepreciate -> webSocketMessage"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.w("AppLog", msg)
            mHomeQuickBetAdapter?.notifyDataChanged()
        }

    }

    /**
     * Events are ignored while the fragment is not user-visible. A forced doRequest is used for
     * pull-to-refresh (105), logout (110) and session expiry (-1). Login success (124) and cart
     * changes (130) use a non-forced one.
     */
    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        if (!this.userVisibleHint) return
        when (eventBusBean.code) {
            105 -> {
                //下拉刷新
                doRequest(true, "HOME_EVENT_CODE_PULL_TO_REFRESH")
            }
            //由 js 方法login 触发 登录成功 通知
            124 -> {
                eventBusBean.whichModel
                val msg = "Login success from jsHelper"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
                refrashUserInfo()
                //登录成功需要更新数据
                doRequest(false, "HOME_EVENT_CODE_LOGIN_SUCCESS_FROM_JS")
            }
            110 -> {
                refrashUserInfo()
                //退出登录需要更新数据
                doRequest(true, "HOME_EVENT_CODE_LOGIN_OUT_FROM_JS")
            }
            // Event 101 carries a HomeTabItem. When login is required and the user is logged out,
            // the target becomes the login redirect and needLogin is set. The request branch only
            // runs when the user is logged in, so these two paths never both act.
            101 -> {
                LogUtil.debug("收到 Event Bus 的跳转消息哦")
                val data = eventBusBean.data as HomeTabItem
                val json = GsonUtils.toJson(data)
                LogUtil.debug(" NewUrlLoadInterceptImpl 点击 QUICK_START toJson $json")
                var string = data.gotoUrl
                var needLogin = false
                if (data.needCheckLogin && !UserSession.isLoggedIn()) {
                    string = LoginRedirect.url
                    needLogin = true
                }

                // Items that need a server request hand their URL to the activity's view model and
                // stop here. Nothing is opened locally.
                if (data.gotoUrlNeedRequest && UserSession.isLoggedIn()) {
                    //提交请求
                    (homeActivity?.mViewModel as HomeActViewModel?)?.handleSkip(
                        data.gotoUrl
                    )
                    return
                }

                if (string.isNullOrEmpty()) return
                // Component links are handled the same way as in the banner click: the name
                // between "://" and "?" is requested as a component.
                if (string.startsWith("dyn-comp://")) {
                    //跳转到 对应组件中哦
                    val indexOfUtl = string.indexOf("://") + 3
                    val indexOfKey = string.indexOf("?")
                    val string2 = if (indexOfKey < 0) string.substring(indexOfUtl) else
                        string.substring(indexOfUtl, indexOfKey)
                    LogUtil.debug("NewUrlLoadInterceptImpl -> subSequence  string -> $string2")
                    val compList: ArrayList<String> = ArrayList()
                    compList.add(string2)
                    mViewModel.requestPackageComp("HOME_EVENT_CODE_QUICK_START", compList)
                } else {
                    //这里是 首页快速开始跳转的
                    coroutineScopeMain.launch {
                        if (needLogin) {
                            homeActivity?.loadTab(HomeTabItemEnum.Login)
                        } else {
                            homeActivity?.loadUrlWithNewTab(string, "doPOSTINGEvent")
                        }
                    }
                }
            }
            100 -> {
                val msg = "收到 Event Bus 的跳转消息哦"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
                // Event 100 carries the tab enum itself, and the tab is loaded on the main scope.
                val data = eventBusBean.data as HomeTabItemEnum

                val urlMsg = " MAIN data.gotoUrl ${data.gotoUrl}"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(urlMsg)) Log.d("AppLog", urlMsg)
                coroutineScopeMain.launch {
                    homeActivity?.loadTab(data)
                }
            }

            //接口请求发接收到了 登录信息过期
            -1 -> {
                // Only acts if the session is still logged in. A repeat of this event after logout
                // therefore does nothing.
                val login = UserSession.isLoggedIn()
                val msg = "executeResponse ->接口请求发出了 登录信息已过期哦"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
                if (login) {
                    UserSession.logout()
                    //刷新用户状态显示。
                    refrashUserInfo()
                    doRequest(true, "接口推出登录了哦")
                }
            }
            108 -> {
                //更新余额
                refrashUserInfo()
            }
            // Cart changes are skipped when the fragment is detached or when the add came from the
            // quick-bet strip itself. Otherwise, a throttled block clears the five-nine data and
            // reloads without forcing.
            130 -> {
                val msg = "doPOSTINGEvent -> isAdded " + isAdded + "HomeHeadFragment"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
                if (isAdded) {
                    //是本身添加的
                    if (CompetitionConfig.addToShoppingCartIsFromQuickBet()) {
                        val selfMsg = "doPOSTINGEvent ->  是本身的add 不需要刷新哦HomeHeadFragment"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(selfMsg)) Log.d("AppLog", selfMsg)
                        return
                    }
                    uiDoubleTimerHelper.tryExecute(uiDoubleTimerHelper.refreshIntervalMillis) {
                        coroutineScopeMain.launch {
                            mViewModel.quickBetViewModel.clearByName(mViewModel.quickBetViewModel.fiveNineKey, false)
                            //刷新数据
                            doRequest(false, "EVENT_CODE_ADD_TO_SHOPPING_CART_LIST")
                        }
                    }
                }
            }

            // The websocket subscription is only renewed while the fragment is visible.
            114 -> {
                if (isVisible) {
                    mViewModel.subscribeQuickBetCompetitionWebSocket()
                }
            }

            //发红包 通知红包更新。
            146 -> {
                val compList: ArrayList<String> = ArrayList()
                compList.add("ChatRoom")
                mViewModel.requestPackageComp("EVENT_REQUEST_RED_PACKAGE", compList)
            }
        }
    }

    /** --------------------------- TAB 主页的数据 初始化 ----------------------- **/
    fun doRequest(forceRefreshEvent: Boolean = false, whoCallMe: String) {
        val msg = "doRequest -> whoCallMe : $whoCallMe"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
        mViewModel.quickBetViewModel.initOrClearTitles("doRequest", forceRefreshEvent)
        mViewModel.requestBanner()
        mViewModel.requestPromotion()
        mViewModel.requestHotCompetition()
        mViewModel.requestBalance()
        mViewModel.requestTopAd()
    }

    /** --------------------------- BaseFragment ----------------------- **/
    override fun initView(savedInstanceState: Bundle?) {
        if (Logger2.debugEnabled && !TextUtils.isEmpty("initView 初始化哦")) Log.d("AppLog", "initView 初始化哦")
        homeActivity = activity as HomeActivity
        mViewModel.pageName = homeActivity?.getFirstTabName() ?: "home"
        initUserInfo()
        initMainItem()
        initBanner()
        initQuickStartItem()
        initHighQuickBet()
    }

    override fun lazyLoadTime(): Long {
        return 100L
    }

    /**
     * Runs its body only while isFirst holds. When the main tab list is empty, it is filled in
     * place from HomeTabConfig. postValue with the same list instance still notifies observers,
     * which is how the main row gets drawn.
     */
    override fun lazyLoadData() {
        if (isFirst) {
            doRequest(whoCallMe = "lazyLoadData")

            val homeTabLive = mViewModel.homeTabEnumsLive
            if (homeTabLive.value!!.isEmpty()) {
                val mainItemList: List<HomeTabItemEnum> =
                    HomeTabConfig().getHomeMainItemList("")
                homeTabLive.value?.addAll(mainItemList)
            }
            homeTabLive.postValue(homeTabLive.value)

            val msg = "lazyLoadData do Init," + HomeHeadFragment::class.simpleName
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
        }
    }

    /**
     * 收到了红包信息更新
     */
    fun notifyRedPackageMsg(redPackageListMsg: List<UserInBoxCPBean>) {
        val msg =
            "notifyRedPackageMsg -> 收到红包的推送, toJson : ${GsonUtils.toJson(redPackageListMsg)}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
        redPacketHelper?.let { helper ->
            if (redPackageListMsg.isNotEmpty()) {
                //更新 靠右部分的红包广告
                val data: MutableList<String> = ArrayList()
                redPackageListMsg.forEach { redPackage ->
                    val packageParam = redPackage.componentParam
                    if (!packageParam.isNullOrEmpty()) {
                        val json =
                            GsonUtils.fromJson(packageParam, RedPackageWsParamBean::class.java)
                        val playerName = json?.playerNick ?: ""
                        data.add(playerName + " just Rained!")
                    }
                }
                data.addAll(helper.shareTexts)
                if (data.isNotEmpty()) {
                    val updateMsg = "notifyRedPackageMsg -> 更新滚动显示"
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(updateMsg)) Log.d("AppLog", updateMsg)
                    val txtSwitcherRedPacket = mDatabind.txtSwitcherRedPacket
                    var hasData = false
                    if (data.isNotEmpty()) {
                        txtSwitcherRedPacket.setTag(R.id.base_ui_tag_id_textswitcher, data)
                        hasData = true
                    }
                    // The new lines replace the switcher's tag. A name is dropped once it has been
                    // shown; the share texts keep looping.
                    if (hasData) {
                        // A new holder is shared by the remove filter and the updater, so names
                        // the filter drops are also gone for the updater.
                        val redNames = Ref.ObjectRef<List<String>>()
                        redNames.element = data
                        helper.shareHelper.startLooper(
                            txtSwitcherRedPacket,
                            RedPacketRemoveFilter(redNames, helper),
                            RedPacketSwitcherUpdater(redNames, helper, this@HomeHeadFragment)
                        )
                    }
                }
            }
        }
    }

    /**
     * The websocket is unsubscribed, and both loopers are stopped before super.onDestroy. The text
     * looper is stopped only when a red-packet helper was created.
     */
    override fun onDestroy() {
        mViewModel.unSubscribeCompetitionWebSocket()
        if (redPacketHelper != null) {
            TimerLooperHelper.stopGroupLooper(mDatabind.txtSwitcherRedPacket)
        }
        TimerLooperHelper.stopGroupLooper(mDatabind.homeHeadBanner)
        super.onDestroy()
    }

    /** --------------------------- 生命周期 ---------------------- **/
    override fun onResume() {
        super.onResume()

        mViewModel.subscribeQuickBetCompetitionWebSocket()

        if (!isFirst) {
            refreshCoupon("onResume")
        }
    }

    /**
     * After resetLastTime, the block runs under a 64 ms interval. It clears the coupon data by key
     * and removes coupon-type items from the strip list. The list is walked backwards so removeAt
     * does not shift indices not yet visited. For example, [a(1), b(4), c(4)] removes index 2,
     * then index 1, leaving [a]. The fresh coupon query goes through the activity's shopping-cart
     * view model.
     */
    fun refreshCoupon(whoCallMe: String) {
        uiDoubleTimerHelper.resetLastTime()
        uiDoubleTimerHelper.tryExecute(64L) {
            mViewModel.quickBetViewModel.clearByName(mViewModel.quickBetViewModel.couponKey, false)

            val enumGifts =
                mViewModel.quickBetViewModel.homeHeadItems.value as MutableList<QuickBetConfig>?
            if (enumGifts != null) {
                for (i in enumGifts.size - 1 downTo 0) {
                    //移除优惠券类型
                    if (enumGifts[i].mQucikBetType == 4) {
                        enumGifts.removeAt(i)
                    }
                }
            }
            val couponList = mViewModel.quickBetViewModel.getCouponLiveData()!!.value
            val msg =
                "HomeHeadFragment - onResume -> 重新刷新 优惠券, clear size : ${couponList?.size}" +
                        ", whoCallMe : $whoCallMe"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.w("AppLog", msg)
            homeActivity?.shoppingCardViewModel?.queryCoupon("refreshCoupon")
        }
    }

    /**
     * Removes this topic's websocket listener while paused. onResume calls the subscribe method
     * again.
     */
    override fun onPause() {
        super.onPause()
        val msg = "HomeHeadFragment ->onPause"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("AppLog", msg)
        WebSocketInstance.getInstance().removeListener("sport_match_market_topic_v2")
    }
}
