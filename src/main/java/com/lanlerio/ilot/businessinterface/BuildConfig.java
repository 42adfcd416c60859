package com.lanlerio.ilot.businessinterface;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.lanlerio.ilot.businessinterface";

  public static final String BUILD_TYPE = "release";

  public static final String API_SERVICE_URL = "https://api.lottery.example/";

  public static final String APP_COUNTRY_CODE = "ng";

  public static final String APP_COUNTRY_CODE_WEB_URL = "";

  public static final String ENV_MODE = "Prod";

  public static final String FLAVOR = "ng";

  public static final int JS_BRIDGE_VERSION = 101;

  public static final long MINIMUM_FETCH_INTERVAL = 43200L;

  public static final String WEB_SERVICE_URL = "https://www.lottery.example";

  public static final String WEB_SOCKET_URL = "https://api.lottery.example";

  public static final int VERSION_CODE = 201;

}
