/*
 * Configures an image popup's binding before its PopupWindow exists: an optional transparent
 * background, the image load and click handling, a fixed image size, and close-icon visibility.
 * The image and both close icons read returnPop only when clicked, so they act on the popup
 * assigned after binding. Closing goes through manager.dismissPopWindow and then tells
 * popWindowDismissEvent, if set, about the popup, the tapped icon and popLocationCode.
 */
package com.me.ui.widget.popupwindow

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.me.base.ui.databinding.BaseUiPopupImageBinding
import com.me.base.util.system.Logger2
import com.me.base.util.ui.setVisibleOrGone
import com.me.ui.util.loadUrl
import kotlin.jvm.internal.Ref

internal class ImageWindowBinder(
    private val isTransParent: Boolean,
    private val imageUrl: String,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val noCloseBtn: Boolean,
    private val closeIconIsCenter: Boolean,
    private val returnPop: Ref.ObjectRef<PopupWindow>,
    private val clickEvent: (PopupWindow, View) -> Unit,
    private val manager: PopupWindowManager,
    private val popWindowDismissEvent: ((PopupWindow?, View, String) -> Unit)?,
    private val popLocationCode: String
) : (BaseUiPopupImageBinding) -> Unit {
    override fun invoke(binding: BaseUiPopupImageBinding) {
        if (isTransParent) {
            binding.popLayout.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.root.tag = imageUrl
        binding.popupImage.let {
            it.loadUrl(imageUrl)
            it.setOnClickListener(ImageClickEventListener(clickEvent, returnPop))
            val message = "PopupWindowManager -> showImageWindowLocation : windowWidth : $imageWidth, y : $imageHeight"
            // Logs only when Logger2.isDebug is true; the message is built from fixed text, so it
            // is never empty.
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }
            // Existing layout params are reused so their concrete type is kept; plain
            // ViewGroup.LayoutParams are created only when none are set. With imageWidth 300 and
            // imageHeight 200, the image gets 300 by 200 either way.
            var layoutParams = it.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(imageWidth, imageHeight)
            } else {
                layoutParams.height = imageHeight
                layoutParams.width = imageWidth
            }
            it.layoutParams = layoutParams
        }
        // noCloseBtn overrides closeIconIsCenter and hides both icons; otherwise exactly one icon
        // is visible.
        if (noCloseBtn) {
            binding.imgCloseCenter.setVisibleOrGone(false)
            binding.imgCloseRight.setVisibleOrGone(false)
        } else {
            binding.imgCloseCenter.setVisibleOrGone(closeIconIsCenter)
            binding.imgCloseRight.setVisibleOrGone(!closeIconIsCenter)
        }
        // The popup passed to the callback is returnPop.element, which may be null.
        binding.imgCloseCenter.setOnClickListener {
            manager.dismissPopWindow(returnPop.element)
            popWindowDismissEvent?.invoke(returnPop.element, it, popLocationCode)
        }
        binding.imgCloseRight.setOnClickListener {
            manager.dismissPopWindow(returnPop.element)
            popWindowDismissEvent?.invoke(returnPop.element, it, popLocationCode)
        }
    }
}
