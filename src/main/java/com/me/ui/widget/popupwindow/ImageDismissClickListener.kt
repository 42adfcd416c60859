/*
 * Forwards each click to ImageLocationBuilder.onImageClick with the shared popup reference, a null
 * middle argument and the clicked view.
 */
package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

internal class ImageDismissClickListener(stub: PopupWindowStub, private val returnPop: Ref.ObjectRef<PopupWindow>) : View.OnClickListener {
    override fun onClick(view: View?) {
        ImageLocationBuilder.onImageClick(returnPop, null, view)
    }
}
