package com.lanlerio.ilot.businessinterface.firebase

/**
 * Gson fills fields reflectively, so absent JSON fields end up null or zero despite non-null
 * types.
 */
data class UpgradeConfig(
    val id: Int,
    val versionCode: Int,
    val versionName: String,
    val targetVersion: String,
    val packageName: String,
    val url: String,
    val isForce: Boolean,
    val status: Boolean,
    val title: String,
    val content: String,
)
