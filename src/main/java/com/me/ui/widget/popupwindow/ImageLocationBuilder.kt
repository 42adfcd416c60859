package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

/**
 * Click handlers of a builder-made image popup (as ImagePopupInitializer wires them): a close icon
 * hands the window current at click time to the helper, the image runs the stub's callback only.
 */
internal object ImageLocationBuilder {
    fun onCloseRightClick(stub: PopupWindowStub?, returnPop: Ref.ObjectRef<PopupWindow>, helper: PopupWindowHelper?, view: View?) {
        (helper ?: PopupWindowHelper()).bindWindow(returnPop.element)
    }

    fun onCloseCenterClick(stub: PopupWindowStub?, returnPop: Ref.ObjectRef<PopupWindow>, helper: PopupWindowHelper?, view: View?) {
        (helper ?: PopupWindowHelper()).bindWindow(returnPop.element)
    }

    fun onImageClick(returnPop: Ref.ObjectRef<PopupWindow>, stub: PopupWindowStub?, view: View?) {
        stub?.onPopupClick?.invoke()
    }
}
