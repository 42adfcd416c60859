/*
 * Binds a component popup container. It tags the root with componentCode, shows exactly one of the
 * two close icons, and makes both icons dismiss the popup and report popLocationCode. It then
 * hosts popWindowView as the only content.
 */
package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.PopupWindow
import com.me.base.ui.databinding.BaseUiPopupContainerBinding
import com.me.base.util.ui.setVisibleOrGone
import kotlin.jvm.internal.Ref

internal class ComponentPopupBinder(
    private val componentCode: String,
    private val closeIconIsCenter: Boolean,
    private val popWindowView: View,
    private val returnPop: Ref.ObjectRef<PopupWindow>,
    private val doCallDismissWindow: (String) -> Unit,
    private val popLocationCode: String
) : (BaseUiPopupContainerBinding) -> Unit {
    override fun invoke(binding: BaseUiPopupContainerBinding) {
        binding.root.tag = componentCode
        binding.imgCloseCenter.setVisibleOrGone(closeIconIsCenter)
        binding.imgCloseRight.setVisibleOrGone(!closeIconIsCenter)
        binding.imgCloseCenter.setOnClickListener {
            // The popup is read from returnPop at click time, so the click acts on the popup
            // assigned after binding; if that is still null, dismiss is skipped but the callback
            // still runs.
            returnPop.element?.dismiss()
            doCallDismissWindow(popLocationCode)
        }
        binding.imgCloseRight.setOnClickListener {
            returnPop.element?.dismiss()
            doCallDismissWindow(popLocationCode)
        }
        // Clearing first leaves popWindowView as the container's only child.
        binding.popContainer.removeAllViews()
        binding.popContainer.addView(popWindowView)
    }
}
