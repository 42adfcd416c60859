/*
 * Builds the home screen footer from three lists held in the view model: logo items, two text tabs
 * and contact rows. initView clears each list and refills it, choosing entries by country where it
 * does. It then hands a filtered copy of each list to its container's adapter inside a coroutine
 * on coroutineScopeMain. The fragment also receives event-bus events, and an event with code 135
 * shows or hides the contact-row container after it has been filled. Taps on items in all three
 * containers only write debug log lines.
 */
package com.lanlerio.ilot.home.ui.bottom

import android.os.Bundle
import app.layout.BaseVdbLayoutAdapter
import android.view.View
import android.text.TextUtils
import android.util.Log

import app.currency.CountryCurrency
import app.home.res.HomeStringIds
import app.resources.BaseUiDimens
import app.resources.BaseUiDrawable
import app.resources.BaseUiMipmap

import com.lanlerio.ilot.home.databinding.HomeFragmentBottomBinding
import com.lanlerio.ilot.home.viewmodel.bottom.BottomTabTextBean
import com.lanlerio.ilot.home.viewmodel.bottom.HomeFragmentBottomViewModel
import com.lanlerio.ilot.home.viewmodel.bottom.KeyValueTextBean
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseFragment
import com.me.base.util.system.Logger2
import com.me.base.util.ui.StringResUtils
import com.me.base.util.ui.setVisibleOrGone

import kotlinx.coroutines.launch

class HomeBottomFragment :
    BaseFragment<HomeFragmentBottomViewModel, HomeFragmentBottomBinding>(needEventBus = true) {

    /**
     * Only code 135 is handled, and only while the fragment is visible. An event that arrives
     * while the fragment is hidden is dropped and is not applied later. The payload is read as a
     * dash-separated string, and its second field decides whether the container is visible.
     */
    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        super.doPOSTINGEvent(eventBusBean)
        if (eventBusBean.code == 135) {
            if (isVisible) {
                val message = eventBusBean.data as String
                // The string is split at every dash, so "a-true-x" gives three parts and only the
                // second is read. A payload with no dash gives one part and leaves visibility as
                // it was.
                val split = message.split("-")
                if (split.size >= 2) {
                    // the second part tells whether the cooperation container is shown
                    val isShowAggregator = split[1]
                    // Kotlin's toBoolean returns true only for "true", in any letter case. So
                    // "x-TRUE" shows the container, while "x-1", "x-yes" or "x-" all give false
                    // and hide it.
                    val parseBoolean = isShowAggregator.toBoolean()
                    mDatabind.layoutCooperationContainer.setVisibleOrGone(parseBoolean)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Forwards to the private overload. savedInstanceState is not used, so a restored fragment
        // rebuilds the same lists from scratch.
        initView()
    }

    private fun initView() {
        // The three builders fill separate view-model lists and separate containers, so the order
        // of these calls does not change the result.
        initCooperationLogoItem()
        initContactTab()
        initContactInfo()
    }

    /**
     * No LiveData is observed here. Footer content is set once in initView and is changed
     * afterwards only by the code-135 bus event.
     */
    override fun createObserver() {
    }

    private fun initCooperationLogoItem() {

        // Each BottomTabTextBean given to this adapter carries an image resource and a link.
        val kvAdapter = ImgHorizontalAdapter(activity)
        mDatabind.containerBottomLogo.setItemMarginRight(BaseUiDimens.base_ui_dp_10)
        mDatabind.containerBottomLogo.setAdapter(kvAdapter)

        // A tap on a logo only writes a debug log line. Nothing in this method opens the item's
        // gotoUrl.
        mDatabind.containerBottomLogo.setItemClickListener { _, _, _, _, _ ->
            if (Logger2.isDebug) {
                if (!TextUtils.isEmpty("滑动哦")) {
                    Log.d("LanleRio", "滑动哦")
                }
            }
        }

        val bottomTabTextBeans = mViewModel.tabItems
        // Clearing first keeps a second call, for example after the view is recreated, from
        // duplicating entries. It also means the isEmpty check below passes on every call.
        bottomTabTextBeans.clear()

        if (bottomTabTextBeans.isEmpty()) {
            // Nigeria gets two logo entries, and Ghana and Kenya get one each. For any other
            // country the list stays empty, and the adapter receives an empty list.
            if (CountryCurrency.isNigeria()) {
                bottomTabTextBeans.add(
                    BottomTabTextBean(
                        picIntRes = BaseUiMipmap.base_ui_bottom_ng_one,
                        gotoUrl = "https://anb.ng/"
                    )
                )
                bottomTabTextBeans.add(
                    BottomTabTextBean(
                        picIntRes = BaseUiMipmap.base_ui_bottom_ng_logo_two,
                        gotoUrl = "https://nlrc-gov.ng/"
                    )
                )
            } else if (CountryCurrency.isGhana()) {
                bottomTabTextBeans.add(
                    BottomTabTextBean(
                        picIntRes = BaseUiMipmap.base_ui_bottom_gh_one,
                        gotoUrl = "https://gamingcommission.gov.gh/license_operators.php"
                    )
                )
            } else if (CountryCurrency.isKenya()) {
                bottomTabTextBeans.add(
                    BottomTabTextBean(
                        picIntRes = BaseUiMipmap.base_ui_bottom_ke_one,
                        gotoUrl = "https://bclb.go.ke/"
                    )
                )
            }
        }

        // The message is built on every call but is written only when Logger2.isDebug is set.
        val logMessage = "HomeBottomFragment -> initCooperationLogoItem -  bottomPicData.size : ${bottomTabTextBeans.size}"
        if (Logger2.isDebug) {
            if (!TextUtils.isEmpty(logMessage)) {
                Log.d("LanleRio", logMessage)
            }
        }
        // filterIsInstance builds a new list holding only the BottomTabTextBean entries, so the
        // adapter does not hold tabItems itself.
        coroutineScopeMain.launch {
            kvAdapter.setItems(bottomTabTextBeans.filterIsInstance<BottomTabTextBean>())
        }
    }


    private fun initContactTab() {
        val tabAdapter = TabTextHorizontalAdapter(activity)
        mDatabind.containerBottomText.setItemMarginRight(BaseUiDimens.base_ui_dp_10)
        mDatabind.containerBottomText.setAdapter(tabAdapter)
        // Each tab tap passes its view, position, adapter and touch coordinates on to the
        // companion's onContactTabItemClicked.
        mDatabind.containerBottomText.setItemClickListener { view, position, adapter, x, y ->
            onContactTabItemClicked(view, position, adapter, x, y)
        }

        val bottomTabTextBeans = mViewModel.infoItems
        // This uses the same clear-then-fill pattern as the logo list. Unlike that list, these two
        // tabs are the same in every country.
        bottomTabTextBeans.clear()
        if (bottomTabTextBeans.isEmpty()) {

            // Both tab labels are read through StringResUtils from string ids. Only the first
            // tab's link is written here as a literal.
            val string = StringResUtils.getString(HomeStringIds.home_bottom_text_responsible_gambling)
            val string2 = StringResUtils.getString(HomeStringIds.home_bottom_text_contact_us)

            // The first tab carries a link.
            bottomTabTextBeans.add(
                BottomTabTextBean(
                    text = string,
                    gotoUrl = "http" +
                            "s://www.operator.example/help?groupName=Responsible%20Gambling&name=Responsible%20Gambling"
                )
            )

            // The contact tab has no link. It carries both arrow icons, down and up.
            bottomTabTextBeans.add(
                BottomTabTextBean(
                    text = string2,
                    picIntRes = BaseUiDrawable.base_ui_arrow_down,
                    picClickIntRes = BaseUiDrawable.base_ui_arrow_up_24
                )
            )

        }

        val logMessage = "HomeBottomFragment -> initContactTab -  bottomTabTextBeans.size : ${bottomTabTextBeans.size}"
        if (Logger2.isDebug) {
            if (!TextUtils.isEmpty(logMessage)) {
                Log.d("LanleRio", logMessage)
            }
        }
        // The adapter receives the tabs in insertion order: the linked tab first, then the contact
        // tab with its arrows.
        coroutineScopeMain.launch {
            tabAdapter.setItems(bottomTabTextBeans.filterIsInstance<BottomTabTextBean>())
        }
    }


    private fun initContactInfo() {

        val keyValueAdapter = KeyValueAdapter(activity)
        // These rows go into layoutCooperationContainer, the same view that event 135 shows or
        // hides. That event therefore toggles the whole contact block at once.
        mDatabind.layoutCooperationContainer.setItemMarginTop(BaseUiDimens.base_ui_dp_10)
        mDatabind.layoutCooperationContainer.setAdapter(keyValueAdapter)

        mDatabind.layoutCooperationContainer.setItemClickListener { _, _, _, _, _ ->
            if (Logger2.isDebug) {
                if (!TextUtils.isEmpty("滑动哦")) {
                    Log.d("LanleRio", "滑动哦")
                }
            }
        }

        // Each supported country gets three rows. Kenya's set has no telephone row and ends with a
        // "Pay" + "Bill" row instead. Any other country leaves the list empty.
        val bottomTabTextBeans = mViewModel.pendingItems
        bottomTabTextBeans.clear()

        if (bottomTabTextBeans.isEmpty()) {
            if (CountryCurrency.isNigeria()) {
                // Only the Nigeria and Ghana telephone rows set isTelephone. Kenya has no
                // telephone row.
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "Telephone: ", valueText = "+234 8000000000  +234 000000000", isTelephone = true))
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "E-mail: ", valueText = "service@operator.example"))
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "WhatsA" + "pp: ", valueText = "+234 8000000001"))
            } else if (CountryCurrency.isGhana()) {
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "Telephone: ", valueText = "030-000-0000", isTelephone = true))
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "E-mail: ", valueText = "service@operator.example"))
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "WhatsA" + "pp: ", valueText = " 050-000-0000"))
            } else if (CountryCurrency.isKenya()) {
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "E-mail: ", valueText = "service@operator.example"))
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "WhatsA" + "pp: ", valueText = "+254 700 000000"))
                bottomTabTextBeans.add(KeyValueTextBean(keyText = "Pay" + "Bill: ", valueText = "000000"))
            }
        }

        val logMessage = "HomeBottomFragment -> initContactInfo -  bottomTabTextBeans.size : ${bottomTabTextBeans.size}"
        if (Logger2.isDebug) {
            if (!TextUtils.isEmpty(logMessage)) {
                Log.d("LanleRio", logMessage)
            }
        }

        coroutineScopeMain.launch {
            // filterIsInstance passes the adapter a new list holding only the KeyValueTextBean
            // entries.
            keyValueAdapter.setItems(bottomTabTextBeans.filterIsInstance<KeyValueTextBean>())
        }
    }


    /**
     * This only calls the base implementation. The adapters and view-model lists are not touched
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


    companion object {
        /** A tap on a contact tab item (home.bridge.HomeBridge); the tab's own adapter handles it. */
        @JvmStatic
        fun onContactTabItemClicked(view: View?, position: Int, adapter: BaseVdbLayoutAdapter<*, *>?, x: Int, y: Int) {
            // None of the parameters are read. In debug builds the tap writes a fixed log line;
            // otherwise it does nothing.
            if (Logger2.isDebug) {
                if (!TextUtils.isEmpty("滑动哦")) {
                    Log.d("LanleRio", "滑动哦")
                }
            }
        }
    }
}
