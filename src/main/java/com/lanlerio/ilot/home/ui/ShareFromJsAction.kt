/*
 * Turns a JSON share request from JS into an Android share chooser. The JSON is parsed into
 * AppShareBean, and its type, compared without regard to case, selects text content, a link URL or
 * a local file. Empty input, JSON that cannot be parsed, and unknown types start nothing.
 */
package com.lanlerio.ilot.home.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import app.json.GsonUtils
import com.lanlerio.ilot.businessinterface.helper.js.bean.AppShareBean
import com.me.base.util.system.Logger2
import com.me.base.util.ui.ShareUtil

import java.io.File

/**
 * HomeActivity 中 doPOSTINGEvent 方法中分享事件的处理。
 */
class ShareFromJsAction(private val shareJson: String,
                      private val homeActivity : HomeActivity) {
    fun execute() {
        if (TextUtils.isEmpty(shareJson)) {
            return
        }
        val appShareBean = GsonUtils.fromJson(shareJson, AppShareBean::class.java) ?: return
        val type = appShareBean.type
        var intent: Intent? = null
        // Text and link shares both use a plain text intent; they differ only in whether content
        // or url is sent.
        if ("text".equals(type, ignoreCase = true)) {
            intent = ShareUtil.createTextShareIntent(appShareBean.content)
            homeActivity.startActivity(Intent.createChooser(intent, "share to "))
        } else if ("link".equals(type, ignoreCase = true)) {
            intent = ShareUtil.createTextShareIntent(appShareBean.url)

            homeActivity.startActivity(Intent.createChooser(intent, "share to "))
        } else if ("file".equals(type, ignoreCase = true)) {
            // A file share with no file bean opens no chooser.
            val fileBean = appShareBean.file
            val fullFileName: String
            if (fileBean != null) {
                val path = fileBean.path
                val name = fileBean.name
                val mineType = fileBean.mineType
                // Joins path and name with exactly one slash: "dir/" + "a.png" and "dir" + "a.png"
                // both give "dir/a.png".
                fullFileName = if (path.endsWith("/")) {
                    path + name
                } else {
                    "$path/$name"
                }
                // A missing file is only logged and leaves intent null, so no chooser opens.
                if (File(fullFileName).exists()) {
                    intent = Intent(Intent.ACTION_SEND)
                    intent.type = mineType
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(fullFileName)))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    if (Logger2.isDebug && !TextUtils.isEmpty("文件不存在")) {
                        Log.d("LanleRio", "文件不存在")
                    }
                }
                if (intent != null) {
                    homeActivity.startActivity(Intent.createChooser(intent, "share to "))
                }
            }
        }
    }
}
