package urls

import com.lanlerio.ilot.businessinterface.BuildConfig

/**
 * H5 pages opened by the home tabs, on the web host of BuildConfig.
 */
object HomeUrls {
    val virtualUrl = "${BuildConfig.WEB_SERVICE_URL}/virtual"
    val whotUrl = "${BuildConfig.WEB_SERVICE_URL}/casino/whot"
    val winnersUrl = "${BuildConfig.WEB_SERVICE_URL}/winners"
    val registerUrl = "${BuildConfig.WEB_SERVICE_URL}/register"
    val loginUrl = "${BuildConfig.WEB_SERVICE_URL}/login"
    val aviatorUrl = "${BuildConfig.WEB_SERVICE_URL}/casino/aviator"
}
