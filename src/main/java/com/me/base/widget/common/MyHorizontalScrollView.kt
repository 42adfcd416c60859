/*
 * Tracks which child of the single content group is current while the user drags, and reports
 * changes to a listener. Move and up events pass the raw X to updateScrollItemIndex. It acts only
 * after the finger has moved at least the threshold since the last index change, and it picks the
 * first visible child, or the last child near the right end. Each release also posts
 * ScrollStopChecker, which polls until scrollX settles and then forces one final update.
 * scrollToItemStart separately smooth-scrolls an item toward a given offset from the window's left
 * edge.
 */
package com.me.base.widget.common

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import com.me.base.util.system.Logger2
import com.me.base.util.ui.ScreenUtils
import com.me.base.widget.listview.HorizontalAdapterLinearLayout

import kotlin.math.abs

open class MyHorizontalScrollView : HorizontalScrollView {
    private var scrollListener: OnScrollByUserListener? = null

    /**
     * Set by any move and cleared on up, so onUserScrollEnd fires only for releases that followed
     * a drag.
     */
    private var userScrolling = false
    private val scrollThreshold = 25
    /**
     * Raw screen X at the last index change; it starts at 0 and is not moved by touches that leave
     * the index unchanged.
     */
    private var lastTouchX = 0f
    private val handler = Handler()
    private var lastScrollX: Int = 0
    var currentItemIndex = 0
    private val scrollStopChecker = ScrollStopChecker()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun getChildItemsCount(): Int {
        return if (getChildAt(0) is ViewGroup) {
            val childGroup = getChildAt(0) as ViewGroup
            childGroup.childCount
        } else {
            0
        }
    }

    private fun getHorizontalMarginRight(): Int {
        return if (getChildAt(0) is HorizontalAdapterLinearLayout) {
            val childGroup = getChildAt(0) as HorizontalAdapterLinearLayout
            childGroup.getMarginRight()
        } else {
            0
        }
    }

    private fun getScrollEnd(): Int {
        return if (getChildAt(0) is ViewGroup) {
            val childGroup = getChildAt(0) as ViewGroup
            childGroup.width - width
        } else {
            0
        }
    }

    /**
     * Returns the first child for which getLocalVisibleRect reports any visible area, so a partly
     * scrolled-off item on the left still counts; otherwise 0.
     */
    private fun getScrollItemIndex(): Int {
        if (getChildAt(0) is ViewGroup) {
            val childGroup = getChildAt(0) as ViewGroup
            for (i in 0 until childGroup.childCount) {
                val currentView: View = childGroup.getChildAt(i)
                val currentViewRect = Rect()
                this.getHitRect(currentViewRect)
                if (currentView.getLocalVisibleRect(currentViewRect)) {
                    return i
                }
            }
        }
        return 0
    }

    // The last item counts as current once the rest of the content is within
    // a fifth of its width; otherwise the first visible item is used.
    fun updateScrollItemIndex(touchX: Float) {
        // With lastTouchX 100, a touch at 120 is ignored and one at 125 is evaluated.
        if (abs((touchX - lastTouchX)) >= scrollThreshold) {
            var normalIndex: Int = getScrollItemIndex()
            var endIndex = 0

            if (getChildAt(0) is ViewGroup) {
                val childGroup = getChildAt(0) as ViewGroup
                val contentWidth = childGroup.width
                // Right edge of the visible window in content coordinates: content 2000, width
                // 1080 and scrollX 800 give 1880, leaving 120 unseen.
                val visibleRight = width + scrollX
                val lastIndex = childGroup.childCount - 1
                // With no children, lastIndex is -1 and getChildAt returns null, so the width
                // access below throws and the catch leaves endIndex at 0.
                val lastView = childGroup.getChildAt(lastIndex)
                try {
                    val lastWidth = lastView.width
                    val rightPadding: Int
                    // A 300 px last item gives a 60 px margin, so the end counts as reached once
                    // 60 px or less remains; items under 20 px borrow a fifth of the previous
                    // item's width, or 80 without one.
                    if (lastWidth >= 20) {
                        rightPadding = lastWidth / 5
                    } else {
                        val previousView = childGroup.getChildAt(lastIndex - 1)
                        rightPadding = if (previousView != null) previousView.width / 5 else 80
                    }
                    if (contentWidth - visibleRight <= rightPadding) {
                        endIndex = lastIndex
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (endIndex >= normalIndex) {
                normalIndex = endIndex
            }

            // The listener receives the new index before currentItemIndex is updated.
            if (normalIndex != currentItemIndex) {

                scrollListener?.onScrollIndexChanged(scrollX, normalIndex)
                currentItemIndex = normalIndex
                lastTouchX = touchX
            }
        }
    }

    /**
     * Scrolls by the item's window X minus screenSpace, so an item at 500 with screenSpace 40
     * scrolls by 460; a missing item leaves X at 0 and scrolls by -screenSpace.
     */
    fun scrollToItemStart(index: Int, screenSpace: Int) {
        val rect = IntArray(2)
        if (getChildAt(0) is ViewGroup) {
            val childGroup = getChildAt(0) as ViewGroup
            val itemView = childGroup.getChildAt(index)
            itemView?.getLocationInWindow(rect)
        }
        val scrollX = rect[0] - screenSpace
        val message = "scrollViewToStart -> scrollX : $scrollX"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        ScreenUtils.getRealScreenWidth()
        if (scrollX != 0) {
            smoothScrollBy(scrollX, 0)
        }

    }

    final override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Super runs first, so the scroll position already reflects this event when the index is
        // evaluated.
        val result = super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                userScrolling = true
                updateScrollItemIndex(ev.rawX)
            }
            MotionEvent.ACTION_UP -> {
                if (userScrolling) {
                    scrollListener?.onUserScrollEnd()
                }
                updateScrollItemIndex(ev.rawX)
                // Posted on every release; once scrolling stops, removeCallbacks drops any copies
                // still queued.
                handler.post(scrollStopChecker)
                userScrolling = false
            }
        }
        return result
    }

    open fun setOnScrollByUserListener(listener: OnScrollByUserListener?) {
        this.scrollListener = listener
    }

    interface OnScrollByUserListener {
        fun onScrollIndexChanged(scrollX: Int, normalIndex: Int)
        fun onUserScrollEnd()
    }

    // Polls scrollX every 50 ms until it stops changing, then updates the item index.
    inner class ScrollStopChecker() : Runnable {
        override fun run() {
            this@MyHorizontalScrollView.run {
                if (scrollX == lastScrollX) {
                    val message = " scrollX is 停止滚动"
                    if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                        Log.w("LanleRio", message)
                    }
                    // The last raw touch X plus the threshold always passes the check, and the raw
                    // touch X is kept afterwards so later touches compare in the same units.
                    val touchX = lastTouchX
                    updateScrollItemIndex(touchX + scrollThreshold)
                    lastTouchX = touchX
                    handler.removeCallbacks(this@ScrollStopChecker)
                } else {
                    lastScrollX = scrollX
                    handler.postDelayed(this@ScrollStopChecker, 50)
                }
            }
        }
    }
}
