/*
 * Dialog click handler that dismisses the dialog, then opens config.url in whichever app handles
 * ACTION_VIEW, launched from the given activity.
 */
package com.lanlerio.ilot.businessinterface.firebase

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * 点击后关闭弹窗，并打开升级配置中的下载地址
 */
class UpgradeUrlClickListener(
    private val owner: FirebaseHelper,
    private val activity: Activity,
    private val config: UpgradeConfig
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss();
        val url = config.url
        val intent = Intent("android.intent.action.VIEW")
        // startActivity throws ActivityNotFoundException when no installed app can handle the
        // parsed URL.
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
