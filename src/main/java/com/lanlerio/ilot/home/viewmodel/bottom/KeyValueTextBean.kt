/*
 * Pairs a key text with a value text and flags telephone values.
 */
package com.lanlerio.ilot.home.viewmodel.bottom

data class KeyValueTextBean(
    val keyText: String = "",
    val valueText: String = "",
    val isTelephone: Boolean = false,
)
