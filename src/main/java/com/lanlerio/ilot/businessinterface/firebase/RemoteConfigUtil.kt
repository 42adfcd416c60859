package com.lanlerio.ilot.businessinterface.firebase

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2
import com.me.base.util.ui.AppInfoUtils
import com.me.base.webview.DClientWebViewHelper
import com.me.ui.util.SpUtilHelper
import app.currency.CountryCurrency
import eventbus.EventBusHelper
import java.util.Locale
import com.lanlerio.ilot.businessinterface.BuildConfig

class RemoteConfigUtil {

    /**
     * Runs only after a successful fetchAndActivate. Each key is prefixed with the upper-cased
     * country code, so code "xx" reads "XX_Prod_Android_UpgradeConfiguration".
     */
    private fun handlerConfig(activity: Activity, remoteConfig: FirebaseRemoteConfig) {
        val betConfigViewModel = FirebaseHelper()
        //1、APP升级 -- START
        //1.1 判断是否显示弹框
        //  判断集合是否包括当前应用版本号
        //  判断状态是否开启
        //  若为强制更新则禁止取消选项
        val key = CountryCurrency.countryCode
            .uppercase(Locale.ROOT) + "_Prod_Android_UpgradeConfiguration"
        val jsonUpgradeConfig = remoteConfig.getString(key)
        // Malformed JSON yields null here, and Gson also returns null for an empty string, so a
        // missing key skips the dialog.
        val upgradeConfig = try {
            Gson().fromJson(jsonUpgradeConfig, UpgradeConfig::class.java)
        } catch (e: Exception) {
            null
        }
        // The dialog needs status on, versionCode above 201, and targetVersion "all" or containing
        // "201" as a substring. For example, "200,201" matches, and so does "2010".
        if (upgradeConfig != null) {
            // 当前应用版本号为 201
            val shouldShowUpgradeDialog = (201 < upgradeConfig.versionCode &&
                    (upgradeConfig.targetVersion == "all" ||
                            upgradeConfig.targetVersion.contains(201.toString()))
                    )
            if (Logger2.isDebug && !TextUtils.isEmpty("shouldShowUpgradeDialog ---->: 201")) {
                Log.d("LanleRio", "shouldShowUpgradeDialog ---->: 201")
            }
            if (upgradeConfig.status && shouldShowUpgradeDialog) {
                // A forced upgrade makes the dialog non-cancelable, and there is no negative
                // button to close it.
                AlertDialog.Builder(activity)
                    .setTitle(upgradeConfig.title)
                    .setMessage(upgradeConfig.content)
                    .setCancelable(!upgradeConfig.isForce)
                    .setPositiveButton("Upgrade", UpgradeUrlClickListener(betConfigViewModel, activity, upgradeConfig))
                    .create()
                    .show()
            }
        }
        //1、APP升级 -- END

        //2、H5配置升级
        //2.1判断版本是否一致
        //2.2 版本不一致时清除网页缓存
        //2.3 更新当前版本
        val h5Key = CountryCurrency.countryCode
            .uppercase(Locale.ROOT) + "_Prod_H5_UpgradeConfiguration"
        val version = remoteConfig.getString(h5Key)
        val currentVersion = SpUtilHelper.getInfoDefault("H5_UpgradeConfiguration")
        // Both sides empty count as the same, so a fresh install with no key clears nothing. Any
        // other difference, including one side empty, clears the caches.
        val versionIsSame = if (version.isNullOrEmpty() && (currentVersion.isNullOrEmpty())) {
            true
        } else {
            version.equals(currentVersion)
        }
        val versionLog = "checkHtmlVersion WebUrl -> version: $version, currentVersion $currentVersion, versionIsSame $versionIsSame"
        if (Logger2.isDebug && !TextUtils.isEmpty(versionLog)) {
            Log.d("LanleRio", versionLog)
        }
        if (!versionIsSame) {
            // An entry whose referenced object is gone yields null and is skipped.
            val webCache = DClientWebViewHelper.instance.beanCache
            for (bean in webCache) {
                val dClientWebView = bean.value.get()?.dClientWebView
                if (Logger2.isDebug && !TextUtils.isEmpty("clearAllWebCache -> WebUrl")) {
                    Log.d("LanleRio", "clearAllWebCache -> WebUrl")
                }
                //清除缓存
                dClientWebView?.clearCache(true)
            }
        }
        // This is saved even when unchanged, so caches are cleared once per new version, not on
        // every launch.
        SpUtilHelper.saveInfoDefault("H5_UpgradeConfiguration", version)

        //3、GooglePlay审核功能
        //3.1 拉取json数据
        //3.2 与当前app版本号进行校验
        //3.4 修改GlobalConfig.isReviewMode的值
        //3.5 审核状态变化时发送通知
        val reviewKey = CountryCurrency.countryCode
            .uppercase(Locale.ROOT) + "_gp_interview"
        val json = remoteConfig.getString(reviewKey)
        val jsonLog = "getIsReview -> json : $json"
        if (Logger2.isDebug && !TextUtils.isEmpty(jsonLog)) {
            Log.d("LanleRio", jsonLog)
        }
        // GlobalConfig is a shared object, so these writes change app-wide state.
        var config = GlobalConfig
        // The mode is captured before parsing so that a transition can be detected below.
        val preMode = config.isReviewMode
        // Empty JSON leaves both the mode and the stored "is_review_mode" untouched.
        if (json.isNotEmpty()) {
            try {
                val reviewConfig = Gson().fromJson(json, ReviewConfig::class.java)
                val currentVersionName = AppInfoUtils.getVersionName()
                // Review mode holds only when the remote version equals the running versionName
                // exactly. Any other version turns it off.
                if (reviewConfig.version != currentVersionName) {
                    config.isReviewMode = false
                } else {
                    config.isReviewMode = reviewConfig.interview
                }
                //保存当前审核状态
                val interviewValue = if (config.isReviewMode) "1" else "0"
                SpUtilHelper.saveInfoDefault("is_review_mode", interviewValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Event 134 is posted only when the mode flips, not on every fetch.
        if (preMode != config.isReviewMode) {
            val modeLog = "getIsReview - > remoteConfig --> notifyReviewModeChanged + ${config.isReviewMode}"
            if (Logger2.isDebug && !TextUtils.isEmpty(modeLog)) {
                Log.d("LanleRio", modeLog)
            }
            //发送审核启停通知
            EventBusHelper.getDefault().post(
                EventBusBaseBean(
                    134,
                    "firebase",
                    null
                )
            )
        }
        //GooglePlay审核功能 -- END
    }

    fun init(activity: Activity) {
        if (Logger2.isDebug && !TextUtils.isEmpty("RemoteConfigUtil.init--->")) {
            Log.d("LanleRio", "RemoteConfigUtil.init--->")
        }
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        // 43200 s, 12 hours. Fetches inside this window return the cached values.
        val configSettings = remoteConfigSettings {
            //注意：此处更改缓存间为12小时进行缓存
            minimumFetchIntervalInSeconds = BuildConfig.MINIMUM_FETCH_INTERVAL
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // This is false when the activated values were already current; handlerConfig
                    // runs either way.
                    val updated = task.result
                    val updatedLog = "Config params updated: $updated"
                    if (Logger2.isDebug && !TextUtils.isEmpty(updatedLog)) {
                        Log.d("LanleRio", updatedLog)
                    }
                    if (Logger2.isDebug && !TextUtils.isEmpty("Fetch and activate succeeded")) {
                        Log.d("LanleRio", "Fetch and activate succeeded")
                    }
                    handlerConfig(activity, remoteConfig)
                } else if (Logger2.isDebug && !TextUtils.isEmpty("Fetch failed")) {
                    Log.d("LanleRio", "Fetch failed")
                }
            }
    }

}
