/*
 * Builds and shows a rounded material dialog whose content is an inflated data-binding layout.
 * `showDialog` configures the dialog and sets its background. It then hands the binding and dialog
 * to the caller's action, and only after that shows the dialog. `showGuideDialog` and
 * `showOkCancelDialog` fix the layout and turn off cancelling by an outside touch. The ok/cancel
 * variant also makes its cancel view dismiss the dialog before the caller's own binding code runs.
 */
package com.me.ui.widget.dialog

import android.app.Dialog
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.resources.BaseUiLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.me.base.ui.databinding.BaseUiDialogImgCheckOkBinding
import com.me.base.ui.databinding.BaseUiDialogTextOkCancelBinding

object DialogHelper {

    internal fun <V : ViewDataBinding> showDialog(
        activity: FragmentActivity,
        layoutRes: Int,
        isCanceableOutSide: Boolean,
        lifecycleOwner: LifecycleOwner?,
        @ColorInt backColor: Int,
        action: (V, Dialog) -> Unit
    ) : MaterialDialog {

        // Inflated with no parent and without attaching, because `customView` places the root
        // inside the dialog itself.
        val viewDataBinding = DataBindingUtil.inflate<V>(LayoutInflater.from(activity), layoutRes, null, false)

        val materialDialog = MaterialDialog(activity).apply {
            // Buttons no longer close the dialog on their own, so every close path has to call
            // `dismiss` explicitly.
            noAutoDismiss()
            cancelOnTouchOutside(isCanceableOutSide)
            cornerRadius(literalDp = 4f)
            customView(view = viewDataBinding.root)
            lifecycleOwner(lifecycleOwner)
        }

        // A color of -1 means none was given, so the background stays transparent
        if (backColor == -1)
            materialDialog.dialogBehavior.setBackgroundColor(materialDialog.view, 0, 4f)
        else
            materialDialog.dialogBehavior.setBackgroundColor(materialDialog.view, backColor, 4f)


        // The caller's action runs before `show`, so its listeners and text are in place when the
        // dialog first appears.
        action(viewDataBinding, materialDialog)

        materialDialog.show()
        return materialDialog
    }

    /**
     * Not cancelable by an outside touch. A backColor of -1 keeps the background transparent.
     */
    fun showGuideDialog(activity: FragmentActivity, lifecycleOwner: LifecycleOwner?, backColor: Int, bindingView: (BaseUiDialogImgCheckOkBinding, Dialog) -> Unit)
    {
        showDialog<BaseUiDialogImgCheckOkBinding>(
            activity,
            BaseUiLayout.base_ui_dialog_img_check_ok,
            false,
            lifecycleOwner,
            backColor)
        { vdb, dialog ->
            bindingView(vdb, dialog)
        }
    }

    fun showOkCancelDialog(activity: FragmentActivity, lifecycleOwner: LifecycleOwner?, bindingView: (BaseUiDialogTextOkCancelBinding, Dialog) -> Unit)
    {
        showDialog<BaseUiDialogTextOkCancelBinding>(
            activity,
            BaseUiLayout.base_ui_dialog_text_ok_cancel,
            false,
            lifecycleOwner,
            -1)
        { vdb, dialog ->
            vdb.dialogCancel.setOnClickListener {
                // Needed because `noAutoDismiss` keeps taps from closing the dialog.
                dialog.dismiss()
            }

            // Runs after the default cancel listener, so the caller can still replace it.
            bindingView(vdb, dialog)
        }
    }


}
