package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

/**
 * Close-icon handlers of a builder-made component popup: the stub's callback runs, then the
 * window current at click time is dismissed (as ComponentPopupInitializer does).
 */
internal object ComponentCloseBuilder {
    fun dismissOnRightClose(returnPop: Ref.ObjectRef<PopupWindow>, stub: PopupWindowStub?, view: View?) {
        stub?.onPopupClick?.invoke()
        returnPop.element?.dismiss()
    }

    fun dismissOnCenterClose(returnPop: Ref.ObjectRef<PopupWindow>, stub: PopupWindowStub?, view: View?) {
        stub?.onPopupClick?.invoke()
        returnPop.element?.dismiss()
    }
}
