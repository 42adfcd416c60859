/*
 * Forwards each click to ComponentCloseBuilder.dismissOnRightClose with the shared popup
 * reference, a null second argument and the clicked view.
 */
package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

internal class ComponentCloseClickListener(stub: PopupWindowStub, private val returnPop: Ref.ObjectRef<PopupWindow>) : View.OnClickListener {
    override fun onClick(view: View?) {
        ComponentCloseBuilder.dismissOnRightClose(returnPop, null, view)
    }
}
