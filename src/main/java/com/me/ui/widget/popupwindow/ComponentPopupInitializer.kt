/*
 * Fills a popup container binding from a `PopupWindowStub`. It tags the root with the stub's click
 * callback and shows or hides the two close icons from the stub's flags. Either icon runs the
 * callback and then dismisses whatever popup `returnPop` holds at click time, so the popup can be
 * assigned after this runs. The container's old children are then replaced by the stub's component
 * view.
 */
package com.me.ui.widget.popupwindow

import android.widget.PopupWindow
import com.me.base.ui.databinding.BaseUiPopupContainerBinding
import com.me.base.util.ui.setVisibleOrGone
import kotlin.jvm.internal.Ref

class ComponentPopupInitializer(private val popupWindowDataBuilder: PopupWindowStub,
                                private val returnPop: Ref.ObjectRef<PopupWindow>): (BaseUiPopupContainerBinding) -> Unit {

    override fun invoke(it: BaseUiPopupContainerBinding) {
        it.root.tag = popupWindowDataBuilder.onPopupClick

        it.imgCloseCenter.setVisibleOrGone(popupWindowDataBuilder.showLeftClose)
        it.imgCloseRight.setVisibleOrGone(popupWindowDataBuilder.showRightClose)

        it.imgCloseCenter.setOnClickListener {
            popupWindowDataBuilder.onPopupClick?.invoke()

            returnPop.element?.dismiss()
        }
        it.imgCloseRight.setOnClickListener {
            popupWindowDataBuilder.onPopupClick?.invoke()

            returnPop.element?.dismiss()
        }
        // Clearing first keeps exactly one component view in the container when the binding is
        // filled again.
        it.popContainer.removeAllViews()

        it.popContainer.addView(popupWindowDataBuilder.componentView)
    }
}
