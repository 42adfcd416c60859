/*
 * Fills an image popup binding from a `PopupWindowStub`. It tags the root with the stub's click
 * callback and loads the stub's image URL. Tapping the image runs that callback but does not close
 * the popup. The image view is sized to the stub's window width and image height, and the size is
 * logged in debug builds. The two close icons are shown or hidden from the stub's flags. Each icon
 * passes the popup held in `returnPop` at click time to `popupWindowBuilder.bindWindow`.
 */
package com.me.ui.widget.popupwindow

import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.PopupWindow
import com.me.base.ui.databinding.BaseUiPopupImageBinding
import com.me.base.util.system.Logger2
import com.me.base.util.ui.setVisibleOrGone
import com.me.ui.util.loadUrl
import kotlin.jvm.internal.Ref

class ImagePopupInitializer constructor(private val popupWindowDataBuilder: PopupWindowStub,
                                        private val returnPop: Ref.ObjectRef<PopupWindow>,
                                        private val popupWindowBuilder: PopupWindowHelper
): (BaseUiPopupImageBinding) -> Unit {

    override fun invoke(it: BaseUiPopupImageBinding) {
        
        it.root.tag = popupWindowDataBuilder.onPopupClick

        val popupImage = it.popupImage
        popupImage.loadUrl(popupWindowDataBuilder.imageUrl)
        popupImage.setOnClickListener {
            val onDismiss = popupWindowDataBuilder.onPopupClick
            onDismiss?.invoke()
        }

        val width = popupWindowDataBuilder.windowWidth
        val height = popupWindowDataBuilder.imageHeight

        val message = "PopupWindowManager -> showImageWindowLocation : windowWidth : $width, imageHeight : $height"
        // The message is never empty, so only `Logger2.isDebug` decides whether it is logged.
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }

        // Existing layout params are resized in place. When the view has none yet, new
        // `ViewGroup.LayoutParams` with the same size are created.
        val layoutParams = popupImage.layoutParams?.apply {
            this.height = height
            this.width = width
        } ?: ViewGroup.LayoutParams(width, height)

        popupImage.layoutParams = layoutParams

        it.imgCloseCenter.setVisibleOrGone(popupWindowDataBuilder.showLeftClose)
        it.imgCloseRight.setVisibleOrGone(popupWindowDataBuilder.showRightClose)

        it.imgCloseCenter.setOnClickListener {
            // `returnPop.element` is read when the tap happens and may still be null; it is passed
            // on as it is.
            popupWindowBuilder.bindWindow(returnPop.element)
        }
        it.imgCloseRight.setOnClickListener {
            popupWindowBuilder.bindWindow(returnPop.element)
        }
    }
}
