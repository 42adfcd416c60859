/*
 * Passes image clicks to clickEvent together with the popup held in returnPop; clicks that arrive
 * before that reference is set are ignored.
 */
package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

internal class ImageClickEventListener(private val clickEvent: (PopupWindow, View) -> Unit, private val returnPop: Ref.ObjectRef<PopupWindow>) : View.OnClickListener {
    override fun onClick(view: View) {
        returnPop.element?.let {
            clickEvent(it, view)
        }
    }
}
