/*
 * Single switch computed once when the object is first accessed; its initializer reads the country
 * code and then yields true.
 */
package com.lanlerio.ilot.businessinterface.helper

import app.currency.CountryCurrency
import kotlin.jvm.JvmField

/**
 * 相关helper中需要一些配置控制开关，可统一放到该文件中
 */
object HelperConfig {
    @JvmField
    val enabled: Boolean = run {
        val countryCode: String = CountryCurrency.countryCode
        true
    }
}
