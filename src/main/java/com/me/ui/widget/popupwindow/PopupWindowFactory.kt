/*
 * Inflates a data-binding layout without attaching it to a parent and lets the caller configure
 * the typed binding. It then wraps the binding's root in a PopupWindow of the given size, which
 * takes focus and closes on outside touches.
 */
package com.me.ui.widget.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class PopupWindowFactory {
    fun inflateBinding(context: Context, @LayoutRes id: Int, ): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), id, null, false)
    }

    inline fun <reified T> createPopupWindow(context: Context,
                                             @LayoutRes id: Int,
                                             width: Int,
                                             height: Int,
                                             initializer: T.() -> Unit): PopupWindow where T : ViewDataBinding {
        // T must be the binding class generated for id; because T is reified, a mismatch fails
        // here with a ClassCastException.
        val binding = inflateBinding(context, id) as T
        initializer(binding)
        return PopupWindow(binding.root, width, height).apply {
            isOutsideTouchable = true
            isFocusable = true
        }
    }
}
