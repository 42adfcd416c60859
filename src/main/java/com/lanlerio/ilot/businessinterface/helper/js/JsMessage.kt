/*
 * Mutable message record for JS bridge traffic; every property has a default, so no-argument
 * construction works.
 */
package com.lanlerio.ilot.businessinterface.helper.js

data class JsMessage(
    var api: String? = null,
    var data: Any? = null,
    var callbackId: String? = null,
    var callback: String? = null,
    var isResponseFlag: Boolean = false,
    var dataUseDes: Boolean = false,
)
