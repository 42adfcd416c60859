/*
 * Reads the running app's version name from the package manager, returning an empty string when
 * the package name is ignored or no package info is found.
 */
package com.me.base.util.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.me.base.util.system.AppHolder;
import com.me.base.util.system.PackageNameUtil;

public final class AppInfoUtils {

    @NonNull
    public static String getVersionName() {
        // 获取包名
        String pkgName = AppHolder.getApplication().getPackageName();
        // Ignored package names return an empty string at once, without querying the package
        // manager.
        if (PackageNameUtil.isIgnored(pkgName)) return "";
        String versionName = "";
        try {
            PackageInfo info = AppHolder.getApplication().getPackageManager().getPackageInfo(pkgName, 0);
            if (info != null) {
                // 获取版本号
                versionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
