package com.me.base.util.system;

/**
 * Checks on package names and other text.
 */
public final class PackageNameUtil {

    private PackageNameUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** A package name that cannot be looked up (blank) is ignored. */
    public static boolean isIgnored(String packageName) {
        return isBlank(packageName);
    }
}
