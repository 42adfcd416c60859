package config

import com.lanlerio.ilot.businessinterface.BuildConfig

object Constant {
    // the H5 home page
    val GOTO_URL: String
        get() = BuildConfig.WEB_SERVICE_URL
}
