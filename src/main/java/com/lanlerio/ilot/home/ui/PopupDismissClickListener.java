/*
 * Click handler that closes the PopupWindow given at construction; when that reference is null,
 * each click does nothing instead of throwing.
 */
package com.lanlerio.ilot.home.ui;

import android.view.View;
import android.widget.PopupWindow;

// 点击关闭 PopupWindow

public final class PopupDismissClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public PopupDismissClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
