/*
 * Forwards each click to ImageLocationBuilder.onCloseCenterClick with returnPop and the clicked
 * view, passing null for the other two arguments.
 */
package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

internal class ImageCloseRightListener(stub: PopupWindowStub, private val returnPop: Ref.ObjectRef<PopupWindow>, helper: PopupWindowHelper) : View.OnClickListener {
    override fun onClick(view: View?) {
        ImageLocationBuilder.onCloseCenterClick(null, returnPop, null, view)
    }
}
