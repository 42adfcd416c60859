package routes

import urls.HomeUrls

object LoginRoutes {
    // the login page, the same one the Login tab opens
    val LOGIN: String
        get() = HomeUrls.loginUrl
}
