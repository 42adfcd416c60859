package redirect

import urls.HomeUrls

object LoginRedirect {
    // where an item that needs a signed-in user is sent instead
    val url: String
        get() = HomeUrls.loginUrl
}
