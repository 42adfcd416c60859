/*
 * True when the stored URL begins with the given string, so the argument acts as a prefix.
 */
package com.lanlerio.ilot.businessinterface.helper

internal class UrlLoadWithNewTabOrNotFromWebViewUrlPredicate(private val gotoUrl: String) :
    ((String) -> Boolean) {

    override fun invoke(item: String): Boolean {
        return gotoUrl.startsWith(item)
    }
}
