/*
 * Connects live-odds list cells to the shopping cart view model. The constructor reads colors and
 * drawables from the activity's resources once, and the styling methods paint a cell as selected
 * or unselected from those cached values. addToShoppingCart builds a cart entry from the match,
 * market and odds beans and hands it to the activity-scoped ShoppingCardViewModel, whose cartItems
 * isInShoppingCart later scans. When a cell turns selected with animation enabled, the styling
 * methods call animateToCart, which snapshots the cell and flies the copy toward an end point.
 * openMatchDetail builds a query URL from a match and opens it in a web activity.
 */
package app.datetime

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import app.resources.BaseUiColors
import app.resources.BaseUiDimens
import app.resources.BaseUiDrawable

import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.GetShoppingCartBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartMarketBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.ShoppingCardViewModel
import com.me.base.util.system.AppHolder
import com.me.base.util.system.Logger2
import com.me.base.util.system.UrlParamBuilder
import com.me.ui.widget.animation.AnimHelper

class LiveOddsHelper(
    val activity: FragmentActivity
) {
    /**
     * Scoped to the activity, so every helper and fragment that gets it from the same activity
     * shares one cart state.
     */
    val shoppingCardViewModel: ShoppingCardViewModel =
        ViewModelProvider(activity)[ShoppingCardViewModel::class.java]

    /**
     * The value -1 is only a placeholder; init replaces all four colors before any method can run.
     */
    var selectedColor = -1
    var selectedColorAlpha = -1
    var textColor = -1
    var whiteColor = -1 // 白色
    lateinit var colorDrawable: Drawable
    lateinit var colorSelectedDrawable: Drawable

    init {
        selectedColor = activity.resources.getColor(BaseUiColors.base_ui_green_text_selected)
        selectedColorAlpha = activity.resources.getColor(BaseUiColors.base_ui_green_text_selected_30)
        textColor = activity.resources.getColor(BaseUiColors.base_ui_colorBlack666)
        whiteColor = activity.resources.getColor(BaseUiColors.base_ui_white)
        // If either lookup throws, the exception is swallowed and the drawable stays
        // uninitialized, so a later applyBackground call would throw
        // UninitializedPropertyAccessException.
        try {
            colorDrawable = activity.resources.getDrawable(BaseUiDrawable.base_ui_rect_bg_light_green_stroke)
            colorSelectedDrawable = activity.resources.getDrawable(BaseUiDrawable.base_ui_rect_bg_light_green_full)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * Returns false only when the global lock is off, the market has a non-empty odds list and
         * a true status, and the outcome is active (1) with odds above zero; any other case yields
         * true, e.g. odds of 0.0 on an active outcome gives true.
         */
        fun isOddsAllowed(get: LiveMarketsBean, bean: LiveMarketsOddsBean): Boolean {
            return if (!GlobalConfig.mGlobalLock
                && !get.odds.isNullOrEmpty()
                && get.isStatus
                && bean.active == 1
                && bean.odds.compareTo(0.0) > 0
            ) {
                false
            } else true
        }

        /**
         * tv的值与bean的值对比,相同返回0,bean的值大返回1,tv的值大返回-1
         */
        fun compareOddsWithText(
            tv: TextView,
            bean: LiveMarketsOddsBean
        ): Int {
            val tvText = tv.text.toString()
            if (tvText.isEmpty()) return 0
            return bean.odds.compareTo(tvText.toDouble())
        }


        // 添加购物车的动画
        fun animateToCart(view: View, fragmentActivity: FragmentActivity) {
            val animConfig = AnimHelper.AnimConfig().apply {
                target = view
                callback = object : AnimHelper.AnimCallback {
                    override fun onStart() {
                    }

                    override fun onEnd() {
                        // Drops the config's reference to the animated view once the animation
                        // ends.
                        target = null
                    }
                }
            }
            val animHelper = AnimHelper(animConfig).apply {
                repeatCount = view.context.resources.getDimension(BaseUiDimens.base_ui_dp_60).toInt() // 终点相对于屏幕底部的高度
            }
            // Throws instead of animating when AnimHelper exposes no view.
            val startView = animHelper.view ?: throw NullPointerException("startView or endView must not null")
            val startRecord = IntArray(2)
            val endRecord = IntArray(2)
            startView.getLocationInWindow(startRecord) // 获取当前view的坐标值, x = startRecord[0]; y = startRecord[1]

            // 终点也可以是指定的view
            val anchorView = animHelper.anchorView
            if (null != anchorView) {
                // 获取AnchorView的位置
                anchorView.getLocationInWindow(endRecord)
            } else {
                // With no anchor view, the end point comes from the real display size: it is
                // centred horizontally and raised above the bottom edge by repeatCount plus the
                // navigation bar height.
                val windowManager = startView.context.getSystemService("window") as WindowManager?
                val point = if (windowManager == null) {
                    null
                } else {
                    Point().also { windowManager.defaultDisplay.getRealSize(it) }
                }
                val navResources = AppHolder.getApplication().resources
                val navBarId = navResources.getIdentifier("navigation_bar_height", "dimen", "android")
                // A missing resource id gives 0, so there is no navigation bar offset when the
                // dimen does not exist.
                val navBarHeight = if (navBarId != 0) navResources.getDimensionPixelSize(navBarId) else 0
                val statusResources = AppHolder.getApplication().resources
                // The status bar height is used only in the debug log below.
                val statusBarHeight = statusResources.getDimensionPixelSize(
                    statusResources.getIdentifier("status_bar_height", "dimen", "android")
                )
                val animLog = "startAnim->navBarHeight :${navBarHeight},statusBarHeight :$statusBarHeight"
                if (Logger2.isDebug && !TextUtils.isEmpty(animLog)) {
                    Log.d("SportsApp", animLog)
                }
                // 获取底部位置
                endRecord[0] = point!!.x / 2
                endRecord[1] = point.y - animHelper.repeatCount - navBarHeight
            }

            // 如果不为空，直接执动画，否则自动生成一个刚好和view一样同样布局的view执行动画
            val previewView = animHelper.previewView
            if (null != previewView) {
                animHelper.startFlyAnimation(
                    previewView, startRecord, endRecord, fragmentActivity
                )
            } else {
                val bitmap: Bitmap
                val imageView = ImageView(startView.context)
                // pivotX/pivotY hold the start view's size in pixels; the ImageView params below
                // use them as they are.
                animHelper.pivotX = startView.width.toFloat()
                animHelper.pivotY = startView.height.toFloat()
                try {
                    startView.isDrawingCacheEnabled = true
                    startView.buildDrawingCache()
                    // When no drawing cache is available, the view is drawn by hand onto a white
                    // ARGB_8888 bitmap. A view that is not yet laid out (width or height 0) falls
                    // back to 100 by 50 pixels.
                    bitmap = if (null == startView.drawingCache) {
                        val w = if (startView.width > 0) startView.width else 100
                        val h = if (startView.height > 0) startView.height else 50
                        val btm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(btm)
                        canvas.drawColor(Color.WHITE)
                        startView.draw(canvas)
                        btm
                    } else {
                        Bitmap.createBitmap(startView.drawingCache)
                    }
                    startView.isDrawingCacheEnabled = false
                    imageView.layoutParams = LinearLayout.LayoutParams(
                        animHelper.pivotX.toInt(),
                        animHelper.pivotY.toInt()
                    )
                    imageView.setImageBitmap(bitmap)
                    animHelper.startFlyAnimation(imageView, startRecord, endRecord, fragmentActivity)
                } catch (e: Exception) {
                    // Any failure while taking the snapshot or starting the animation is printed
                    // and the fly animation is skipped. The caller's background change has already
                    // been applied by then.
                    e.printStackTrace()
                }
            }
        }
    }

    fun addToShoppingCart(
        liveMatchListBean: LiveMatchListBean,
        get: LiveMarketsBean,
        item: LiveMarketsOddsBean
    ) {
        // Copies only the needed fields into fresh beans rather than reusing the list beans;
        // checked starts as true and stakeUnit comes from the view model.
        val cartBean = GetShoppingCartBean().apply {
            this.marketSeqId = get.id
            this.oddsId = item.sid
            this.outcomeId = item.id
            this.checked = true
            this.odds = item.odds
            this.stakeUnit = shoppingCardViewModel.stakeUnit
            this.match = LiveMatchListBean().apply {
                this.homeName = liveMatchListBean.homeName
                this.awayName = liveMatchListBean.awayName
                this.name = liveMatchListBean.name // 赛事名称点
                this.sportId = liveMatchListBean.sportId
                this.sportName = liveMatchListBean.sportName
                this.eventStatus = liveMatchListBean.eventStatus
                this.matchId = liveMatchListBean.matchId
                this.hot = liveMatchListBean.hot
            }
            this.market = ShoppingCartMarketBean().apply {
                this.marketId = get.marketId
                this.marketType = get.marketType
                // The market's alias wins when it is non-empty; otherwise the plain name is used.
                this.name = if (get.nameAlias.isNullOrEmpty()) {
                    get.name
                } else {
                    get.nameAlias
                }
                this.odds = get.odds
                this.id = get.id
            }
        }

        val isDebug = Logger2.isDebug
        val aliasLog = "addToShoppingCart -> get.nameAlias : ${get.nameAlias}, get.name：${get.name} "
        if (isDebug && !TextUtils.isEmpty(aliasLog)) {
            Log.d("SportsApp", aliasLog)
        }
        val sportLog = "addToShoppingCart -> sportName : ${liveMatchListBean.sportName}, name：${liveMatchListBean.name} "
        if (isDebug && !TextUtils.isEmpty(sportLog)) {
            Log.d("SportsApp", sportLog)
        }

        // 添加赔率选项的点名
        cartBean.oddItemName = item.name
        // The entry goes to addOrRemoveShoppingCart with no isInShoppingCart check made here
        // first.
        shoppingCardViewModel.addOrRemoveShoppingCart(cartBean)
    }

    fun openMatchDetail(matchListBean: LiveMatchListBean, isLive: Boolean) {
        // The live flag picks both the base URL and the matchType value (live or prematch); the
        // other parameters are the same in both cases.
        val builder = if (isLive) {
            UrlParamBuilder("https://www.sportsbook.example/livesBetting?")
        } else {
            UrlParamBuilder("https://www.sportsbook.example/sportsBetting?")
        }
        builder.addParam("sportId", matchListBean.sportId)
        builder.addParam("searchId", matchListBean.matchId)
        builder.addParam("team1", matchListBean.homeName)
        builder.addParam("team2", matchListBean.awayName)
        if (isLive) {
            builder.addParam("matchType", "live")
        } else {
            builder.addParam("matchType", "prematch")
        }
        builder.addParam("status", matchListBean.eventStatus)

        val iHomePageHelper = builder.build()
        val detailLog = "gotoDetail -> build : ${iHomePageHelper}"
        if (Logger2.isDebug && !TextUtils.isEmpty(detailLog)) {
            Log.d("SportsApp", detailLog)
        }
        // The built URL string opens in CommonJsWebActivity with the tag gotoDetail.
        CommonJsWebActivity.start(activity, iHomePageHelper, "gotoDetail")
    }

    /**
     * 查看赔率是否在购物车里
     */
    fun isInShoppingCart(marketSeqId: String, oddsId: String, outcomeId: String): Boolean {
        // Only oddsId decides membership. The scan runs from the last entry backward and returns
        // on the first match.
        val get = shoppingCardViewModel.cartItems
        try {
            for (i in get.value!!.size - 1 downTo 0) {

                // 比较条件,oddsId相等
                if (oddsId == get.value!![i]!!.oddsId) {
                    // 在购物车
                    return true
                }
            }
        } catch (e: Exception) {
            // A null list, or a null entry reached before a match, throws; the exception is
            // printed here and the method yields false.
            e.printStackTrace()
        }
        return false
    }

    /**
     * Uses the two drawables loaded in init and animates only when animate is true; unselected
     * cells get the stroke drawable and never animate.
     */
    fun applyBackground(
        isInShoppingCart: Boolean,
        rlLayout: RelativeLayout,
        activity: FragmentActivity,
        animate: Boolean
    ) {
        if (isInShoppingCart) {
            rlLayout.background = colorSelectedDrawable
            if (animate) {
                animateToCart(rlLayout, activity)
            }
        } else {
            rlLayout.background = colorDrawable
        }
    }

    /**
     * Makes the same selected/unselected split with plain colors, but the flag is inverted: the
     * animation runs unless skipAnimation is true.
     */
    fun applyBackgroundColor(
        isInShoppingCart: Boolean,
        rlLayout: View,
        activity: FragmentActivity,
        skipAnimation: Boolean
    ) {
        if (isInShoppingCart) {
            rlLayout.setBackgroundColor(selectedColor)
            if (!skipAnimation) {
                animateToCart(rlLayout, activity)
            }
        } else {
            rlLayout.setBackgroundColor(selectedColorAlpha)
        }
    }

    /**
     * Selected odds text is white, for the solid selected background; unselected text uses the
     * selected color itself.
     */
    fun applyTextColor(tvOddsName: TextView, isInShoppingCart: Boolean) {
        if (isInShoppingCart) {
            tvOddsName.setTextColor(whiteColor)
        } else {
            tvOddsName.setTextColor(selectedColor)
        }
    }
}
