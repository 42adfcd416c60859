/*
 * Predicate that is true when a string exactly equals the stored command.
 */
package com.lanlerio.ilot.businessinterface.helper

internal class UrlLoadWithNewTabOrNotFromJsCmdPredicate(private val cmd: String) :
    ((String) -> Boolean) {
    override fun invoke(item: String): Boolean {
        return cmd == item
    }

}
