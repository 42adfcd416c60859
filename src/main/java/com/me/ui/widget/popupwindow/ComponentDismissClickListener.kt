/*
 * Forwards each click to ComponentCloseBuilder.dismissOnCenterClose with the shared popup
 * reference, a null second argument and the clicked view.
 */
package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

internal class ComponentDismissClickListener(
    stub: PopupWindowStub,
    private val returnPop: Ref.ObjectRef<PopupWindow>,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ComponentCloseBuilder.dismissOnCenterClose(returnPop, null, view)
    }
}
