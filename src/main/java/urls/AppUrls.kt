package urls

import com.lanlerio.ilot.businessinterface.BuildConfig

/**
 * H5 addresses the web layer uses, on the web host of BuildConfig.
 */
object AppUrls {
    // the H5 entry page the shared web view preloads
    val gotoUrl: String
        get() = BuildConfig.WEB_SERVICE_URL
    val login: String
        get() = HomeUrls.loginUrl
    val login_register: String
        get() = HomeUrls.registerUrl
}
