package com.me.base;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DWEBVIEW_JS_BRIDGE = "_dsbridge";
    public static final String LIBRARY_PACKAGE_NAME = "com.me.base";

    public static final Boolean LOG_DEBUG =BuildConfig.DEBUG;
    public static final Boolean isReleaseBuildType = !BuildConfig.DEBUG;
}
