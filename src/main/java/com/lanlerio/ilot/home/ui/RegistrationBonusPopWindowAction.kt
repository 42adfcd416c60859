/*
 * Shows the registration bonus image popup when invoked. invoke returns without waiting: the popup
 * manager call runs in a coroutine launched on the activity's main scope, using the stored popup
 * data and anchor view.
 */
package com.lanlerio.ilot.home.ui

import android.view.View
import app.popup.PopWindowData
import kotlinx.coroutines.launch

/**
 * 注册优惠弹窗
 */
internal class RegistrationBonusPopWindowAction(
    private val activity : HomeActivity,
    private val pluginPopWindowData : PopWindowData,
    private val parentView: View
) : () -> Unit {
    override fun invoke() {
        launchPopWindow()
    }

    private fun launchPopWindow() {
        activity.coroutineScopeMain.launch {
            activity.popupWindowManager.showImagePopWindow(
                pluginPopWindowData,
                activity,
                parentView
            )
        }
    }
}
