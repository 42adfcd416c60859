/*
 * Logging detail levels, from NONE through REQUEST and RESPONSE to ALL.
 */
package com.me.base.network.http.retrofittwo.interceptor.logging

enum class Level {
    NONE,
    REQUEST,
    RESPONSE,
    /** 显示所有内容 */
    ALL
}
