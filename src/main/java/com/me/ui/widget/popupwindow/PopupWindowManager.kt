/*
 * Keeps popup windows in a map keyed by component code or image URL, builds each one through
 * PopupWindowFactory with a binder callback that fills its layout, and shows it at a position or
 * as a dropdown. The show methods store a window in the map before showing it, and
 * dismissPopWindow removes the entry named by the content view's tag. The spinner window is kept
 * in its own field, outside the map.
 */
package com.me.ui.widget.popupwindow

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.resources.BaseUiLayout
import com.lanlerio.ilot.home.ui.HomeActivity
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.widget.recycler.BaseRecyclerAdapter
import kotlin.jvm.internal.Ref
import java.lang.ref.SoftReference

open class PopupWindowManager {
    val windowFactory = PopupWindowFactory()
    /**
     * Keyed by component code or image URL, with at most one window per key, since each show path
     * replaces the entry.
     */
    val popWindowMap = HashMap<String, PopupWindow>()
    var spinnerAdapter: CommonSpinnerAdapter? = null
    var spinnerPopWindow: PopupWindow? = null

    /**
     * Dismisses every mapped window, then clears the map, which also drops entries whose tag did
     * not match their key.
     */
    fun dismissAll() {
        if (Logger2.isDebug && !TextUtils.isEmpty("dismissPopWindow - do clear")) {
            Log.d("Lumen", "dismissPopWindow - do clear")
        }
        if (popWindowMap.size > 0) {
            // dismissPopWindow removes from the map, so the loop runs over a copy.
            for ((_, value) in popWindowMap.toMap()) {

                dismissPopWindow(value)
            }
            popWindowMap.clear()
        }
    }

    fun dismissPopWindow(popupWindow: PopupWindow?) {
        if (popupWindow != null) {
            // The key comes from the content view's tag, so an entry is removed only when that tag
            // equals the key the window was stored under.
            val key = popupWindow.getContentView().tag
            LogUtil.debug("dismissPopWindow : key $key")
            popupWindow.isFocusable = false
            popupWindow.dismiss()
            LogUtil.debug("dismissPopWindow : before remove mPopWindowMap.size " + popWindowMap.size)
            popWindowMap.remove(key)
            LogUtil.debug("dismissPopWindow : after remove mPopWindowMap.size " + popWindowMap.size)
        }
    }


    /**
     * Builds a new window unless forceCreate is false and one already exists for componentCode; a
     * reused window only gets its touch, focus and position applied again. fullPopWindow chooses
     * match-parent or wrap-content size.
     */
    fun showComponentPopWindowWithClose(// 组件类型编码
        componentCode: String,
        context: Activity, anchor: LinearLayout, x: Int, y: Int, gravity: Int,
        componentView: View, forceCreate: Boolean = true,
        autoDismiss: Long = 0, isOutsideTouchable: Boolean = false,
        isFocus: Boolean = false, closeIconIsCenter: Boolean = true,
        fullPopWindow: Boolean = true, popLocationCode :String = "",
        doCallDismissWindow: (String) -> Unit,// 弹窗消失时的回调
    ): PopupWindow? {
        var popup = popWindowMap[componentCode]
        // The binder receives this mutable holder before the window exists, and element is set
        // after creation so the binder can reach the window later.
        val popupWindow = Ref.ObjectRef<PopupWindow>()
        if (forceCreate || popup == null) {
            if (popup != null) {
                popWindowMap.remove(componentCode)
            }
            // fullPopWindow makes the window fill its parent. Otherwise it sizes to its content.
            val (width, height) = if (fullPopWindow) {
                MATCH_PARENT to MATCH_PARENT
            } else {
                WRAP_CONTENT to WRAP_CONTENT
            }

            val layoutId= BaseUiLayout.base_ui_popup_container
            val callback = ComponentPopupBinder(componentCode, closeIconIsCenter,
                componentView, popupWindow, doCallDismissWindow ,popLocationCode)
            popup = windowFactory.createPopupWindow(context, layoutId, width, height, callback)

            popWindowMap[componentCode] = popup
            popupWindow.element = popup
        } else {
            popupWindow.element = popup
        }
        popupWindow.element?.apply {
            this.isOutsideTouchable = isOutsideTouchable
            this.isFocusable = isFocus
            // If the activity is finishing or destroyed, showing is skipped and logged, but the
            // window stays in the map and any auto-dismiss is still scheduled.
            if (!context.isFinishing && !context.isDestroyed) {
                showAtLocation(anchor, gravity, x, y)
            } else {
                Log.e("Lumen", "[ERROR]showComponentPopWindowWithClose--> Activity is Destroyed.")
            }
            if (autoDismiss > 0) {
                // autoDismiss is in milliseconds. For example, 3000 dismisses the window through
                // dismissPopWindow three seconds after this call, and zero or less leaves it open.
                contentView.postDelayed(Runnable {
                    dismissPopWindow(this)
                }, autoDismiss)
            }
        }

        return popupWindow.element
    }

    /**
     * Always builds a new window, and any window already shown for the same URL is dismissed
     * first. The new window is neither focusable nor closed by outside touches.
     */
    fun showImageWindowLocation(
        imageUrl: String,
        context: HomeActivity, parentView: View, x: Int, y: Int, gravity: Int,
        imageWidth: Int, imageHeight: Int, fullScreen: Boolean,
        dismissOnClick: Boolean, showClose: Boolean, popLocationCode: String,
        onClickListener: (PopupWindow, View) -> Unit, onDismissListener: ((PopupWindow?, View, String) -> Unit)?
    ): PopupWindow? {
        val popup = popWindowMap[imageUrl]
        val popupWindow = Ref.ObjectRef<PopupWindow>()
        if (popup != null) {
            dismissPopWindow(popup)
            popWindowMap.remove(imageUrl)
        }
        val (width, height) = if (fullScreen) {
            MATCH_PARENT to MATCH_PARENT
        } else {
            WRAP_CONTENT to WRAP_CONTENT
        }

        val layoutId = BaseUiLayout.base_ui_popup_image
        val callback = ImageWindowBinder(showClose, imageUrl, imageWidth, imageHeight,
            dismissOnClick, true, popupWindow, onClickListener, this, onDismissListener, popLocationCode)
        val newPopup = windowFactory.createPopupWindow(context, layoutId, width, height, callback)
        SoftReference(newPopup)
        popWindowMap[imageUrl] = newPopup
        popupWindow.element = newPopup
        newPopup.isFocusable = false
        newPopup.isOutsideTouchable = false
        newPopup.showAtLocation(parentView, gravity, x, y)
        return popupWindow.element
    }

    /**
     * Shows a list dropdown below anchor, as wide as the anchor and as tall as its content.
     */
    fun showSpinnerWindow(
        list: List<*>, context: Context,
        listener: BaseRecyclerAdapter.OnItemClickListener, anchor: View
    ) {
        val layoutId = BaseUiLayout.base_ui_popup_string
        val width = anchor.width
        val callback = SpinnerWindowInitializer(this, context, list, listener, anchor)
        val popup = windowFactory.createPopupWindow(context, layoutId, width, WRAP_CONTENT, callback)
        // Kept outside popWindowMap, so dismissAll leaves it open.
        spinnerPopWindow = popup
        popup.showAsDropDown(anchor)
    }
}
