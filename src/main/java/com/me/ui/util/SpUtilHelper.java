/*
 * Persists strings in the SPUtils store and can encrypt them first. With the flag set, a write
 * runs the value through DesCipher with a key from SpUtilHelperConst and stores the result as hex.
 * A read with the flag set hex-decodes and decrypts with the same key, so each value must be read
 * with the flag and key it was written with. User and business info each have their own key and
 * always encrypt, while saveInfo and getInfo use the common key and leave the flag to the caller.
 * Objects and booleans go straight to SPUtils.
 */
package com.me.ui.util;

import android.text.TextUtils;

import com.me.base.util.system.HexEncoder;
import com.me.base.util.system.PackageNameUtil;
import com.me.base.util.ui.SPUtils;

import crypto.DesCipher;

import java.nio.charset.StandardCharsets;

public class SpUtilHelper {

    private static final String IVPARAMETERSPEC = "01020304";
    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    /**
     * A null or empty value, or an encryption that yields an empty string, stores "" and reports
     * true without checking whether the write succeeded.
     */
    private static boolean saveBaseAs3Des(String key, String value, String defaultKey, boolean flag) {
        if (!TextUtils.isEmpty(value)) {
            if (!flag) {
                return saveStr(key, value);
            }
            String encryptInfo = do3DesEncrypt(value, defaultKey);
            if (!TextUtils.isEmpty(encryptInfo)) {
                return saveStr(key, encryptInfo);
            }
            saveStr(key, "");
            return true;
        }
        saveStr(key, "");
        return true;
    }

    private static String getBaseAs3Des(String key, String defaultKey, boolean flag) {
        String userInfo = getStr(key);
        if (flag) {
            userInfo = do3DesDecrypt(userInfo, defaultKey);
        }
        return userInfo;
    }

    public static boolean saveUserInfo(String value) {
        return saveBaseAs3Des(SpUtilHelperConst.USER_INFO, value, SpUtilHelperConst.USER_INFO_3DES_CODE, true);
    }

    public static String getUserInfo() {
        return getBaseAs3Des(SpUtilHelperConst.USER_INFO, SpUtilHelperConst.USER_INFO_3DES_CODE, true);
    }

    public static boolean saveBusinessInfo(String value) {
        return saveBaseAs3Des(SpUtilHelperConst.SP_KEY_BUSINESS_INFO, value, SpUtilHelperConst.BUSINESS_DATA_3DE_DCODE, true);
    }

    public static String getBusinessInfo() {
        return getBaseAs3Des(SpUtilHelperConst.SP_KEY_BUSINESS_INFO, SpUtilHelperConst.BUSINESS_DATA_3DE_DCODE, true);
    }

    public static boolean saveInfo(String key, String value, boolean flag) {
        return saveBaseAs3Des(key, value, SpUtilHelperConst.COMMON_3DES_CODE, flag);
    }

    public static String getInfo(String key, boolean flag) {
        return getBaseAs3Des(key, SpUtilHelperConst.COMMON_3DES_CODE, flag);
    }

    public static boolean saveInfoDefault(String key, String value) {
        return saveBaseAs3Des(key, value, SpUtilHelperConst.COMMON_3DES_CODE, false);
    }

    public static String getInfoDefault(String key) {
        return getBaseAs3Des(key, SpUtilHelperConst.COMMON_3DES_CODE, false);
    }

    private static String do3DesEncrypt(String src, String key) {
        byte[] bKey = key.getBytes(StandardCharsets.UTF_8);
        // Encryption and decryption take their IV bytes from the same constant, which is what lets
        // stored values be read back.
        byte[] bIv = IVPARAMETERSPEC.getBytes(StandardCharsets.UTF_8);
        byte[] input = src.getBytes(StandardCharsets.UTF_8);
        byte[] result = DesCipher.process(input, bKey, bIv, true);
        return HexEncoder.encode(result);
    }

    private static String do3DesDecrypt(String src, String key) {
        byte[] bKey = key.getBytes(StandardCharsets.UTF_8);
        byte[] bIv = IVPARAMETERSPEC.getBytes(StandardCharsets.UTF_8);
        byte[] raw;
        if (PackageNameUtil.isEmpty(src)) {
            raw = new byte[0];
        } else {
            int l = src.length();
            // Odd-length hex gets a leading zero, so "ABC" becomes "0ABC" and decodes to bytes
            // 0x0A and 0xBC; upper-casing lets lower-case hex digits through.
            if (l % 2 != 0) {
                l += 1;
                src = "0" + src;
            }
            char[] array = src.toUpperCase().toCharArray();
            raw = new byte[l >> 1];
            for (int i = 0; i < l; i += 2) {
                // The first char gives the high nibble and the second the low nibble; any char
                // outside 0-9 and A-F throws IllegalArgumentException.
                int out = ((loadHexFrom16Radix(array[i])) << 4) | (loadHexFrom16Radix(array[i + 1]));
                raw[i >> 1] = (byte) out;
            }
        }
        byte[] result = DesCipher.process(raw, bKey, bIv, false);
        // Null or empty decrypted output is returned as null, not as an empty string.
        if (result != null && result.length > 0) {
            return new String(result);
        }
        return null;
    }

    /**
     * 存储二进制 对象
     *
     */
    public static void saveObj(String key, Object obj) {
        SPUtils.getInstance().put(key, obj);
    }

    /**
     * 获取二进制对象
     *
     */
    public static <T> T getObj(String key, Class<T> clazz) {
        return SPUtils.getInstance().getObject(key, clazz);
    }

    /**
     * 存储布尔
     *
     */
    public static boolean saveBoolean(String key, boolean value) {
        // Success means SPUtils.put returned a positive value.
        return SPUtils.getInstance().put(key, value, true) > 0;
    }

    public static boolean getBoolean(String key) {
        return SPUtils.getInstance().getBoolean(key);
    }

    /**
     * 存储String
     *
     */
    private static boolean saveStr(String key, String value) {
        // All string writes go through here and follow the same success rule as saveBoolean.
        return SPUtils.getInstance().put(key, value, true) > 0;
    }

    /**
     * 获取String
     */
    private static String getStr(String key) {
        return SPUtils.getInstance().getString(key);
    }

    /**
     * 0..F转换成0..15
     *
     */
    private static int loadHexFrom16Radix(char c) {
        // For example, 'C' gives 12 and '7' gives 7.
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException();
    }
}
