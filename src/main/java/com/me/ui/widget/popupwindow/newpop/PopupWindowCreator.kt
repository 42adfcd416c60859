/*
 * Base class for popup builders: subclasses implement createPopWindow for a bean and manager, and
 * can use the helpers here, which wrap either a data-binding layout or a ready view in a
 * PopupWindow with the given size, touch and focus settings.
 */
package com.me.ui.widget.popupwindow.newpop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager

abstract class PopupWindowCreator {

    /**
     * 创建 PopupWindow
     */
    abstract fun createPopWindow(
        bean: BasePopWindowBean,
        popWindowManager: BasePopWindowManager,
        requestChange: ((popupWindow: PopupWindow) -> Unit)? = null
    ): PopupWindow?

    fun <VDB : ViewDataBinding> createPopupViewVDB(context: Context, layoutId: Int): VDB =
        DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    /**
     * Inflates the layout with no parent, lets bindingView fill the binding before the window
     * exists, then uses the binding root as the content view. Here focus defaults to false.
     */
    fun <VDB : ViewDataBinding> createPopupWindow(
        context: Context,
        layout: Int,
        width: Int = WRAP_CONTENT,
        height: Int = WRAP_CONTENT,
        isOutsideTouchable: Boolean = false,
        isFocusable: Boolean = false,
        bindingView: (VDB) -> Unit
    ): PopupWindow {
        val vdb: VDB = createPopupViewVDB(context, layout)
        bindingView(vdb)
        return PopupWindow(vdb.root, width, height).apply {
            this.isOutsideTouchable = isOutsideTouchable // 弹窗消失 (点击外部区域)
            this.isFocusable = isFocusable               // 弹窗聚焦
        }
    }

    /**
     * 创建 PopupWindow
     * @param bindingView  PopupWindow中 contentView
     */
    fun createPopupWindow(
        width: Int = WRAP_CONTENT,
        height: Int = WRAP_CONTENT,
        isOutsideTouchable: Boolean = false,
        isFocusable: Boolean = true,
        bindingView: View
    ): PopupWindow {
        // Does the same for an existing view, except that focus defaults to true, unlike the
        // binding overload.
        return PopupWindow(bindingView, width, height).apply {
            this.isOutsideTouchable = isOutsideTouchable
            this.isFocusable = isFocusable
        }
    }
}
