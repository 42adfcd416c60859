/*
 * Holds one view status value, the top padding as an Int.
 */
package com.me.ui.viewmodel.status

data class ViewStatusBean(
    val paddingTop: Int,
)
