package nav

import urls.HomeUrls

/**
 * Tab pages the routing sends the page names to.
 */
object NavPaths {
    // the virtual-games tab (Casino in review mode)
    val nav_virtual: String
        get() = HomeUrls.virtualUrl
}
