package com.lanlerio.ilot.businessinterface;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.lanlerio.ilot.businessinterface";

  public static final String BUILD_TYPE = "release";

  // Addresses: a run or test may point them elsewhere by a system property (today's value the default).
  public static final String API_SERVICE_URL = System.getProperty("ilot.api.url", "https://api.lottery.example/");

  public static final String APP_COUNTRY_CODE = "ng";

  public static final String APP_COUNTRY_CODE_WEB_URL = "";

  public static final String ENV_MODE = "Prod";

  public static final String FLAVOR = "ng";

  public static final int JS_BRIDGE_VERSION = 101;

  public static final long MINIMUM_FETCH_INTERVAL = 43200L;

  public static final String WEB_SERVICE_URL = System.getProperty("ilot.web.url", "https://www.lottery.example");

  public static final String WEB_SOCKET_URL = System.getProperty("ilot.websocket.url", "https://api.lottery.example");

  public static final String IP_INFO_URL = System.getProperty("ilot.ipinfo.url", "https://ipinfo.io/");

  public static final String NOTIFICATION_URL = System.getProperty("ilot.notification.url", "http://10.9.2.62:8318/casino");

  public static final String TEST_IMAGE_URL = System.getProperty("ilot.test.image.url", "http://203.0.113.10/group1/M00/00/02/CgkASmXhfTqAR-2XAAATbXzyEyg469.png");

  public static final int VERSION_CODE = 201;

}
