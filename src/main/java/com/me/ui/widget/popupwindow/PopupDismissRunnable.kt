/*
 * Runnable that dismisses one fixed popup through PopupWindowManager.dismissPopWindow when run,
 * for example when it is posted for delayed dismissal.
 */
package com.me.ui.widget.popupwindow

import android.widget.PopupWindow

internal class PopupDismissRunnable(private val manager: PopupWindowManager, private val popupWindow: PopupWindow) : Runnable{
    override fun run() {
        manager.dismissPopWindow(popupWindow)
    }
}
