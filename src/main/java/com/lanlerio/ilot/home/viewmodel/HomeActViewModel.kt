/*
 * Builds the home screen's bottom navigation tabs and their fragments from HomeTabConfig, and
 * turns incoming skip messages into a play URL fetched from the API. initTabs runs once from init
 * and appends to navItems and fragments in step, so a tab's index is also its fragment's index.
 * getTabText reads titles back from navItems by position. callTrigger and handleSkip each go
 * through request(...), post only error code 9999 to loadingChange.showDialog, and handleSkip
 * publishes the fetched URL through skipUrl.
 */
package com.lanlerio.ilot.home.viewmodel

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion.SkipTextBean
import com.lanlerio.ilot.home.globalconfig.HomeTabConfig
import com.lanlerio.ilot.home.ui.CommonJsWebFragment
import com.lanlerio.ilot.home.ui.HomeFragment
import com.google.gson.Gson
import com.me.base.network.http.retrofittwo.request
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.widget.BottomNavigationBar
import java.util.HashMap

class HomeActViewModel : BaseViewModel() {
    val navItems = MutableLiveData<MutableList<BottomNavigationBar.Tab>>()
    /**
     * Filled in the same order as navItems by initTabs, which only appends and never clears either
     * list.
     */
    val fragments = arrayListOf<Fragment>()
    /**
     * Read only while tabs are built, so changing it later does not update the numberText of tabs
     * already created.
     */
    val centerTabText = MutableLiveData("0")
    val skipUrl=MutableLiveData<String>()
    // set when the tab list must be rebuilt; HomeActivity observes it and calls updateTabs
    val tabsUpdateLiveData = MutableLiveData<Boolean>()

    init {
        initTabs()
    }


    // 已登录时通知后端
    fun callTrigger(){
       if(UserSession.isLoggedIn()){
           request({ getApiService().triggerNotice() }, {
               val msg = "HomeActViewModel ->上线成功 ，callTrigger : 通知成功"
               if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
                   Log.d("LanleRio", msg)
               }
           }, {
               // Only errCode 9999 is shown to the user; every other failure is dropped without a
               // message.
               if(it.errCode==9999 ){
                   loadingChange.showDialog.postValue(it.errorMsg)
               }
           })
       }
    }





    fun initTabs(){
        if (navItems.value == null) {
            navItems.value = mutableListOf()
        }

        val tabList = HomeTabConfig().getHomeNavTabList("")
        tabList.forEachIndexed { index, tabItem ->
            val tab = BottomNavigationBar.Tab().apply {
                title = tabItem.mBottomText
                // 设置tab的图标
                iconRes = tabItem.mIconNormalResId
                // 设置tab的选中图标
                selectedIconRes = tabItem.mIconPressedResId
                // 设置tab的跳转地址
                extra = tabItem.gotoUrl
                // 设置tab的角标
                if (index == tabList.size / 2) {    // 中间项的显示数字为 动态显示的
                    // The middle index is size / 2 in integer division: with 5 tabs it is 2, the
                    // third tab, and with 4 tabs it is also 2.
                    numberText = centerTabText.value
                } else {                            // 其他项显示的数字为 固定的
                    numberText = tabItem.mIconText
                }
                // 设置tab是否需要登录校验
                needLogin = tabItem.needCheckLogin
            }
            // value was made non-null just above; adding to the list in place does not reassign
            // value, so observers of navItems are not notified here.
            navItems.value!!.add(tab)

            // 有跳转地址时使用H5 web页，否则使用首页
            var mCurrentFragment: Fragment? = null
            // Only a null gotoUrl falls through to HomeFragment; an empty string still gets a
            // CommonJsWebFragment.
            tabItem.gotoUrl?.let { url ->
                val fragment = CommonJsWebFragment()
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putString("tabName", tabItem.name)
                fragment.arguments = bundle
                mCurrentFragment = fragment
            }
            if (mCurrentFragment != null) {
                fragments.add(mCurrentFragment!!)
            } else {
                fragments.add(HomeFragment())
            }
        }

    }


    // after login: tell the backend the user is online
    fun refresh() {
        callTrigger()
    }

    // the page name the pop windows are keyed by
    fun getPageNameByIndex(index: Int): String = getTabText(index)

    /**
     * A missing list, an index at or past the end, and a null or empty title all give "home".
     */
    fun getTabText(index: Int): String = run {
        val list = navItems.value ?: return@run "home"
        if (index >= list.size) return@run "home"
        val title = list[index].title
        return@run if (title.isNullOrEmpty()) {
            "home"
        } else {
            title
        }
    }

    // 解析SkipText消息并请求跳转地址
    fun handleSkip(msg:String?){
        // A null or empty message returns without any request.
        if(msg.isNullOrEmpty())return
        // Parse errors and failures reading the bean are caught below and only logged, and only in
        // debug builds.
        try {
            val bean = Gson().fromJson<SkipTextBean>(msg, SkipTextBean::class.java)
            val gameTypeCode = bean.text.gameTypeCode
            val gameId = bean.text.id
            val idMap= HashMap<String,String>()
            idMap.put("gameId",gameId)
            // Type code 7 asks the casino endpoint and any other code asks the game endpoint; both
            // send the same map holding only gameId.
            if(gameTypeCode == 7){
                request({ getApiService().getCasinoPlayUrl(idMap) }, {
                    skipUrl.value=it
                }, {
                    if(it.errCode==9999 ){
                        loadingChange.showDialog.postValue(it.errorMsg)
                    }
                })
            }else{
                request({ getApiService().getGamePlayUrl(idMap) }, {
                    skipUrl.value=it
                }, {
                    if(it.errCode==9999 ){
                        loadingChange.showDialog.postValue(it.errorMsg)
                    }
                })
            }
        }catch (e:Exception){
            e.printStackTrace()
            val message = e.message
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message!!)
            }
        }

    }


}
