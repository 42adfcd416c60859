/*
 * Builds the content for pop type 3, a win popup that shows an amount with the currency symbol,
 * then fills it with a game list and shows it. For any other type it hands back the manager's
 * token view. getContentView inflates the layout, styles its backgrounds, shows the red-package
 * row based on a global flag and the country, and wires click handlers. Each handler calls
 * closePopByLocation with the key that getKey returns for the bean. fillData must see the view
 * that getContentView returned, because it looks up the recycler and the games section by id
 * inside that view. showPopWindow fetches the PopupWindow the manager holds for the bean and shows
 * it on the Main dispatcher.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.currency.CountryCurrency
import eventbus.EventBusHelper
import app.resources.BaseUiColors
import app.resources.BaseUiDimens
import app.resources.BaseUiId
import app.resources.BaseUiLayout
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.adapter.PortraitGamesAdapter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.pop.PortraitGamesBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.pop.PopWindowDataViewModel
import com.me.base.activity.BaseActivity
import com.me.base.bean.EventBusBaseBean
import com.me.base.ui.databinding.BaseUiPopupCongratulationsTwoBinding
import com.me.base.util.system.Logger2
import com.me.base.util.ui.ColorUtils
import com.me.base.util.ui.UiUtils
import com.me.base.util.ui.setVisibleOrGone
import com.me.ui.util.GradientUtil
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowCreator
import com.me.ui.widget.popupwindow.newpop.IPopWindowCreator
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.bean.PopNotifyBaseBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 创建视图弹窗
 */
class ViewPopupWindowCreatorHelper: IPopWindowCreator {

    /**
     * The static helper does the same two steps as the GO click handlers in getContentView. The
     * close request comes first, and then an EventBusBaseBean with code 146 is posted.
     */
    companion object {
        /** What the red-package GO button does: close this pop, then post event 146. */
        @JvmStatic
        fun closePopAndNotifyRedPackage(creator: BasePopupWindowCreator, bean: BasePopWindowBean, view: View?) {
            creator.basePopWindowManager.closePopByLocation(
                creator.basePopWindowManager.getKey(bean),
                "ViewPopupWindowCreatorHelper-txtRedPackageGo",
                false
            )
            EventBusHelper.getInstance().post(EventBusBaseBean(146, "ViewPopupWindowCreatorHelper", null))
        }
    }

    /**
     * A view is inflated only when the type is 3, the creator is non-null and the token view has a
     * context. In every other case, such as type 2 or a null creator, execution falls to the last
     * line and returns the token view, which may itself be null.
     */
    @SuppressLint("ResourceType")
    override fun getContentView(
        basePopWindowBean: BasePopWindowBean,
        basePopupWindowCreator: BasePopupWindowCreator?
    ): View? {


        if (basePopWindowBean.popType == 3) {
            //中奖的弹窗

            if (Logger2.debugEnabled && !TextUtils.isEmpty("ViewPopupWindowCreatorHelper -> 创建 中奖弹窗")) {
                Log.d("PopLog", "ViewPopupWindowCreatorHelper -> 创建 中奖弹窗")
            }

            basePopupWindowCreator?.let { creator ->
                creator.basePopWindowManager.tokenView?.context?.let { context ->
                    val viewBinding = (basePopupWindowCreator.createPopupViewVDB(context, BaseUiLayout.base_ui_popup_congratulations_two) as BaseUiPopupCongratulationsTwoBinding).apply {


                        // The BaseActivity check only writes a debug log and changes nothing else.
                        if (context is BaseActivity<*, *>) {
                            if (Logger2.debugEnabled && !TextUtils.isEmpty("ViewPopupWindowCreatorHelper  -> context is BaseActivity")) {
                                Log.d("PopLog", "ViewPopupWindowCreatorHelper  -> context is BaseActivity")
                            }
                        }

                        winFeeUnit.text = CountryCurrency.currencySymbol()
                        // popData is shown as given, with no formatting. The currency symbol sits
                        // in its own view next to it.
                        winFee.text = basePopWindowBean.popData

                        GradientUtil.setStrokedGradientBackground(
                            contentCongratulations,
                            BaseUiColors.base_ui_ic_color_purple,
                            BaseUiDimens.base_ui_dp_3,
                            BaseUiDimens.base_ui_px_1,
                            BaseUiColors.base_ui_plugin_sign_in_use
                        )


                        GradientUtil.setGradientBackground(
                            BaseUiColors.base_ui_black_dark,
                            layoutContentContainer,
                            BaseUiDimens.base_ui_dp_3
                        )
                        // 背景都设置好
                        GradientUtil.setStrokedGradientBackground(
                            gotoHistory,
                            BaseUiColors.base_ui_transparent,
                            BaseUiDimens.base_ui_dp_15,
                            BaseUiDimens.base_ui_px_1,
                            BaseUiColors.base_ui_white_30
                        )

                        // 红包 GO 按钮
                        val layoutRedPackageGoDefaultRes = BaseUiColors.base_ui_orange_text
                        val layoutRedPackageBgDefaultRes = BaseUiColors.base_ui_orange_layout_bg

                        // The GO container gets a two-stop gradient from the orange text colour to
                        // the orange layout background. The GO text gets a solid fill of the first
                        // colour with a 15dp radius.
                        GradientUtil.applyGradient(
                            intArrayOf(
                                ColorUtils.getColor(layoutRedPackageGoDefaultRes),
                                ColorUtils.getColor(layoutRedPackageBgDefaultRes),
                            ),
                            null, layoutRedPackageGo
                        )
                        GradientUtil.setGradientBackground(
                            layoutRedPackageGoDefaultRes,
                            txtRedPackageGo,
                            BaseUiDimens.base_ui_dp_15)

                        // 只有 isNigeria() 为真时才显示，isKenya()/isGhana() 仍会被调用
                        var redPackageOpen = GlobalConfig.hadResPackage
                        // Example: the flag is true and the country is Ghana. isNigeria is false,
                        // so isKenya is called (false), then isGhana is called and its result is
                        // dropped. redPackageOpen becomes false and the row is hidden. With the
                        // flag false, none of the country checks run and the row stays hidden.
                        if (redPackageOpen && !CountryCurrency.isNigeria()) {
                            if (!CountryCurrency.isKenya()) {
                                CountryCurrency.isGhana()
                            }
                            redPackageOpen = false
                        }
                        setVisibleOrGone(layoutRedPackage,redPackageOpen)


                        // The container and the text inside it get the same handler. A tap on
                        // either one causes one close request, tagged
                        // "ViewPopupWindowCreatorHelper-txtRedPackageGo", and one 146 event.
                        layoutRedPackageGo.setOnClickListener {
                            basePopupWindowCreator.basePopWindowManager.closePopByLocation(
                                basePopupWindowCreator.basePopWindowManager.getKey(basePopWindowBean),
                                "ViewPopupWindowCreatorHelper-txtRedPackageGo",
                                false
                            )
                            EventBusHelper.getInstance().post(EventBusBaseBean(146, "ViewPopupWindowCreatorHelper", null))
                        }


                        txtRedPackageGo.setOnClickListener {
                            basePopupWindowCreator.basePopWindowManager.closePopByLocation(
                                basePopupWindowCreator.basePopWindowManager.getKey(basePopWindowBean),
                                "ViewPopupWindowCreatorHelper-txtRedPackageGo",
                                false
                            )
                            EventBusHelper.getInstance().post(EventBusBaseBean(146, "ViewPopupWindowCreatorHelper", null))
                        }
                        //查看详情，跳转到 我的投注
                        gotoHistory.setOnClickListener {
                            // The close is requested first. After that the listener, if one is
                            // set, gets a PopNotifyBaseBean named "gotoMyBets" whose data is
                            // "activeTab=1". If iPopListener is null, only the close happens.
                            creator.basePopWindowManager.closePopByLocation(
                                creator.basePopWindowManager.getKey(basePopWindowBean),
                                "ViewPopupWindowCreatorHelper-getContentView111",
                                false
                            )
                            PopNotifyBaseBean("gotoMyBets").apply {
                                data = "activeTab=1"
                            }.let {
                                basePopWindowBean.iPopListener?.onReceivedPopMessage(it)
                            }
                        }
                        //OK,直接关闭弹窗，其它不做任何操作
                        imgOk.setOnClickListener {
                            // OK sends only the close request, with its own location tag, and does
                            // not notify the listener.
                            creator.basePopWindowManager.closePopByLocation(
                                creator.basePopWindowManager.getKey(basePopWindowBean),
                                "ViewPopupWindowCreatorHelper-getContentView222",
                                false
                            )
                        }
                    }
                    // This return is a non-local return out of the inline let blocks, so
                    // getContentView ends here with the inflated root.
                    return viewBinding.root
                }
            }

        }
        return basePopupWindowCreator?.basePopWindowManager?.tokenView
    }

    /**
     * Returns the same value for every input, whatever data and creator hold.
     */
    override fun getPopDataKey(data: String?, basePopupWindowCreator: BasePopupWindowCreator?): String {
        return ""
    }

    /**
     * For type 3 this returns 0 as soon as the request has started, without waiting for any data.
     * For every other type it returns -1 and touches nothing.
     */
    @SuppressLint("ResourceType")
    override fun fillData(
        data: BasePopWindowBean,
        contentView: View?,
        basePopupWindowCreator: BasePopupWindowCreator?,
        isReload: Boolean
    ): Int {

        if (data.popType == 3) {
            // Each call makes a fresh view model. The same instance is given to the adapter built
            // in the callback.
            val viewModel = PopWindowDataViewModel()
            // The games request runs on every fillData call for popType 3. The callback body runs
            // on Main, where the views below are touched.
            PopWindowDataViewModel.requestPortraitGames(viewModel) { portraitGamesBeans ->
                CoroutineScope(Dispatchers.Main).launch {

                    // The results are copied into a new list before they go to replaceData.
                    val games = arrayListOf<PortraitGamesBean>()
                    games.addAll(portraitGamesBeans)

                    // If contentView is null, the fetched games are dropped and no view is
                    // changed.
                    contentView?.let { view ->
                        val recyclerbettingSelect = view.findViewById<RecyclerView>(BaseUiId.recyclerview_games)
                        val popularCasinoGame = view.findViewById<View>(BaseUiId.popular_casino_game)

                        // Example: 0 games hides the popular casino section, but the recycler
                        // still gets an adapter with an empty list.
                        setVisibleOrGone(popularCasinoGame,games.isNotEmpty())

                        val layoutManager = LinearLayoutManager(view.context)
                        // Every delivery builds a new adapter and layout manager, replacing any
                        // that an earlier fillData call set on the same recycler.
                        val adapter = PortraitGamesAdapter(viewModel,data,basePopupWindowCreator?.basePopWindowManager)
                        recyclerbettingSelect.adapter = adapter
                        recyclerbettingSelect.layoutManager = layoutManager

                        // Without this guard a reload would add a second decoration, and each item
                        // would get 10dp of bottom spacing instead of 5dp. The guard checks only
                        // whether the count is zero, so any decoration already present also blocks
                        // this one.
                        if (recyclerbettingSelect.itemDecorationCount == 0)
                        recyclerbettingSelect.addItemDecoration(object: RecyclerView.ItemDecoration(){
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                // Every item gets a 5dp bottom gap, converted to pixels. Other
                                // sides keep the values the superclass set.
                                outRect.bottom = UiUtils.getPixelSize(BaseUiDimens.base_ui_dp_5)
                            }
                        })

                        adapter.replaceData(games)
                    }
                }
            }
            return 0
        }
        return -1
    }

    override fun showPopWindow(
        popupWindow: PopupWindow?,
        basePopWindowBean: BasePopWindowBean,
        basePopupWindowCreator: BasePopupWindowCreator?
    ) {
        // Nothing happens for other types, or when the manager has no PopupWindow for this bean.
        if (basePopWindowBean.popType == 3) {
            if (Logger2.debugEnabled && !TextUtils.isEmpty("ViewPopupWindowCreatorHelper  -> fillData ")) {
                Log.d("PopLog", "ViewPopupWindowCreatorHelper  -> fillData ")
            }
            //中奖的弹窗
            basePopupWindowCreator?.basePopWindowManager?.getPopWindowByBaseItem(
                basePopWindowBean,
                "showPopWindow"
            )?.let { popupWindow ->
                if (Logger2.debugEnabled && !TextUtils.isEmpty("ViewPopupWindowCreatorHelper  -> fillData 显示中奖弹窗 ")) {
                    Log.d("PopLog", "ViewPopupWindowCreatorHelper  -> fillData 显示中奖弹窗 ")
                }
                // 必须要在uiThread上执行的
                CoroutineScope(Dispatchers.Main).launch {
                    basePopupWindowCreator?.showPopWindow(
                        popupWindow,
                        basePopWindowBean,
                        basePopupWindowCreator
                    )
                }
            }
        }
    }

    override fun getWhichModel(basePopWindowBean: BasePopWindowBean, basePopupWindowCreator: BasePopupWindowCreator?): String {
        // When the creator is null, the safe call yields null and toString turns it into the
        // string "null", not an empty value.
        return basePopupWindowCreator?.getWhichModel(basePopWindowBean, basePopupWindowCreator).toString()
    }

    /**
     * No layout params are supplied for any bean.
     */
    override fun createLocationByGravity(
        basePopWindowBean: BasePopWindowBean,
        basePopupWindowCreator: BasePopupWindowCreator?
    ): ViewGroup.LayoutParams? {
        return null
    }
}
