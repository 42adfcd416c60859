/*
 * Loads a URL into the web view inside an existing bottom sheet dialog and then shows the sheet.
 * The caller must set the dialog field first, because show does nothing while it is null or while
 * the URL is empty. Each call installs a new dismiss listener that wraps the given callback, and
 * records the URL in the url field.
 */
package com.me.ui.widget;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanlerio.ilot.businessinterface.helper.js.IJsApiImpl;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.me.base.util.system.Logger2;
import com.me.base.webview.dsbridge.DClientWebView;

import app.resources.BaseUiId;

public final class WebBottomDialog {
    public String url = "";
    public BottomSheetDialog dialog;

    public interface DismissCallback {
        void onDismissed();
    }

    public final void show(String url, IJsApiImpl bridge, boolean dismiss, WebBottomDialog.DismissCallback callback) {
        BottomSheetDialog sheet = this.dialog;
        if (sheet != null) {
            if (!TextUtils.isEmpty(url)) {
                DClientWebView client = (DClientWebView) sheet.findViewById(BaseUiId.bottom_dialog_webview);
                AppCompatImageView closeBtn = (AppCompatImageView) dialog.findViewById(BaseUiId.dialog_close);

                // A page listener is attached only the first time; later calls reuse the one
                // already set.
                if (client.getIdWebView() == null) {
                    client.setIdWebView(new WebPageListener());
                }

                dialog.setOnDismissListener(new DismissListener(callback));

                // The JS bridge object is registered only when dismiss is false.
                if (!dismiss) {
                    client.addJavascriptObject(bridge, null);
                }

                if (!this.url.equals(url)) {
                    this.url = url;
                }

                client.loadUrl(url);

                if (client.getParent() == null && Logger2.isDebugEnabled
                        && !TextUtils.isEmpty("WebUrl bottom dialog parent is null")) {
                    Log.d("AppTag", "WebUrl bottom dialog parent is null");
                }

                this.dialog.show();
            }
        }
    }
}
