/*
 * Builds a horizontal row of tabs, each inflated from one item layout with its own title, icon,
 * number text, red dot and badge views. addTab appends a view and a Tab that records its own index
 * and is stored in the view's tag. Clicks pass through onTabClicked to updateTabStyle and then to
 * the registered OnTabCheckListener. tabViews and tabs are parallel lists indexed by that tab
 * index, as are the number, red, badge and badge-text view lists that addTab fills in the same
 * step. On attach each tab gets a fixed width of screen width divided by tab count, and on detach
 * the two main lists are emptied and later rebuilt from the children.
 */
package com.me.ui.widget

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.me.base.util.system.Logger2
import com.me.base.util.ui.ClickNoRepeatListener
import com.me.base.util.ui.applyVisibility
import com.me.base.util.ui.setVisibleOrGone

import app.resources.BaseUiColors
import app.resources.BaseUiId
import app.resources.BaseUiLayout

class BottomNavigationBar(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Holds the inflated tab views in add order, and tabViews[i].tag is tabs[i];
     * onAttachedToWindow refills both lists from the children when they are empty.
     */
    var tabViews = ArrayList<View>()
    var tabs = ArrayList<Tab>()
    private var tabCheckListener: OnTabCheckListener? = null
    /**
     * Number texts, red-dot layouts, badge layouts and badge texts get one entry per addTab call,
     * at the tab's index; setBadgeText and setRedDotVisible pick their entry by position.
     */
    private var numberViews = ArrayList<TextView>()
    private val redLayouts = ArrayList<LinearLayout>()
    private val badgeLayouts = ArrayList<RelativeLayout>()
    private val badgeTexts = ArrayList<TextView>()

    // The per-tab lists under the names HomeActivity clears before it re-adds the tabs, one list
    // each (titleViews are the badge number texts).
    val tabItems get() = tabs
    val iconViews get() = numberViews
    val dotViews get() = redLayouts
    val badgeViews get() = badgeLayouts
    val titleViews get() = badgeTexts

    companion object {
        const val defaultIndex = 0

        /**
         * Puts iconText on the middle tab at index size / 2, so 5 tabs give index 2 and 4 tabs
         * also give index 2, the third. It stores the text on the Tab, writes it to the number
         * text and shows the divider, but leaves the number layout's visibility as addTab set it.
         * With no tabs it does nothing.
         */
        fun setCenterTabText(bar: BottomNavigationBar, iconText: String) {
            val size = bar.tabViews.size
            if (size == 0) return
            val i = size / 2
            val view = bar.tabViews[i]
            (view.tag as Tab).numberText = iconText
            val txt = view.findViewById<TextView>(BaseUiId.txt_icon_number)
            txt.text = iconText
            view.findViewById<TextView>(BaseUiId.mTxt_divider).visibility = View.VISIBLE
        }
    }


    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        tabs = ArrayList()
        tabViews = ArrayList()
        numberViews = ArrayList()
        // Zeroes top and bottom padding while keeping the left and right padding from the XML
        // attributes.
        setPadding(paddingLeft, 0, paddingRight, 0)
    }

    fun addTab(tab: Tab) {
        // Inflated against this bar with attachToRoot false so the view gets LinearLayout params.
        // These are cast and given weight 1 so tabs share the width equally until
        // onAttachedToWindow replaces the params.
        val tabView = LayoutInflater.from(context).inflate(BaseUiLayout.base_ui_tab_item, this, false)
        val params = tabView.layoutParams as LinearLayout.LayoutParams
        params.weight = 1f
        val tabTitleTxt = tabView.findViewById<TextView>(BaseUiId.tab_bottom_navigation_title)
        val tabIconImg = tabView.findViewById<ImageView>(BaseUiId.fixed_bottom_navigation_icon)
        val layoutItemNumber = tabView.findViewById<LinearLayout>(BaseUiId.layout_item_number)
        val layoutItemRed = tabView.findViewById<LinearLayout>(BaseUiId.layout_item_red)
        val iconTxtNumber = tabView.findViewById<TextView>(BaseUiId.txt_icon_number)
        val badgeLayout = tabView.findViewById<RelativeLayout>(BaseUiId.layout_item_badge)
        val badgeText = tabView.findViewById<TextView>(BaseUiId.txt_badge_red_number)
        tabIconImg.setImageResource(tab.iconRes)
        if (tab.title.isNullOrEmpty()) {
            tabTitleTxt.applyVisibility(GONE)
        } else {
            tabTitleTxt.applyVisibility(VISIBLE)
            // This check is reached only with a non-empty title; the literal string "null" keeps
            // the title visible but blank.
            if (!tab.title.isNullOrEmpty() && "null" != tab.title) {
                tabTitleTxt.text = tab.title
            } else {
                tabTitleTxt.text = ""
            }
        }
        // The red dot always starts hidden; setRedDotVisible shows it later.
        layoutItemRed.applyVisibility(GONE)
        if (tab.numberText.isNullOrEmpty()) {
            layoutItemNumber.applyVisibility(GONE)
        } else {
            layoutItemNumber.applyVisibility(VISIBLE)
            iconTxtNumber.text = tab.numberText
        }
        // Starts the tab in its unselected color; updateTabStyle switches it once a tab is
        // selected.
        if (tab.unselectedColor != 0){
            tabTitleTxt.setTextColor(getColorCompat(tab.unselectedColor))
        }
        numberViews.add(iconTxtNumber)
        redLayouts.add(layoutItemRed)
        badgeLayouts.add(badgeLayout)
        badgeTexts.add(badgeText)
        // index is read before the view is added, so tabs get 0, 1, 2 in add order, matching their
        // slot in every per-tab list. State "tab" is what updateTabStyle requires before it
        // restyles the tab.
        tab.apply {
            state = "tab"
            index = tabViews.size
        }
        tabView.tag = tab
        tabView.setOnClickListener(ClickNoRepeatListener { v: View? -> onTabClicked(v) })
        tabViews.add(tabView)
        tabs.add(tab)
        addView(tabView)
    }

    /**
     * Resolves a color resource id to a color value, via Context.getColor on API 23 and later and
     * the deprecated Resources.getColor before that.
     */
    fun getColorCompat(id: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(id)
        } else {
            @Suppress("DEPRECATION")
            context.resources.getColor(id)
        }
    }

    /**
     * Does nothing unless a listener is registered and the view's tag is a Tab, so without a
     * listener a click does not restyle either. The listener gets the tab index and null as
     * oldPosition.
     */
    fun onTabClicked(v: View?) {
        val tag = v?.tag
        if (tabCheckListener != null && tag is Tab) {
            val index = tag.index
            updateTabStyle(index)
            tabCheckListener?.onTabSelected(v, index, null)
        }
    }

    /**
     * Targets index 3, or the last tab when fewer than four exist: 5 tabs give 3 and 2 tabs give
     * 1. It needs at least one added tab. A null or empty text hides the badge layout and sets an
     * empty text, while any other text shows it.
     */
    fun setBadgeText(text: String?) {
        val index = 3.coerceAtMost(badgeTexts.size - 1)
        val badgeText = badgeTexts[index]
        val badgeLayout = badgeLayouts[index]
        val isNullOrEmpty = text == null || text.isEmpty()
        val msg = "setBadgeText -> nullOrEmpty : $isNullOrEmpty, index : 3"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }
        badgeLayout?.setVisibleOrGone(!isNullOrEmpty)
        badgeText?.text = text ?: ""
    }


    /**
     * Picks the last tab, capped at index 4: 3 tabs give 2 and 7 tabs give 4. It needs at least
     * one added tab.
     */
    fun setRedDotVisible(visible: Boolean) {
        val index = (redLayouts.size - 1).coerceAtMost(4)
        val redLayout = redLayouts[index]
        redLayout?.setVisibleOrGone(visible)
    }

    /**
     * An index at or beyond the tab count is ignored, and only tabs whose state is "tab" are
     * restyled.
     */
    fun updateTabStyle(index: Int) {
        if (tabViews.size > index) {
            val curTab = tabViews[index].tag as Tab
            val imgState = curTab.state == "img"
            // The chosen tab gets its selected icon and color, while every other tab reverts to
            // its unselected look.
            if (!imgState) {
                for (i in tabViews.indices) {
                    val v = tabViews[i]
                    val tab = v.tag as Tab
                    if (tab.state == "tab") {
                        val tabTitleTxt = v.findViewById<TextView>(BaseUiId.tab_bottom_navigation_title)
                        val tabIconImg = v.findViewById<ImageView>(BaseUiId.fixed_bottom_navigation_icon)
                        if (i == index) {
                            tabIconImg.setImageResource(tabs[i].selectedIconRes)
                            if (tabs[i].selectedColor != 0) {
                                tabTitleTxt.setTextColor(getColorCompat(tabs[i].selectedColor))
                            }
                        } else {
                            tabIconImg.setImageResource(tabs[i].iconRes)
                            if (tabs[i].unselectedColor != 0) {
                                tabTitleTxt.setTextColor(getColorCompat(tabs[i].unselectedColor))
                            }
                        }
                    }
                }
            } else {
                for (i in tabViews.indices) {
                    val v = tabViews[i]
                    val tab = v.tag as Tab
                    if (tab.state == "tab") {
                        val tabTitleTxt = v.findViewById<TextView>(BaseUiId.tab_bottom_navigation_title)
                        val tabIconImg = v.findViewById<ImageView>(BaseUiId.fixed_bottom_navigation_icon)
                        tabIconImg.setImageResource(tabs[i].iconRes)
                        if (tabs[i].unselectedColor != 0) {
                            tabTitleTxt.setTextColor(getColorCompat(tabs[i].unselectedColor))
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach cleared tabViews and tabs but kept the tab views, so a re-attach takes them back.
        if (tabViews.isEmpty()) for (i in 0 until childCount) getChildAt(i).let { tabViews.add(it); tabs.add(it.tag as Tab) }
        for (i in tabViews.indices) {
            val tabView = tabViews[i]
            // Each tab gets an exact pixel width of screen width over tab count, e.g. 1080 / 4 =
            // 270, and these params replace the weighted ones from addTab. With no tabs the loop
            // body never runs, so the division is not reached.
            val width = resources.displayMetrics.widthPixels
            val itemWidth = width / tabs.size
            val layoutParams = LayoutParams(itemWidth, LayoutParams.MATCH_PARENT)
            tabView.layoutParams = layoutParams
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only these two lists are cleared; onAttachedToWindow fills them again from the child views.
        // The badge, red and number lists keep their entries.
        tabViews.clear()
        tabs.clear()
    }

    /**
     * An out-of-range index falls back to 0, so 7 with 5 tabs selects tab 0. Because it goes
     * through onTabClicked, it restyles and notifies only when a listener is set, and it needs at
     * least one tab.
     */
    fun setCurrentItem(index: Int) {
        val i = if (index >= tabs.size || index < 0) 0 else index
        onTabClicked(tabViews[i])
    }

    /**
     * Restyles a valid index without calling the listener; any other index does nothing.
     */
    fun setItemSelected(index: Int) {
        if (index in tabViews.indices) {
            updateTabStyle(index)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setOnTabCheckListener(listener: OnTabCheckListener?) {
        tabCheckListener = listener
    }

    /**
     * A disabled tab view takes no clicks.
     */
    fun setTabsEnabled(enabled: Boolean) {
        // Covers only tabViews, which is empty while the bar is detached, so a call at that time
        // changes no view.
        tabViews.forEach { it.isEnabled = enabled }
    }

    /**
     * Settings for one tab; addTab writes index and state, and the instance then lives in its
     * view's tag.
     */
    class Tab {
        @DrawableRes
        var iconRes = 0

        @DrawableRes
        var selectedIconRes = 0

        @ColorRes
        val unselectedColor = BaseUiColors.base_ui_black_text_unselected

        @ColorRes
        val selectedColor = BaseUiColors.base_ui_green_text_selected

        var title: String? = null

        /**
         * tab Index
         */
        var index = 0

        /**
         * addTab sets "tab"; updateTabStyle treats "img" on the chosen tab as no selection and
         * restyles only tabs still marked "tab".
         */
        var state: String? = null

        var numberText: String? = null

        var extra: String? = null

        var selected = false

        // the tab's page needs a logged-in user
        var needLogin = false

    }

    /**
     * Called by onTabClicked with the clicked view and the tab index; oldPosition is always passed
     * as null there.
     */
    interface OnTabCheckListener {
        fun onTabSelected(v: View?, position: Int, oldPosition: String?)
    }
}
