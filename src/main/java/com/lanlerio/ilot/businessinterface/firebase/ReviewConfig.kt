package com.lanlerio.ilot.businessinterface.firebase

/**
 * Gson parses this from the "_gp_interview" key, and version is compared with versionName.
 */
data class ReviewConfig(
    val interview: Boolean,
    val version: String
)
