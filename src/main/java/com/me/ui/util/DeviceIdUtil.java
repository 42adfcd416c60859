/*
 * Produces a device identifier once and caches it unencrypted in preferences under DEVICE_ID, so
 * later calls return the stored value. On a first call it reads a Wi-Fi MAC address by a route
 * chosen by API level, then falls back to the platform ANDROID_ID and finally to a random UUID.
 * The result is saved before it is returned, which keeps a random fallback stable across calls.
 * getDeviceModelInfo builds a short label from the model and API level.
 */
package com.me.ui.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.me.base.util.system.AppHolder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class DeviceIdUtil {
    public static String getDeviceId() {
        String androidId = SpUtilHelper.getInfo(SpUtilHelperConst.DEVICE_ID, false);
        if (!androidId.isEmpty()) {
            return androidId;
        }
        Context mContext = AppHolder.getApplication();
        int SDK_INT = Build.VERSION.SDK_INT;
        // Below API 23 the MAC comes from WifiManager's connection info and is upper-cased; a
        // failed call leaves wifi null and the id unset, which the empty checks below treat as
        // missing.
        if (SDK_INT < 23) {
            androidId = "";
            if (mContext != null) {
                String localMac = null;
                WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifi = null;
                try {
                    wifi = wifiManager.getConnectionInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (wifi != null) {
                    localMac = wifi.getMacAddress();
                    if (!TextUtils.isEmpty(localMac)) {
                        localMac = localMac.toUpperCase(Locale.ENGLISH);
                    }
                }
                androidId = localMac;
            }
        } else if (SDK_INT >= 24) {

            if (SDK_INT >= 24) {
                androidId = "";
                try {
                    // From API 24 the hardware bytes of the wlan0 interface are formatted as
                    // colon-separated upper-case hex: bytes 0x0A and 0x1B build "0A:1B:", and
                    // dropping the trailing colon gives "0A:1B".
                    List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                    for (NetworkInterface nif : all) {
                        if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                        byte[] macBytes = nif.getHardwareAddress();
                        // A missing hardware address stops the search with the id still empty,
                        // which hands over to the fallbacks below.
                        if (macBytes == null) {
                            break;
                        }
                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            res1.append(String.format("%02X:", b));
                        }
                        if (!TextUtils.isEmpty(res1)) {
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        androidId = res1.toString();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Only API 23 reaches this branch, which reads the address file through a shell
            // process and keeps only its first line, trimmed.
            androidId = "";
            Process pp = null;
            LineNumberReader input = null;
            try {
                pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                input = new LineNumberReader(ir);
                String line = "";
                while (null != input && null != (line = input.readLine())) {
                    androidId = line.trim();
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The reader and the process are released in finally, whether or not reading
                // succeeded.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                }
                if (pp != null) {
                    pp.destroy();
                }
            }
        }
        // Fallback order is MAC address, then ANDROID_ID, then a random UUID, so the value saved
        // below is never empty.
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = UUID.randomUUID().toString();
        }
        SpUtilHelper.saveInfo(SpUtilHelperConst.DEVICE_ID, androidId, false);
        return androidId;
    }

    /**
     * Joins Build.MODEL and the SDK level with a space: model "X1" on API 30 gives "X1 30".
     */
    public static String getDeviceModelInfo() {
        return Build.MODEL + " " + Build.VERSION.SDK_INT;
    }
}
