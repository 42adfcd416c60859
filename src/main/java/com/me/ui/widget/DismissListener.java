/*
 * Adapts a dialog's dismiss event to a WebBottomDialog.DismissCallback: when the dialog closes it
 * writes a debug log line, then forwards the event to the callback given at construction.
 */
package com.me.ui.widget;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.me.base.util.system.Logger2;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final WebBottomDialog.DismissCallback callback;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (Logger2.isDebugEnabled && !TextUtils.isEmpty("initDialogView -> keyCode : 消失了哦")) {
            Log.d("AppTag", "initDialogView -> keyCode : 消失了哦");
        }

        // A null callback is allowed, and dismissal then only logs.
        WebBottomDialog.DismissCallback current = this.callback;
        if (current != null) {
            current.onDismissed();
        }

    }

    public DismissListener(WebBottomDialog.DismissCallback callback) {
        this.callback = callback;
    }
}
